/*
 * Concrete data binding for the More screen layout. It resolves 33 views into the superclass's
 * fields and turns four variables into view visibility, text and click listeners: the loading
 * flag, the title, the logged-in flag and the fragment. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under a
 * lock and updates only the views whose inputs changed. Bit 0x10 marks everything dirty; the
 * constructor sets it through invalidateAll, so the first pass binds every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rh.fund.R;
import com.rh.fund.sections.more.MoreFragment;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomRelativeSensitiveBottomBar;
import com.rh.fund.widgets.CustomTextView;

public class MoreFragmentBinding extends FragmentMoreBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views without binding tags to slots 16 to 32 of the bindings array. Slots 0
        // to 15 belong to the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.img_user, 18);
        sViewsWithIds.put(R.id.ll_branch_info, 19);
        sViewsWithIds.put(R.id.ll_support, 20);
        sViewsWithIds.put(R.id.img_support, 21);
        sViewsWithIds.put(R.id.img_call, 22);
        sViewsWithIds.put(R.id.img_fund_members, 23);
        sViewsWithIds.put(R.id.img_prospectus_and_statute, 24);
        sViewsWithIds.put(R.id.img_about_us, 25);
        sViewsWithIds.put(R.id.img_education, 26);
        sViewsWithIds.put(R.id.img_settings, 27);
        sViewsWithIds.put(R.id.img_arrow_setting, 28);
        sViewsWithIds.put(R.id.img_login_history, 29);
        sViewsWithIds.put(R.id.img_arrow_login_history, 30);
        sViewsWithIds.put(R.id.img_exit, 31);
        sViewsWithIds.put(R.id.img_status_update, 32);
    }

    
    /**
     * Bit field of pending changes: 0x1 loading, 0x2 title, 0x4 logged in, 0x8 fragment, 0x10
     * everything. The initial -1 sets every bit until the constructor's invalidateAll replaces it
     * with 16.
     */
    public long mDirtyFlags = -1L;

    
    public MoreFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the length of the bindings array, covering slots 0 to 32 used in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    
    public MoreFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position. A
        // slot number and its parameter position must change together, or a view lands in the
        // wrong field or fails the cast.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[16], (CustomImageView) bindings[25],
                (CustomImageView) bindings[30], (CustomImageView) bindings[28], (CustomImageView) bindings[22],
                (CustomImageView) bindings[26], (CustomImageView) bindings[31], (CustomImageView) bindings[23],
                (CustomImageView) bindings[29], (CustomImageView) bindings[24], (CustomImageView) bindings[27],
                (ImageView) bindings[32], (CustomImageView) bindings[21], (CustomImageView) bindings[13],
                (CustomImageView) bindings[18], (RelativeLayout) bindings[7], (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[8], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[10], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[20], (CustomRelativeLayout) bindings[12],
                (RelativeLayout) bindings[3], (ProgressBar) bindings[2], (CustomRelativeSensitiveBottomBar) bindings[0],
                (CustomTextView) bindings[1], (Toolbar) bindings[17], (CustomTextView) bindings[15],
                (CustomTextView) bindings[14]);
        // Clears the tags that mapBindings used to find these views. setRootTag then tags the root
        // with this binding.
        this.infoIcon.setTag(null);
        this.bankRow.setTag(null);
        this.emailRow.setTag(null);
        this.addressRow.setTag(null);
        this.passwordRow.setTag(null);
        this.nationalIdRow.setTag(null);
        this.birthdayRow.setTag(null);
        this.accountRow.setTag(null);
        this.cardRow.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.bottomBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is the all-dirty bit. executeBindings masks it together with each
            // variable's own bit, so every section runs on the next pass.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after invalidation or any setter, until executeBindings takes and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are 24 for loading, 29 for title, 5 for logged in and 15 for fragment. An
        // unknown id returns false and changes nothing. Passing null for loading or logged in
        // throws NullPointerException when the Boolean is unboxed.
        if (24 == variableId) {
            setLoading((Boolean) variable);
        } else if (29 == variableId) {
            setTitle((String) variable);
        } else if (5 == variableId) {
            setLoggedIn((Boolean) variable);
        } else if (15 == variableId) {
            setMoreFragment((MoreFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to take the flags. A
            // change made during a pass is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 24 changed, then schedules executeBindings. The
        // other three setters follow the same steps with their own bit and id.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMoreFragment(@Nullable MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so setters that run during this pass
            // mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.isLoading;
        OnClickListenerImpl clickListener = null;
        String title = this.title;
        boolean loggedIn = this.loggedIn;
        MoreFragment moreFragment = this.moreFragment;
        // Each mask combines the variable's own bit with 0x10. For example, after invalidateAll
        // dirtyFlags is 0x10, so 0x10 & 0x11 is nonzero and the loading section runs even if
        // setLoading was never called.
        boolean isLoading_changed = (dirtyFlags & 0x11L) != 0;
        // notLoading and loggedOut are true only when their input changed and is false. They are
        // read only inside the sections that run on that change.
        boolean notLoading = isLoading_changed && !isLoading;
        boolean title_changed = (dirtyFlags & 0x12L) != 0;
        boolean loggedIn_changed = (dirtyFlags & 0x14L) != 0;
        boolean loggedOut = loggedIn_changed && !loggedIn;
        boolean moreFragment_changed = (dirtyFlags & 0x18L) != 0;

        // With a null fragment, clickListener stays null, so the rows below lose their click
        // listeners.
        if (moreFragment_changed && moreFragment != null) {
            // One listener instance is kept and rebound to each new fragment instead of being
            // created on every pass.
            OnClickListenerImpl listener = mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mClickListener = listener;
            }
            clickListener = listener.bind(moreFragment);
        }
        // infoIcon and versionText show only when logged in, and subtitleText shows only when
        // logged out.
        if (loggedIn_changed) {
            BindingAdapters.setVisible((View) infoIcon, loggedIn);
            BindingAdapters.setVisible(this.subtitleText, loggedOut);
            BindingAdapters.setVisible(this.versionText, loggedIn);
        }
        if (moreFragment_changed) {
            // Every row shares one listener, and the fragment tells rows apart by the clicked
            // View.
            this.bankRow.setOnClickListener(clickListener);
            this.emailRow.setOnClickListener(clickListener);
            this.addressRow.setOnClickListener(clickListener);
            this.passwordRow.setOnClickListener(clickListener);
            this.nationalIdRow.setOnClickListener(clickListener);
            this.birthdayRow.setOnClickListener(clickListener);
            this.accountRow.setOnClickListener(clickListener);
            this.cardRow.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
        if (isLoading_changed) {
            // While loading, the progress bar shows and the title hides; otherwise the reverse.
            BindingAdapters.setVisible(this.progressBar, isLoading);
            BindingAdapters.setVisible(this.titleText, notLoading);
        }
        if (title_changed) {
            // The title is set only when the title bit or the all-dirty bit is present.
            BindingAdapters.setText(this.titleText, title);
        }
    }
    // Listeners
    public OnClickListenerImpl mClickListener;

    /**
     * Forwards each click to the bound fragment's onItemClick with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MoreFragment fragment;

        public OnClickListenerImpl bind(MoreFragment MoreFragment) {
            this.fragment = MoreFragment;
            // Returns null for a null fragment, so setOnClickListener removes the listener instead
            // of installing one with no fragment to call.
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onItemClick(arg0);
        }
    }

}
