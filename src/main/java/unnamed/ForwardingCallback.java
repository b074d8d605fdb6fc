package unnamed;

/**
 * Keeps a ThemeManager and leaves animation-end handling to CallbackBase.Callback.
 */
public class ForwardingCallback extends CallbackBase.Callback
{

    public final ThemeManager delegate;

    public ForwardingCallback(ThemeManager delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(CallbackBase animator)
    {
        super.onAnimationEnd(animator);
    }
}
