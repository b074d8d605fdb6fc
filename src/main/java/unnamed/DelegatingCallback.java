package unnamed;

/**
 * Keeps the ThemeManager, but onComplete only forwards to the adapter and never reads manager.
 */
public class DelegatingCallback extends CallbackBase.Adapter {
    public final ThemeManager manager;

    public DelegatingCallback(final ThemeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(CallbackBase whichSet) {
        super.onComplete(whichSet);
    }
}
