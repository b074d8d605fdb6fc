package unnamed;

import android.view.ViewTreeObserver;

/**
 * A chart view that LayoutListener prepares (inflates) on its first global layout.
 */
public interface LayoutHost {
    ViewTreeObserver getViewTreeObserver();

    boolean isPrepared();

    void prepare();

    static boolean isPrepared(LayoutHost host) {
        return host.isPrepared();
    }
}
