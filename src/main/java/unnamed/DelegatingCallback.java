package unnamed;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Keeps the ThemeManager, but onTargetClick only forwards to the adapter and never reads manager.
 */
public class DelegatingCallback extends TapTargetView.Listener {
    public final ThemeManager manager;

    public DelegatingCallback(final ThemeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onTargetClick(TapTargetView whichSet) {
        super.onTargetClick(whichSet);
    }
}
