package unnamed;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.rh.fund.widgets.CustomBottomBar;

/**
 * Ends the bottom bar's tutorial: once it has run through or been cancelled it is not shown again.
 */
public class TargetSequenceListener implements TapTargetSequence.Listener {
    public final CustomBottomBar bottomBar;

    public TargetSequenceListener(CustomBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void onSequenceFinish() {
        ThemeManager.getInstance().setBooleanPreference("target_bottom_bar", true);
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        ThemeManager.getInstance().setBooleanPreference("target_bottom_bar", true);
    }
}
