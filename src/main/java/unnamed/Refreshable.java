package unnamed;

/**
 * A registration step that MainActivity treats as BackPressable: onBackPressed sets the previous
 * step's tag.
 */
public interface Refreshable extends BackPressable {
}
