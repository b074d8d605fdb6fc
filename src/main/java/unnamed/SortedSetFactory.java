package unnamed;

import java.util.TreeSet;

public class SortedSetFactory implements Factory {
  public final Allocator delegate;

  public SortedSetFactory(Allocator delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object create() {
    // Each call returns a new empty TreeSet with natural ordering, so added elements must be
    // Comparable.
    return new TreeSet<>();
  }
}
