/*
 * Pager adapter that keeps its tabs in three lists filled by addTab: fragments and titles get an
 * entry for every tab, icons only for tabs given a drawable. getCount and getItem serve fragments
 * by position. getPageTitle returns null, so each tab's label and icon come from a custom view
 * built by getTabView (plain, gray text) or getBoldTabView (bold, themed selection color).
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final List<Drawable> icons = new ArrayList<>();
    public Context context;

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void addTab(Fragment fragment, String title, @Nullable Drawable drawable) {
        fragments.add(fragment);
        titles.add(title);
        // Both tab-view builders index icons by tab position whenever icons is non-empty, so
        // callers give either every tab a drawable or none.
        if(drawable != null) icons.add(drawable);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    public View getTabView(int position) {
        // Each call inflates a new custom_tab view with no parent, which the caller then attaches.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);

        TextView tv = (TextView) v.findViewById(R.id.txt_tab);
        ImageView img = (ImageView) v.findViewById(R.id.img_tabIcon);

        tv.setText(titles.get(position));
        tv.setTextColor(context.getResources().getColor(R.color.light_gray));
        if (icons.size() > 0) {
            img.setImageDrawable(icons.get(position));

        }

        return v;
    }

    public View getBoldTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);

        TextView tv = (TextView) v.findViewById(R.id.txt_tab);
        Typeface tf = SettingsManager.getInstance().getTypeface("bold");
        tv.setTypeface(tf);
        tv.setText(titles.get(position));

        ThemeManager.getInstance().applyTextColor(tv, "select_bottom_item");

        ImageView img = (ImageView) v.findViewById(R.id.img_tabIcon);
        if (icons.size() > 0) {
            img.setImageDrawable(icons.get(position));
        }

        // SRC_IN tints only the icon's opaque pixels with the theme color, so the icon keeps its
        // shape.
        img.setColorFilter(ThemeColors.getInstance().getThemedColor("select_bottom_item"), PorterDuff.Mode.SRC_IN);
        return v;
    }

}
