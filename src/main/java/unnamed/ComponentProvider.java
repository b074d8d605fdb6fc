package unnamed;

import com.google.firebase.components.Component;
import java.util.List;

/**
 * Provides a list of {@link Component} instances.
 */
public interface ComponentProvider {
  /**
   * The wildcard lets one list hold Component instances with differing type arguments.
   */
  List<Component<?>> getComponents();
}
