package unnamed;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.rh.fund.sections.purchase.PurchaseOrderFragment;

/**
 * A tap target sequence listener for the purchase screen: once finished, the hints are not shown
 * again.
 */
public class TapTargetListener implements TapTargetSequence.Listener {
    public final PurchaseOrderFragment fragment;

    public TapTargetListener(PurchaseOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSequenceFinish() {
        ThemeManager.getInstance().setBooleanPreference("target_purchase", true);
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
    }
}
