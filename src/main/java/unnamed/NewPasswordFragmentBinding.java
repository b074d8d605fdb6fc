/*
 * Connects a NewPasswordFragment to its layout. The constructor takes views from the array that
 * mapBindings fills: slots 0 to 9 come from binding tags and slots 10 to 21 from view ids. Each
 * variable setter records a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock and redraws only what changed. Bit 0x1 rewires three
 * click listeners to fragment methods, bit 0x4 repaints the color layout and strength text, and
 * bits 0x4 and 0x8 repaint four strength bars; bit 0x10, set by invalidateAll, forces all of them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rh.fund.R;
import com.rh.fund.sections.login.forget_password.NewPasswordFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

public class NewPasswordFragmentBinding extends FragmentBindingBase {

    /**
     * This layout includes no other layouts, so this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that carry no binding expression to their slots, 10 through 21, in the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdSparseArray;

    static {
        includedLayouts = null;

        viewIdSparseArray = new SparseIntArray();
        viewIdSparseArray.put(R.id.relativeLayout_forget_password, 10);
        viewIdSparseArray.put(R.id.rl_login, 11);
        viewIdSparseArray.put(R.id.imageView_rayanLogo, 12);
        viewIdSparseArray.put(R.id.imageView_username, 13);
        viewIdSparseArray.put(R.id.textInputLayout_userName, 14);
        viewIdSparseArray.put(R.id.editText_userName, 15);
        viewIdSparseArray.put(R.id.imageView_newPass, 16);
        viewIdSparseArray.put(R.id.textInputLayout_newPassword, 17);
        viewIdSparseArray.put(R.id.editText_newPassword, 18);
        viewIdSparseArray.put(R.id.secure_checker_layout, 19);
        viewIdSparseArray.put(R.id.textView_invalidCode, 20);
        viewIdSparseArray.put(R.id.textView_wrongRepeatedPass, 21);
    }

    /**
     * Its background always follows the indicator color, while the four bars below fill in as
     * strength rises.
     */
    @NonNull
    public final LinearLayout strengthColorLayout;
    @NonNull
    public final LinearLayout strengthBar1;
    @NonNull
    public final LinearLayout strengthBar2;
    @NonNull
    public final LinearLayout strengthBar3;
    @NonNull
    public final LinearLayout strengthBar4;
    /**
     * Each listener is created once and reused across rebinds; only the fragment it calls is
     * replaced.
     */
    public OnClickListenerImpl1 mFragmentFragmentForgetPasswordNewPasswordIshowPasswordAndroidViewViewOnClickListener;
    public OnClickListenerImpl mFragmentFragmentForgetPasswordNewPasswordTryAgainAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mFragmentFragmentForgetPasswordNewPasswordTurnArrowForwardAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 is the fragment, 0x4 the indicator color, 0x8 the strength, and 0x10 a full
     * refresh. The bits are read and written only inside synchronized blocks.
     */
    public long dirtyFlags;

    public NewPasswordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each mapped view, indices 0 through
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdSparseArray));
    }

    public NewPasswordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These positional casts tie each array slot to a superclass view field, with slot 0 as
        // the ScrollView root. The order must match the superclass constructor's parameters
        // exactly.
        super(bindingComponent, root, 0, (CustomTextView) bindings[8], (CustomTextView) bindings[9], (EditTextCustomFont) bindings[18], (EditTextCustomFont) bindings[15], (CustomImageView) bindings[16], (CustomImageView) bindings[1], (CustomImageView) bindings[12], (CustomImageView) bindings[13], (RelativeLayout) bindings[10], (CustomRelativeLayout) bindings[11], (ScrollView) bindings[0], (LinearLayout) bindings[19], (CustomTextInputLayout) bindings[17], (CustomTextInputLayout) bindings[14], (TextView) bindings[7], (CustomTextView) bindings[20], (CustomTextView) bindings[21]);
        // All bits start set; invalidateAll below narrows them to 0x10, which every mask in
        // executeBindings includes.
        this.dirtyFlags = -1L;
        // The binding tags were needed only for lookup in mapBindings, so each bound view's tag is
        // cleared.
        this.btNextToConfirmPassword.setTag(null);
        this.btNextToNewPass.setTag(null);
        this.passwordToggleIcon.setTag(null);
        this.strengthColorLayout = (LinearLayout) bindings[2];
        this.strengthColorLayout.setTag(null);
        this.strengthBar1 = (LinearLayout) bindings[3];
        this.strengthBar1.setTag(null);
        this.strengthBar2 = (LinearLayout) bindings[4];
        this.strengthBar2.setTag(null);
        this.strengthBar3 = (LinearLayout) bindings[5];
        this.strengthBar3.setTag(null);
        this.strengthBar4 = (LinearLayout) bindings[6];
        this.strengthBar4.setTag(null);
        this.rootLayout.setTag(null);
        this.textViewPasswordStrength.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable NewPasswordFragment fragment) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 15 is the same id that setVariable maps to the fragment, so listeners for property
        // changes can react.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPasswordHidden(boolean passwordHidden) {
        // This only stores the value. No dirty bit, notification or rebind follows, and
        // executeBindings never reads it, so this call alone changes no view.
        this.mIsShowPassword = passwordHidden;
    }

    @Override
    public void setIndicatorColor(int color) {
        this.mColor = color;
        synchronized (this) {
            // Bit 4 triggers both the color block and the strength-bar block in executeBindings,
            // because lit bars use this color.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setIndicatorValue(int Strength) {
        this.mStrength = Strength;
        synchronized (this) {
            // Bit 8 alone repaints only the four bars; the color layout and strength text keep
            // their last color.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under one lock means a setter that runs after this
            // point sets fresh bits and requests another pass, so no change is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are copied into locals so the whole pass works from one consistent set of
        // values.
        NewPasswordFragment fragment = mFragment;
        int mColor = this.mColor;
        int mStrength = this.mStrength;
        
        NewPasswordFragmentBinding.OnClickListenerImpl1 fragmentFragmentForgetPasswordNewPasswordIshowPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentFragmentForgetPasswordNewPasswordTryAgainAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentFragmentForgetPasswordNewPasswordTurnArrowForwardAndroidViewViewOnClickListener = null;
        boolean firstStrength = false;
        int colorStrength1 = 0;
        boolean thirdStrength = false;
        boolean fourthStrength = false;
        boolean secondStrength = false;
        int colorStrength4 = 0;
        int colorStrength3 = 0;
        int colorStrength2 = 0;
        // Runs on a fragment change or a full refresh. With a null fragment the listener locals
        // stay null, and the three views' click listeners are cleared further down.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (fragment != null) {

                if (mFragmentFragmentForgetPasswordNewPasswordIshowPasswordAndroidViewViewOnClickListener == null) {
                    mFragmentFragmentForgetPasswordNewPasswordIshowPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                // For a non-null fragment, setValue returns the listener itself, so the same
                // instance is reattached pointing at the new fragment.
                fragmentFragmentForgetPasswordNewPasswordIshowPasswordAndroidViewViewOnClickListener = mFragmentFragmentForgetPasswordNewPasswordIshowPasswordAndroidViewViewOnClickListener.setValue(fragment);


                if (mFragmentFragmentForgetPasswordNewPasswordTryAgainAndroidViewViewOnClickListener == null) {
                    mFragmentFragmentForgetPasswordNewPasswordTryAgainAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentFragmentForgetPasswordNewPasswordTryAgainAndroidViewViewOnClickListener = mFragmentFragmentForgetPasswordNewPasswordTryAgainAndroidViewViewOnClickListener.setValue(fragment);


                if (mFragmentFragmentForgetPasswordNewPasswordTurnArrowForwardAndroidViewViewOnClickListener == null) {
                    mFragmentFragmentForgetPasswordNewPasswordTurnArrowForwardAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                fragmentFragmentForgetPasswordNewPasswordTurnArrowForwardAndroidViewViewOnClickListener = mFragmentFragmentForgetPasswordNewPasswordTurnArrowForwardAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // Bar n lights when strength exceeds n-1, so bar 1 needs more than 0 and bar 4 needs more
        // than 3.
        if ((dirtyFlags & 0x1cL) != 0) {

            firstStrength = (mStrength) > 0;

            thirdStrength = (mStrength) > 2;

            secondStrength = (mStrength) > 1;

            fourthStrength = (mStrength) > 3;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (firstStrength) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (thirdStrength) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (secondStrength) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (fourthStrength) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // A bar takes the strength color once the strength passes its level
            colorStrength1 = firstStrength ? mColor : getColorFromResource(this.strengthBar1, R.color.border_card);
            // Example: strength 2 with color C gives bars 1 and 2 color C, and bars 3 and 4 the
            // border_card color. Strength 0 or below leaves all four bars in border_card, and 4 or
            // more colors all of them. colorStrength4 holds bar 2's color and colorStrength2 holds
            // bar 4's, whatever the local names suggest.
            colorStrength4 = secondStrength ? mColor : getColorFromResource(this.strengthBar2, R.color.border_card);
            colorStrength3 = thirdStrength ? mColor : getColorFromResource(this.strengthBar3, R.color.border_card);
            colorStrength2 = fourthStrength ? mColor : getColorFromResource(this.strengthBar4, R.color.border_card);
        }

        // Wiring, per the listener classes below: btNextToConfirmPassword calls onBackClick,
        // btNextToNewPass calls submitNewPassword, and passwordToggleIcon calls
        // togglePasswordVisibility.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btNextToConfirmPassword.setOnClickListener(fragmentFragmentForgetPasswordNewPasswordTryAgainAndroidViewViewOnClickListener);

            this.btNextToNewPass.setOnClickListener(fragmentFragmentForgetPasswordNewPasswordTurnArrowForwardAndroidViewViewOnClickListener);

            this.passwordToggleIcon.setOnClickListener(fragmentFragmentForgetPasswordNewPasswordIshowPasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The color layout and the strength text take the color even when strength is 0 and no
            // bar is lit.
            ViewBindingAdapter.setBackground(this.strengthColorLayout, Converters.convertColorToDrawable(mColor));

            this.textViewPasswordStrength.setTextColor(mColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.strengthBar1, Converters.convertColorToDrawable((colorStrength1)));

            ViewBindingAdapter.setBackground(this.strengthBar2, Converters.convertColorToDrawable((colorStrength4)));

            ViewBindingAdapter.setBackground(this.strengthBar3, Converters.convertColorToDrawable((colorStrength3)));

            ViewBindingAdapter.setBackground(this.strengthBar4, Converters.convertColorToDrawable((colorStrength2)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, including the full-refresh bit, means executeBindings still has work to
        // do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since 0x10 is in every mask executeBindings checks and
            // earlier bits would add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; id 23 gets no
        // notification because setPasswordHidden sends none.
        if (15 == variableId) {
            setFragment((NewPasswordFragment) variable);
        } else if (23 == variableId) {
            // These casts unbox, so a null value for ids 23, 58 or 16 throws NullPointerException,
            // and a wrong type throws ClassCastException.
            setPasswordHidden((boolean) variable);
        } else if (58 == variableId) {
            setIndicatorColor((int) variable);
        } else if (16 == variableId) {
            setIndicatorValue((int) variable);
        } else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count passed to the
        // superclass, so nothing here triggers a rebind.
        return false;
    }

    /**
     * Routes clicks to the fragment's onBackClick; executeBindings attaches it to
     * btNextToConfirmPassword.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public NewPasswordFragment value;

        public OnClickListenerImpl setValue(NewPasswordFragment value) {
            this.value = value;
            // A null fragment yields null, so a caller attaches no listener rather than one that
            // would throw on click.
            return ((value) == (null)) ? (NewPasswordFragmentBinding.OnClickListenerImpl) null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }
    }

    /**
     * Routes clicks to togglePasswordVisibility; it is attached to passwordToggleIcon.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public NewPasswordFragment value;

        public OnClickListenerImpl1 setValue(NewPasswordFragment value) {
            this.value = value;
            return ((value) == (null)) ? (NewPasswordFragmentBinding.OnClickListenerImpl1) null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.togglePasswordVisibility(arg0);
        }
    }

    /**
     * Routes clicks to submitNewPassword; it is attached to btNextToNewPass.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public NewPasswordFragment value;

        public OnClickListenerImpl2 setValue(NewPasswordFragment value) {
            this.value = value;
            return ((value) == (null)) ? (NewPasswordFragmentBinding.OnClickListenerImpl2) null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.submitNewPassword(arg0);
        }
    }
}
