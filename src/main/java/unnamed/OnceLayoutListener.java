package unnamed;

import android.view.ViewTreeObserver;

public class OnceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LayoutAwareView host;

    public OnceLayoutListener(LayoutAwareView host) {
        this.host = host;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Removed before initializing so it acts on one layout pass only. initialize is skipped if
        // the view is already initialized.
        host.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (!LayoutAwareView.isInitialized(host)) {
            host.initialize();
        }
    }

}
