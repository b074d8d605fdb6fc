package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The tappable area of the success page (fragment_success_operation) that AccountFragment hands
 * its AccountViewListener to.
 */
public class AccountView extends FrameLayout {

    public AccountViewListener listener;

    public AccountView(Context context) {
        super(context);
    }

    public AccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AccountViewListener listener) {
        this.listener = listener;
        setOnClickListener(listener);
    }
}
