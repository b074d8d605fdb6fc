/*
 * Supplies a long value for a given integer index.
 */
package unnamed;

public interface LongSource {
    long get(int index);
}
