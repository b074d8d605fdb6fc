package unnamed;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.rh.fund.sections.orders.OrdersFragment;

/**
 * A tap target sequence listener for the orders screen: once finished, the hints are not shown
 * again.
 */
public class TutorialListener implements TapTargetSequence.Listener {
    public final OrdersFragment fragment;

    public TutorialListener(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSequenceFinish() {
        ThemeManager.getInstance().setBooleanPreference("target_orders", true);
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
    }
}
