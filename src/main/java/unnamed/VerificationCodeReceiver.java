/*
 * Broadcast receiver that reads a code from the intent's verification_code extra, stores it on the
 * forget-password fragment and shows it in the code input. After a 1500 ms delay it replaces the
 * container with a NewPasswordFragment. That fragment is built from the selected branch, national
 * code, username and stored code, and the step runs only if the fragment still has an activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.rh.fund.R;
import com.rh.fund.sections.login.forget_password.ForgetPasswordFragment;
import com.rh.fund.sections.login.forget_password.NewPasswordFragment;

public class VerificationCodeReceiver extends BroadcastReceiver {
    public final ForgetPasswordFragment fragment;

    public VerificationCodeReceiver(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String code = bundle.getString("verification_code");
        Log.e("verification_code", "verification code received");
        ForgetPasswordFragment.storeVerificationCode(fragment, Integer.parseInt(code));
        ForgetPasswordFragment.bindingOf(fragment).verificationCodeInput.setText(code);
        new Handler().postDelayed(() -> {
            // The activity check skips navigation if the fragment was detached during the delay;
            // commitAllowingStateLoss lets the replace go ahead even after the activity has saved
            // its state.
            if (fragment.getActivity() != null)
                fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, NewPasswordFragment.newInstance(ForgetPasswordFragment.bindingOf(fragment).branchSelector.getSelectedBranch(), ForgetPasswordFragment.nationalCodeOf(fragment), ForgetPasswordFragment.usernameOf(fragment), ForgetPasswordFragment.verificationCodeOf(fragment))).addToBackStack("NewPasswordFragment").commitAllowingStateLoss();
        }, 1500);
    }
}
