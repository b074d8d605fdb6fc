package unnamed;

import java.util.Iterator;

/**
 * Stores start and end as given without checking their order. Iteration is done by RangeIterator.
 */
public class IntRange implements Iterable<Integer> {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static int getStart(IntRange range) {
        return range.start;
    }

    public static int getEnd(IntRange range) {
        return range.end;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new RangeIterator(this);
    }
}
