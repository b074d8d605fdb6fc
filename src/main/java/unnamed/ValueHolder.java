package unnamed;

/**
 * Combines ContentElement and NamedNode and adds no members.
 */
public interface ValueHolder extends ContentElement, NamedNode {

}
