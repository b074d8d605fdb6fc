/*
 * Shows a rotating banner pager with a circle indicator. The banner list comes from preferences
 * when one is stored; otherwise the view asks FundManager to fetch it for the current branch and
 * builds the pager when update receives a BannerList. A Timer paired with a Handler advances the
 * pager every six seconds. The FundManager observer and the timer both live only while the view is
 * attached to a window.
 */
package com.rh.fund.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.rh.fund.R;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.banner.BannerList;

import java.util.Observable;
import java.util.Observer;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator;

import unnamed.AppContextHolder;
import unnamed.BannerPagerAdapter;
import unnamed.Preferences;
import unnamed.RotationTask;

public class CustomBannerRotation extends LinearLayout implements Observer
{
    public ViewPager viewPager;
    public CircleIndicator indicator;
    public BannerPagerAdapter adapter;
    public View bannerView;
    public LayoutInflater inflater;
    /**
     * Stays null unless the XML constructor finds a drawable at attribute index 0; the
     * one-argument constructor never sets it, so an empty list then shows nothing.
     */
    public Drawable placeholder;
    /**
     * Index of the page shown by rotation; it wraps to 0 past the last page.
     */
    public int currentPage = 0;
    public Timer rotationTimer;

    public CustomBannerRotation(Context context)
    {
        super(context);
        
        initView();
    }

    /**
     * Falls back to the application context when getContext returns null.
     */
    private Context getmContext()
    {
        Context mContext = getContext();
        if (mContext != null)
            return mContext;
        return AppContextHolder.getContext();
    }

    public CustomBannerRotation(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Attributes are read before initView because initView may already need the placeholder
        // for an empty stored list.
        readAttributes(context, attrs);
        initView();
    }

    public final void readAttributes(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomBannerRotation);

        Drawable placeholderDrawable = typedArray.getDrawable(0);

        if (placeholderDrawable != null)
            placeholder = placeholderDrawable;

        // A TypedArray must be recycled once its values have been read.
        typedArray.recycle();
    }

    public final void initView()
    {
        // The layout is inflated with attachToRoot true, so its children become children of this
        // view and setupPager can find them with findViewById.
        inflater = (LayoutInflater) getmContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Init BannerView
        bannerView = inflater.inflate(R.layout.layout_banner_rotation, this, true);

        // Use the stored BannerList if there is one, otherwise request it
        final BannerList bannerList = (BannerList) Preferences.load("BannerList");

        // Three cases: a stored list with banners builds the pager at once; a stored empty list
        // shows the placeholder if one is set, else nothing; no stored list triggers a fetch keyed
        // by the current branch code, whose result arrives through update.
        if (bannerList != null)
        {
            if (bannerList.getBanners().size() > 0)
                setupBanners(bannerList);
            else
            {
                if (placeholder != null)
                    showPlaceholder(placeholder);
            }
        }
        else FundManager.getInstance().fetchWithKey(AccountManager.getInstance().getCurrentBranch().getBranchCode());
    }

    public final void setupPager(BannerList bannerList, Drawable placeholder)
    {
        // Real banners pass a null placeholder; the placeholder path passes a BannerList built
        // from null.
        adapter = new BannerPagerAdapter(getmContext(), bannerList.getBanners(), placeholder);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);

        indicator = (CircleIndicator) findViewById(R.id.circle);

        indicator.setViewPager(viewPager);

        startRotation();
    }

    public final void setupBanners(BannerList bannerList)
    {
        this.setupPager(bannerList, null);
    }

    public final void showPlaceholder(Drawable placeholder)
    {
        this.setupPager(new BannerList(null), placeholder);
    }

    public final void startRotation()
    {
        // The null check stops setupPager and onAttachedToWindow from stacking a second timer.
        if (rotationTimer == null)
        {
            // The Handler binds to the looper of the calling thread, and it is handed together
            // with the Runnable to RotationTask.
            final Handler handler = new Handler();
            final Runnable Update = () -> {
                currentPage++;
                // Wraps around: with 3 pages, page 2 advances to 3, which is reset to 0.
                if (currentPage >= adapter.getCount()) currentPage = 0;
                viewPager.setCurrentItem(currentPage, true);
            };
            rotationTimer = new Timer();
            // First tick after 500 ms, then one every 6000 ms.
            rotationTimer.schedule(new RotationTask(this, handler, Update), 500, 6000);
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FundManager.getInstance().addObserver(this);
        // Rotation only restarts once a pager exists, because detaching cancelled the timer.
        if (adapter != null)
            startRotation();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FundManager.getInstance().deleteObserver(this);
        if (rotationTimer != null)
        {
            rotationTimer.cancel();
            // A cancelled Timer cannot be scheduled again, so the field is cleared and the next
            // startRotation creates a new one.
            rotationTimer = null;
        }
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // Only BannerList notifications from FundManager are handled; an empty list falls back to
        // the placeholder when one is set.
        if (o instanceof FundManager && arg instanceof BannerList)
        {
            final BannerList bannerList = ((BannerList) arg);
            if (bannerList.getBanners().size() > 0)
                setupBanners(bannerList);
            else if (placeholder != null)
                showPlaceholder(placeholder);
        }
    }
}
