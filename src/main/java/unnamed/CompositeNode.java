package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An array container for {@link JsonElement}s.
 */
public final class CompositeNode extends JsonElement implements Iterable<JsonElement> {

  public final List<JsonElement> elements;

  /**
   * Creates an empty container.
   */
  public CompositeNode() {
    elements = new ArrayList<>();
  }

  /**
   * Adds the specified element to self.
   * @param element the element that needs to be added to the array.
   */
  public void add(JsonElement element) {
    // Null is stored as the JsonNull singleton, so the list never holds null.
    if(element == null) {
      element = JsonNull.INSTANCE;
    }
    elements.add(element);
  }

  @Override
  public CompositeNode deepCopy() {
    CompositeNode result = new CompositeNode();
    for (JsonElement element : elements) {
      result.add(element.deepCopy());
    }
    return result;
  }

  @Override
  public Iterator<JsonElement> iterator() {
    return elements.iterator();
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hash follow the element list, so arrays with the same elements in the same
    // order are equal.
    return (o == this) || (o instanceof CompositeNode && ((CompositeNode)o).elements.equals(elements));
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }
}
