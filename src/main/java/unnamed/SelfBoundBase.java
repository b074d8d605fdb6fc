/*
 * Empty abstract base with a type parameter bounded by SelfBoundBase itself.
 */
package unnamed;

public abstract class SelfBoundBase<T extends SelfBoundBase> {
}
