package unnamed;

import java.util.Iterator;

/**
 * Stores a start and the count of values from it, unchecked. Iteration is done by RangeIterator.
 */
public class IntRange implements Iterable<Integer> {
    public final int start;
    public final int count;

    public IntRange(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public static int getStart(IntRange range) {
        return range.start;
    }

    public static int getCount(IntRange range) {
        return range.count;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new RangeIterator(this);
    }
}
