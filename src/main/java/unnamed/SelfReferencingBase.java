package unnamed;

/**
 * A self-bounded subtype of {@link SelfBoundBase}.
 * @param <T> the implementing class
 */
public abstract class SelfReferencingBase<T extends SelfReferencingBase> extends SelfBoundBase<T> {

}
