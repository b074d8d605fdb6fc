package unnamed;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Keeps a ThemeManager and leaves target-click handling to TapTargetView.Listener.
 */
public class ForwardingCallback extends TapTargetView.Listener
{

    public final ThemeManager delegate;

    public ForwardingCallback(ThemeManager delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onTargetClick(TapTargetView animator)
    {
        super.onTargetClick(animator);
    }
}
