/*
 * Listener that the fingerprint dialog adds to its scanning animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.rh.fund.finger_print.FingerPrintAuthentication;

/**
 * When the scanning animation of the fingerprint dialog ends, the finger icon shows again.
 */
public class FingerAnimationListener extends AnimatorListenerAdapter {
    public final FingerPrintAuthentication authentication;

    public FingerAnimationListener(FingerPrintAuthentication authentication) {
        this.authentication = authentication;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener removes itself first, so a later run of the same animation does not trigger
        // it unless it is added again.
        authentication.fingerAnimation.removeAnimatorListener(this);
        authentication.fingerAnimation.setVisibility(View.GONE);
        authentication.fingerImage.setVisibility(View.VISIBLE);
    }
}
