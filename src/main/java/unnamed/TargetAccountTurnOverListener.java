package unnamed;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.rh.fund.sections.account_turnover.AccountTurnOverFragment;

/**
 * A tap target sequence listener for the account turnover screen
 */
public class TargetAccountTurnOverListener implements TapTargetSequence.Listener {
    public final AccountTurnOverFragment fragment;

    public TargetAccountTurnOverListener(AccountTurnOverFragment _fragment) {
        fragment = _fragment;
    }

    /**
     * Sets the target_account_turn_over preference to true so that this
     * tap target is shown only once.
     */
    @Override
    public void onSequenceFinish() {
        ThemeManager.getInstance().setBooleanPreference("target_account_turn_over", true);
    }

    /**
     * Cancelling leaves the preference unset, so the sequence is not recorded as seen.
     */
    @Override
    public void onSequenceCanceled(TapTarget taptarget) {
    }

    /**
     * Individual steps need no handling.
     */
    @Override
    public void onSequenceStep(TapTarget taptarget, boolean userInitiated) {
    }
}
