/*
 * Gson object constructor that returns a new empty TreeSet on every call, so the elements added to
 * it must be mutually Comparable.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ConstructorConstructor;
import java.util.TreeSet;

public class SortedSetFactory implements ObjectConstructor {
  public final ConstructorConstructor delegate;

  public SortedSetFactory(ConstructorConstructor delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object construct() {
    return new TreeSet<>();
  }
}
