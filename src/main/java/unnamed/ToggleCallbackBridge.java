/*
 * Forwards a dialog's boolean result to setState on whatever ApiClient2.SwitchHandler.handle
 * returns for the stored delegate.
 */
package unnamed;

public class ToggleCallbackBridge implements AlertDialogHelper.Callback {
    public final ApiClient2.SwitchHandler delegate;

    public ToggleCallbackBridge(ApiClient2.SwitchHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(boolean state) {
        ApiClient2.SwitchHandler.handle(this.delegate).setState(state);
    }
}
