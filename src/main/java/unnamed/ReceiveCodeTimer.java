/*
 * Countdown for the receive-code button on the orders screen. Each tick rewrites the timer text as
 * minutes and zero-padded seconds after a fixed prefix, and decrements a counter shared through a
 * one-element array. When the countdown ends it hides the text, re-enables the button with its
 * receiveCode label and clears the fragment's code-requested flag.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.rh.fund.R;
import com.rh.fund.sections.orders.OrdersFragment;
import com.rh.fund.widgets.CustomButton;
import com.rh.fund.widgets.CustomTextView;

public class ReceiveCodeTimer extends CountDownTimer {
    public final CustomTextView timerText;
    public final OrdersFragment fragment;
    public final int[] countHolder;
    public final CustomButton receiveButton;

    public ReceiveCodeTimer(OrdersFragment fragment, long millisInFuture, long countDownInterval, CustomTextView timerText, int[] countHolder, CustomButton receiveButton) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.timerText = timerText;
        this.countHolder = countHolder;
        this.receiveButton = receiveButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 125000 ms becomes 125 s and shows as "2:05". The seconds are
        // zero-padded.
        long seconds = millisUntilFinished / 1000;
        timerText.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f " + seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60);
        // The one-element array lets the creator of the timer read the count that each tick
        // lowers.
        countHolder[0]--;
    }

    @Override
    public void onFinish() {
        // With no application context held, every view and fragment update is skipped.
        if (AppContextHolder.getContext() == null)
            return;
        timerText.setVisibility(View.GONE);
        receiveButton.setEnabled(true);
        receiveButton.setText(OrdersFragment.getSafeContext(fragment).getResources().getString(R.string.receiveCode));
        OrdersFragment.setCodeRequested(fragment, false);
    }
}
