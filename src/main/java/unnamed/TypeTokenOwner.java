package unnamed;

/** Owner that a {@link TypeTokenWrapper} keeps reachable from its token. */
public class TypeTokenOwner {
}
