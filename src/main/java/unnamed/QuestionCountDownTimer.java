package unnamed;

import android.os.CountDownTimer;

import com.rh.fund.sections.messages.SendQuestionFragment;

/**
 * Cool-down after a question is sent: when it ends, the send-question form leaves its sending
 * state and can send again.
 */
public class QuestionCountDownTimer extends CountDownTimer {

    public final SendQuestionFragment fragment;

    public QuestionCountDownTimer(SendQuestionFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (SendQuestionFragment.getBinding(fragment) != null) {
            SendQuestionFragment.getBinding(fragment).setSending(false);
        }
    }
}
