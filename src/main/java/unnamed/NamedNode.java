/*
 * Interface for a named node that can be linked against two lists of other NamedNodes.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
  String getName();

  void linkNodes(List<NamedNode> precomps, List<NamedNode> lottieLayers);
}
