/*
 * ViewPager adapter that shows one banner image per entry in imageUrls, loading each one from the
 * server with Picasso. When imageUrls is null it still reports one page and shows the given
 * placeholder drawable there. Each page inflates banner_pager_item, adds it to the container and
 * returns the view itself as the page key, which isViewFromObject and destroyItem rely on.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.rest.ApiClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    public Context context;
    public List<String> imageUrls;
    public Drawable placeholder;

    public BannerPagerAdapter(Context context, List<String> imageUrls, Drawable placeholder) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.placeholder = placeholder;
    }

    @Override
    public int getCount() {
        // A null list gives exactly one placeholder page, while an empty list gives zero pages.
        return imageUrls != null ? imageUrls.size() : 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View viewItem = layoutInflater.inflate(R.layout.banner_pager_item, null);
        ImageView imageView = (ImageView) viewItem.findViewById(R.id.image);
        if (imageUrls != null) {
            try {
                // Any exception while building or starting the request is swallowed, leaving the
                // image view empty; default_banner is shown while the load is pending.
                RequestCreator request = Picasso.with(context).load(getBannerUrl(position));
                request.placeholder(R.drawable.default_banner);
                request.into(imageView);
            } catch (Exception ignore) {
            }
        } else
            imageView.setImageDrawable(placeholder);

        container.addView(viewItem);
        return viewItem;
    }

    /**
     * The URL joins the base URL, a test/ segment in debug mode, the image name, the app version
     * code and the current branch code. For example, image "a1" with version 42 and branch 7
     * outside debug mode gives BASE_URL + "customer/mobile/images/a1/42?dsCode=7".
     */
    public final String getBannerUrl(int position) {
        int vc = RestErrorParser.getVersionInfo(AppContextHolder.getContext()).getVersionCode();
        return
                ApiClient.BASE_URL + "customer/" + (SettingsManager.getInstance().isDebugMode() ? "test/" : "") + "mobile/images/" +
                        imageUrls.get(position) + "/" +
                        vc +
                        "?dsCode=" + AccountManager.getInstance().getCurrentBranch().getBranchCode();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
