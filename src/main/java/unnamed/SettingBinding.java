/*
 * Binds a settings screen. It locates views through viewIdMap, passes them to the superclass
 * constructor, and keeps the themeEnabled flag and a SettingFragment in sync with switchFirst.
 * Setters record what changed as bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock and reapplies only the affected state. Bit 1
 * marks themeEnabled, bit 2 the fragment and bit 4 a full refresh; the constructor ends with
 * invalidateAll so the first pass sets everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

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

public class SettingBinding extends SettingFragmentBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable

  public static final SparseIntArray viewIdMap;

  static {
    // Maps each layout view id to its slot in the 24-entry bindings array that mapBindings fills.
    // Slots 0 and 1 are not listed; they hold the two views whose tags the constructor clears.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.appBar, 2);
    viewIdMap.put(R.id.toolbar, 3);
    viewIdMap.put(R.id.textView_toolbarTitle, 4);
    viewIdMap.put(R.id.rl_change_theme, 5);
    viewIdMap.put(R.id.switch_custom, 6);
    viewIdMap.put(R.id.textView_themeAutoChanging, 7);
    viewIdMap.put(R.id.switch_themeAutoChanging, 8);
    viewIdMap.put(R.id.rl_progress_sensor, 9);
    viewIdMap.put(R.id.img_dark, 10);
    viewIdMap.put(R.id.seekBar_change_light_sensor, 11);
    viewIdMap.put(R.id.seekBar_preview_light_sensor, 12);
    viewIdMap.put(R.id.img_light, 13);
    viewIdMap.put(R.id.layout_fingerPrintAuth, 14);
    viewIdMap.put(R.id.textView_fingerPrint, 15);
    viewIdMap.put(R.id.layout_present_application, 16);
    viewIdMap.put(R.id.textView_present_application, 17);
    viewIdMap.put(R.id.switch_present_application, 18);
    viewIdMap.put(R.id.rl_font_size, 19);
    viewIdMap.put(R.id.button_resetFontSize, 20);
    viewIdMap.put(R.id.ll_change_size, 21);
    viewIdMap.put(R.id.textView_preview_change_text_size, 22);
    viewIdMap.put(R.id.seekBar_fontSize, 23);
  }

  /**
   * Listener reused across rebinds. It is created on the first bind that has a dirty, non-null
   * fragment.
   */
  public SettingBinding.SettingClickListener clickListener;
  /**
   * -1 has every bit set, so bindings count as pending even before invalidateAll narrows the value
   * to 4.
   */
  public long dirtyFlags = -1L;

  public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the size of the bindings array, one more than the highest slot, 23, in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
  }

  public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, which is why onFieldChange can return false. The array
    // slots must match viewIdMap: for example, slot 2 for R.id.appBar becomes the AppBarLayout
    // argument.
    super(bindingComponent, root, 0, (AppBarLayout)bindings[2], (CustomImageView)bindings[20], (CustomRelativeSensitiveBottomBar)bindings[0], (CustomImageView)bindings[10], (CustomImageView)bindings[13], (CustomRelativeLayout)bindings[14], (CustomRelativeLayout)bindings[16], (LinearLayout)bindings[21], (RelativeLayout)bindings[5], (RelativeLayout)bindings[19], (RelativeLayout)bindings[9], (SeekBar)bindings[11], (DiscreteSeekBar)bindings[23], (SeekBar)bindings[12], (CustomThemeSwitch)bindings[6], (CustomSwitch)bindings[1], (CustomSwitch)bindings[18], (CustomSwitch)bindings[8], (CustomTextView)bindings[15], (CustomTextView)bindings[17], (CustomTextView)bindings[22], (CustomTextView)bindings[7], (CustomTextView)bindings[4], (Toolbar)bindings[3]);
    // Clears the tags on the root-slot view and the switch, then marks the root view as belonging
    // to this binding.
    super.bottomBarView.setTag((Object)null);
    super.switchFirst.setTag((Object)null);
    super.setRootTag(root);
    // Starts with a full refresh, so the first executeBindings sets both the switch state and its
    // listener.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 4. Both masks in executeBindings, 5 and 6, include bit 4, so this alone
      // triggers every update.
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 57 maps to themeEnabled and 50 to the fragment. The value for 57 must be
    // non-null, because the cast Boolean is unboxed for setThemeEnabled.
    if (57 == variableId) {
      this.setThemeEnabled((Boolean)variable);
    } else {
      if (50 != variableId) {
        // Any other id is reported as not handled.
        return false;
      }

      this.setFragment((SettingFragment)variable);
    }

    return true;
  }

  @Override
  public void setThemeEnabled(boolean ThemeEnabled) {
    super.themeEnabled = ThemeEnabled;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(57);
    super.requestRebind();
  }

  public void setFragment(@Nullable SettingFragment Fragment) {
    super.mSettingFragment = Fragment;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    boolean themeEnabled = super.themeEnabled;
    SettingFragment fragment = super.mSettingFragment;
    SettingBinding.SettingClickListener fragmentOnCheckFingerprint = null;
    // Mask 5 is bit 1 or bit 4; mask 6 is bit 2 or bit 4. For example, after setFragment alone
    // dirtyFlags is 2. Then 2 & 5 = 0 leaves the checked state alone, while 2 & 6 = 2 reapplies
    // the listener.
    long dirtyFlagsForTheme = dirtyFlags & 5L;
    long dirtyFlagsForFragment = dirtyFlags & 6L;
    // When the fragment is null, the listener variable stays null, so the later setOnClickListener
    // call removes the switch's click listener.
    if (dirtyFlagsForFragment != 0L && fragment != null) {
      SettingBinding.SettingClickListener oldFragmentOnCheckFingerprint = this.clickListener;
      if (oldFragmentOnCheckFingerprint == null) {
        oldFragmentOnCheckFingerprint = new SettingBinding.SettingClickListener();
        this.clickListener = oldFragmentOnCheckFingerprint;
      }

      // setValue returns the same cached object, now pointing at the new fragment, so repeated
      // binds do not allocate.
      fragmentOnCheckFingerprint = oldFragmentOnCheckFingerprint.setValue(fragment);
    }

    if (dirtyFlagsForTheme != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.switchFirst, themeEnabled);
    }

    if (dirtyFlagsForFragment != 0L) {
      super.switchFirst.setOnClickListener(fragmentOnCheckFingerprint);
    }

  }

  public static class SettingClickListener implements View.OnClickListener {
    public SettingFragment value;

    public SettingBinding.SettingClickListener setValue(SettingFragment value) {
      this.value = value;
      // Returning null for a null fragment lets the caller clear the click listener instead of
      // installing one.
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      // Forwards the clicked view to the fragment's checkFingerprintEnrollment.
      this.value.checkFingerprintEnrollment(view);
    }
  }
}
