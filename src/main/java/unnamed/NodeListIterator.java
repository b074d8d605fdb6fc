/*
 * Iterates the nodes of a NodeListIterable by position, asking getNodes for the list again on
 * every hasNext and next call.
 */
package unnamed;

import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * Walks the NodeList of a NodeListIterable from its first item.
 */
public class NodeListIterator implements Iterator<Node> {
    public final NodeListIterable iterable;
    /**
     * Position of the next node to hand out. next reads it, then advances it.
     */
    public int index = 0;

    public NodeListIterator(NodeListIterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public boolean hasNext() {
        return index < NodeListIterable.getNodes(iterable).getLength();
    }

    @Override
    public Node next() {
        // Past the end, NodeList.item yields null, and index still advances.
        return NodeListIterable.getNodes(iterable).item(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
