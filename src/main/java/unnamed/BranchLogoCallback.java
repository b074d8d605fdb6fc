package unnamed;

import com.rh.fund.widgets.CustomBranchList;

/**
 * Once the fund's logo has loaded into the selector's header, it shows in its own colours
 * instead of the theme tint.
 */
public class BranchLogoCallback implements ImageLoadCallback {
    public final CustomBranchList list;

    public BranchLogoCallback(CustomBranchList list) {
        this.list = list;
    }

    @Override
    public void onSuccess() {
        CustomBranchList.getBinding(list).arrowImage.setColorFilter(null);
    }

    @Override
    public void onCancel() {
    }
}
