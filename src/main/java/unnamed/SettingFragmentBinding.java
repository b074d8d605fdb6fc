/*
 * Declares the binding for R.layout.fragment_setting. It holds final references to that layout's
 * toolbar, seek bars, switches, text views and container views, plus two bindable variables and
 * static inflate methods. Because the class is abstract, inflate can only return a subclass, which
 * must supply setThemeEnabled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.sections.settings.SettingFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomSwitch;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.CustomThemeSwitch;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class SettingFragmentBinding
        extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CustomImageView imageViewBack;
    @NonNull
    public final CustomRelativeSensitiveBottomBar bottomBarView;
    @NonNull
    public final CustomImageView imageViewLogo;
    @NonNull
    public final CustomImageView imageViewIcon;
    @NonNull
    public final CustomRelativeLayout layoutProfile;
    @NonNull
    public final CustomRelativeLayout layoutNotifications;
    @NonNull
    public final LinearLayout layoutPrimary;
    @NonNull
    public final RelativeLayout layoutSecondary;
    @NonNull
    public final RelativeLayout layoutThird;
    @NonNull
    public final RelativeLayout layoutFourth;
    @NonNull
    public final SeekBar seekBarBrightness;
    @NonNull
    public final DiscreteSeekBar seekBarFontSize;
    @NonNull
    public final SeekBar seekBarVolume;
    @NonNull
    public final CustomThemeSwitch themeSwitch;
    @NonNull
    public final CustomSwitch switchFirst;
    @NonNull
    public final CustomSwitch switchSecond;
    @NonNull
    public final CustomSwitch switchThird;
    @NonNull
    public final CustomTextView textFirst;
    @NonNull
    public final CustomTextView textSecond;
    @NonNull
    public final CustomTextView textThird;
    @NonNull
    public final CustomTextView textFourth;
    @NonNull
    public final CustomTextView textFifth;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A primitive boolean, so it starts as false until it is assigned, for example through
     * setThemeEnabled.
     */
    @Bindable
    public boolean themeEnabled;
    /**
     * Starts as null; this class declares no setter for it.
     */
    @Bindable
    public SettingFragment mSettingFragment;

    /**
     * Each view is stored exactly as passed and in this parameter order. Swapping two arguments of
     * the same type would bind the wrong view with no error. localFieldCount goes straight to
     * ViewDataBinding.
     */
    public SettingFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CustomImageView imageViewBack, CustomRelativeSensitiveBottomBar bottomBarView, CustomImageView imageViewLogo, CustomImageView imageViewIcon, CustomRelativeLayout layoutProfile, CustomRelativeLayout layoutNotifications, LinearLayout layoutPrimary, RelativeLayout layoutSecondary, RelativeLayout layoutThird, RelativeLayout layoutFourth, SeekBar seekBarBrightness, DiscreteSeekBar seekBarFontSize, SeekBar seekBarVolume, CustomThemeSwitch themeSwitch, CustomSwitch switchFirst, CustomSwitch switchSecond, CustomSwitch switchThird, CustomTextView textFirst, CustomTextView textSecond, CustomTextView textThird, CustomTextView textFourth, CustomTextView textFifth, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.imageViewBack = imageViewBack;
        this.bottomBarView = bottomBarView;
        this.imageViewLogo = imageViewLogo;
        this.imageViewIcon = imageViewIcon;
        this.layoutProfile = layoutProfile;
        this.layoutNotifications = layoutNotifications;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarFontSize = seekBarFontSize;
        this.seekBarVolume = seekBarVolume;
        this.themeSwitch = themeSwitch;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.toolbar = toolbar;
    }

    /**
     * Left to the subclass, so callers can set the theme flag through this type alone.
     */
    public abstract void setThemeEnabled(boolean themeEnabled);

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SettingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting,
                root, attachToParent, bindingComponent);
    }
}
