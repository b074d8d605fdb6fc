package unnamed;

public abstract class AbstractParcelable implements Dj {
    /**
     * Always 0, meaning no special contents such as file descriptors; final keeps subclasses from
     * changing it.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
