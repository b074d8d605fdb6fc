/*
 * Wraps a DOM NodeList as an Iterable so it can be used in a for-each loop; each iterator() call
 * creates a new NodeListIterator over this wrapper.
 */
package unnamed;

import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NodeListIterable implements Iterable<org.w3c.dom.Node> {
    public final NodeList nodes;

    public NodeListIterable(NodeList factoryNodes) {
        this.nodes = factoryNodes;
    }

    @Override
    public Iterator<Node> iterator() {
        return new NodeListIterator(this);
    }

    public static NodeList getNodes(NodeListIterable nodeListIterable) {
        return nodeListIterable.nodes;
    }
}
