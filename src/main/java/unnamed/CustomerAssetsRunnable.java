package unnamed;

import com.rh.fund.network.model.Customer_Assets.CustomerAssetsList;
import com.rh.fund.sections.first_page.CustomerAssetsLayout;

/**
 * Draws the customer's assets received from the server on the assets chart (posted to the UI
 * thread).
 */
public class CustomerAssetsRunnable implements Runnable {
    public final CustomerAssetsLayout layout;
    public final CustomerAssetsList assets;

    public CustomerAssetsRunnable(CustomerAssetsLayout layout, CustomerAssetsList assets) {
        this.layout = layout;
        this.assets = assets;
    }

    @Override
    public void run() {
        CustomerAssetsLayout.applyAssets(layout, assets);
    }
}
