package unnamed;

/**
 * A label of the rect chart's axis at a single value.
 */
public class PointLabel {
    public final float value;
    public final String label;

    public PointLabel(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
