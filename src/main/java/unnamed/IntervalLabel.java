package unnamed;

/**
 * A label of the rect chart's axis that spans from start to end (chart units, e.g. days).
 */
public class IntervalLabel {
    public final float start;
    public final float end;
    public final String label;

    public IntervalLabel(float start, float end, String label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    public float getLength() {
        return end - start;
    }

    public String getLabel() {
        return label;
    }
}
