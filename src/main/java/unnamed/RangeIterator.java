/*
 * Iterates an IntRange by stepping up from getStart while counting down from getCount. For
 * example, start 5 and count 3 yields 5, 6, 7, and then hasNext is false.
 */
package unnamed;

import java.util.Iterator;

public class RangeIterator implements Iterator<Integer> {
    public final IntRange range;
    public int current;
    public int remaining;

    public RangeIterator(IntRange range) {
        this.range = range;
        this.current = IntRange.getStart(range);
        this.remaining = IntRange.getCount(range);
    }

    @Override
    public boolean hasNext() {
        return this.remaining != 0;
    }

    @Override
    public Integer next() {
        this.remaining--;
        int value = this.current;
        this.current++;
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
