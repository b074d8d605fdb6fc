/*
 * Implements the change-password binding by writing straight to the views inside each typed setter
 * rather than in executeBindings. The constructor maps ten slots, hands nine views to the
 * superclass and schedules a pass. executeBindings only clears the dirty flag, so a pass never
 * changes a view. setBackPressable wires four click targets to the given fragment or clears them
 * on null, and the two visibility setters drive both text masking and the toggle icon.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.sections.profile.ChangePasswordFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_change_password: its views are found by id.
 */
public class FragmentChangePasswordBinding extends ChangePasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of the superclass constructor's view parameters, so the
        // casts below run in index order.
        sViewsWithIds.put(R.id.current_password, 1);
        sViewsWithIds.put(R.id.new_password, 2);
        sViewsWithIds.put(R.id.current_layout, 3);
        sViewsWithIds.put(R.id.new_layout, 4);
        sViewsWithIds.put(R.id.user_name_text, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.current_toggle, 7);
        sViewsWithIds.put(R.id.new_toggle, 8);
        sViewsWithIds.put(R.id.back_button, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll; only whether it is zero matters, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditTextCustomFont) bindings[1]
                , (EditTextCustomFont) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (CustomTextInputLayout) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomImageView) bindings[7]
                , (CustomImageView) bindings[8]
                , (ImageView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so generic variable setting has no effect; only the typed
        // setters below reach the views.
        return false;
    }

    @Override
    public void setBackPressable(@Nullable ChangePasswordFragment backPressable) {
        // A null fragment removes all four listeners instead of leaving ones bound to an earlier
        // fragment.
        this.mBackPressable = backPressable;
        // The screen's click handlers: the two visibility toggles, submit and back.
        currentToggle.setOnClickListener(backPressable == null ? null : backPressable::toggleCurrentPasswordVisibility);
        newToggle.setOnClickListener(backPressable == null ? null : backPressable::toggleNewPasswordVisibility);
        submitButton.setOnClickListener(backPressable == null ? null : backPressable::submitPasswordChange);
        backButton.setOnClickListener(backPressable == null ? null : backPressable::onBackClicked);
    }

    @Override
    public void setTintColor(@Nullable int tintColor) {
        this.mTintColor = tintColor;
        // The tint is applied only to the new-password field.
        newPassword.setBackgroundTintList(android.content.res.ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setIndex(@Nullable int index) {
        // Only stored: no view reads mIndex here.
        this.mIndex = index;
    }

    @Override
    public void setCurrentPasswordVisible(@Nullable boolean currentPasswordVisible) {
        this.mCurrentPasswordVisible = currentPasswordVisible;
        // As the fragment's toggles have it: true masks the text and offers the hide icon.
        BindingAdapters.isPassword(currentPassword, currentPasswordVisible);
        currentToggle.setImageResource(currentPasswordVisible ? R.drawable.ic_hide_password_icon : R.drawable.ic_show_password_icon);
    }

    @Override
    public void setNewPasswordVisible(@Nullable boolean newPasswordVisible) {
        this.mNewPasswordVisible = newPasswordVisible;
        BindingAdapters.isPassword(newPassword, newPasswordVisible);
        // Same rule as for the current password: true goes to isPassword and shows the hide icon,
        // false shows the show icon.
        newToggle.setImageResource(newPasswordVisible ? R.drawable.ic_hide_password_icon : R.drawable.ic_show_password_icon);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole pass; the views were already updated when each setter
            // ran.
            mDirtyFlags = 0;
        }
    }
}
