package unnamed;

import java.util.List;

/**
 * Provides a list of {@link NK} instances.
 */
public interface ComponentProvider {
  /**
   * The wildcard lets one list hold NK instances with differing type arguments.
   */
  List<NK<?>> getComponents();
}
