/*
 * Binds a bottom bar layout to a CustomBottomBar. setBottomBar stores the bar and sets bit 0x1,
 * and invalidateAll sets bit 0x2. When either bit is set, executeBindings attaches one shared
 * click listener that forwards clicks to the bar, or removes the listeners when the bar is null.
 * mapBindings gathers the views into a 23-slot array that is handed to the base constructor. Dirty
 * flags are read and written under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomBottomBar;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomLinearLayout;
import com.rh.fund.widgets.CustomTextView;

public class BottomBarBinding extends CustomBottomBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, so slots 10 to 22 are filled by id
        // lookup rather than by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_home, 10);
        sViewsWithIds.put(R.id.txt_home, 11);
        sViewsWithIds.put(R.id.img_reports, 12);
        sViewsWithIds.put(R.id.txt_reports, 13);
        sViewsWithIds.put(R.id.ll_transaction, 14);
        sViewsWithIds.put(R.id.img_messages, 15);
        sViewsWithIds.put(R.id.img_unread_message, 16);
        sViewsWithIds.put(R.id.txt_messages, 17);
        sViewsWithIds.put(R.id.img_more, 18);
        sViewsWithIds.put(R.id.img_more_update, 19);
        sViewsWithIds.put(R.id.txt_more, 20);
        sViewsWithIds.put(R.id.img_order, 21);
        sViewsWithIds.put(R.id.img_close, 22);
    }
    /**
     * Created on the first bind with a non-null bar and reused afterwards; later binds only
     * repoint it at the current bar.
     */
    public BottomBarClickListener mClickListenerAndroidViewViewOnClickListener;

    public BottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public BottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers, and each cast must
        // match the view held in that slot.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (CustomImageView) bindings[22]
            , (CustomImageView) bindings[10]
            , (CustomImageView) bindings[15]
            , (CustomImageView) bindings[18]
            , (ImageView) bindings[19]
            , (CustomImageView) bindings[21]
            , (CustomImageView) bindings[12]
            , (ImageView) bindings[16]
            , (CustomLinearLayout) bindings[4]
            , (FrameLayout) bindings[14]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[3]
            , (View) bindings[1]
            );
        // Clears the binding tags on the tagged views once their references are held; setRootTag
        // then ties this binding to the root view.
        this.tabHomeFrame.setTag(null);
        this.tabMoreFrame.setTag(null);
        this.tabFundFrame.setTag(null);
        this.tabSupportFrame.setTag(null);
        this.rootLayout.setTag(null);
        this.homeTab.setTag(null);
        this.fundTab.setTag(null);
        this.moreLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first pass sets the listeners even before
                // any bar is given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false and changes nothing.
        if (15 == variableId) {
            setBottomBar((CustomBottomBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBar(@Nullable CustomBottomBar BottomBar) {
        this.mBottomBar = BottomBar;
        synchronized(this) {
            // Bit 0x1 records a bar change; notifyPropertyChanged reports the same id 15 that
            // setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomBottomBar bottomBar = mBottomBar;
        BottomBarClickListener bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

        // With a null bar the shared listener is left untouched and the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && bottomBar != null) {
                if (mClickListenerAndroidViewViewOnClickListener == null) {
                    mClickListenerAndroidViewViewOnClickListener = new BottomBarClickListener();
                }
                // setBottomBar returns the listener itself for a non-null bar and null for a null
                // one.
                bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = mClickListenerAndroidViewViewOnClickListener.setBottomBar(bottomBar);
        }
        // Example: after setBottomBar(bar), all nine views below get the shared listener; after
        // setBottomBar(null), they all get null, which removes their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabHomeFrame.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.tabMoreFrame.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.tabFundFrame.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.tabSupportFrame.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.fundTab.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.moreLabel.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.titleLabel.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.divider.setOnClickListener(bottomBarAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
    }

    /**
     * One instance serves every view: it passes the clicked view to onItemClick, and the bar tells
     * the tabs apart by that view.
     */
    public static class BottomBarClickListener implements View.OnClickListener{
        public CustomBottomBar value;
        public BottomBarClickListener setBottomBar(CustomBottomBar value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because executeBindings installs this listener only after
            // pointing it at a non-null bar.
            this.value.onItemClick(arg0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
