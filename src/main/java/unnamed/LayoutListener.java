package unnamed;

import android.view.ViewTreeObserver;

/**
 * Listener that removes itself on the first global layout of a {@link LayoutHost}
 * and prepares the host if it is not prepared yet.
 *
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LayoutHost layoutHost;

    /**
     * Constructor of the class.
     *
     * @param layoutHost the {@link LayoutHost} whose layout is observed.
     */
    public LayoutListener(final LayoutHost layoutHost) {
        this.layoutHost = layoutHost;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed before prepare, so prepare runs at most once for this
        // registration even if it triggers another layout pass.
        layoutHost.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (!LayoutHost.isPrepared(layoutHost))
            layoutHost.prepare();
    }

}
