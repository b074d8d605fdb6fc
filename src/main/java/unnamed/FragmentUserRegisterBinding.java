/*
 * Data binding for the user registration screen. The constructor looks up the inflated views
 * through the id table, passes them to the parent's fields and marks the binding dirty. Each typed
 * setter stores its value and, for most of them, updates its views at once: click listeners, the
 * strength text colour, enabled states and progress visibility. So executeBindings only has to
 * clear the dirty flag. setVariable takes no variable by id, so values arrive only through the
 * typed setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rh.fund.sections.login.register_user.UserRegisterFragment;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rh.fund.R;

/**
 * Binding implementation for fragment_user_register: its views are found by id.
 */
public class FragmentUserRegisterBinding extends UserRegisterBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so numbering
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username_input, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.password_toggle, 3);
        sViewsWithIds.put(R.id.mobile_layout, 4);
        sViewsWithIds.put(R.id.mobile_input, 5);
        sViewsWithIds.put(R.id.mobile_hint, 6);
        sViewsWithIds.put(R.id.verification_code_input, 7);
        sViewsWithIds.put(R.id.resend_button, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
        sViewsWithIds.put(R.id.login_button, 10);
        sViewsWithIds.put(R.id.question_button, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.strength_text, 13);
    }

    /**
     * All bits set, so the binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at 0 plus the 13 views at 1..13 that the constructor below
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentUserRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which fits onFieldChange always returning false; the casts
        // must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (EditTextCustomFont) bindings[1]
                , (EditTextCustomFont) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (EditTextCustomFont) bindings[5]
                , (CustomTextView) bindings[6]
                , (EditTextCustomFont) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (ProgressBar) bindings[12]
                , (CustomTextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be found again from its root view.
        setRootTag(root);
        // Sets the flag and requests a rebind, which ends in executeBindings clearing it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the flag in hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is known by id, so every call reports it as unhandled.
        return false;
    }

    @Override
    public void setFragment(@Nullable UserRegisterFragment fragment) {
        this.mFragment = fragment;
        // A null fragment removes the listeners, so the views no longer call the old fragment.
        loginButton.setOnClickListener(fragment == null ? null : fragment::onLoginClick);
        resendButton.setOnClickListener(fragment == null ? null : fragment::onResendCode);
        passwordToggle.setOnClickListener(fragment == null ? null : fragment::togglePasswordVisibility);
        // The lambda reads mUseNationalCode when clicked, so a later setUseNationalCode still
        // takes effect.
        submitButton.setOnClickListener(fragment == null ? null : view -> fragment.onSubmit(view, mUseNationalCode));
    }

    @Override
    public void setUseNationalCode(@Nullable boolean useNationalCode) {
        // Stored only; no view changes until submit is clicked.
        this.mUseNationalCode = useNationalCode;
    }

    @Override
    public void setHighlightColor(@Nullable int highlightColor) {
        this.mHighlightColor = highlightColor;
        strengthText.setTextColor(highlightColor);
    }

    @Override
    public void setStrengthColor(@Nullable int strengthColor) {
        // Shares the highlight path, so whichever of the two setters runs last decides the colour.
        setHighlightColor(strengthColor);
    }

    @Override
    public void setStrengthLevel(@Nullable int strengthLevel) {
        // Stored only; no view is updated here.
        this.mStrengthLevel = strengthLevel;
    }

    @Override
    public void setCountdown(@Nullable int countdown) {
        this.mCountdown = countdown;
        // Resend is enabled only at exactly 0; for example, 5 disables it and 0 enables it.
        resendButton.setEnabled(countdown == 0);
    }

    @Override
    public void setLoading(@Nullable boolean loading) {
        this.mLoading = loading;
        // Showing the progress bar and disabling submit together keeps a second submit from
        // starting while loading.
        BindingAdapters.setVisible(progressBar, loading);
        submitButton.setEnabled(!loading);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The setters have already updated the views, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
