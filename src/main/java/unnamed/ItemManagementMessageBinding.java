/*
 * Concrete binding for a list item with an action container, icon, arrow image, title text and
 * divider, whose five variables are declared in LoginItemBinding. Each setter stores its value,
 * sets one dirty bit, notifies the property and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose bits are set. invalidateAll sets
 * a sixth bit that every update mask includes, so the first pass after construction binds all five
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public class ItemManagementMessageBinding extends LoginItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ItemManagementMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 views into the array that the other constructor
        // indexes. No included layouts or id-only views are mapped, since both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemManagementMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayoutCompat) bindings[1]
                , (ImageView) bindings[4]
                , (CustomImageView) bindings[2]
                , (CustomTextView) bindings[3]
                , (View) bindings[5]
        );
        // Tags are cleared on each view once the binding has located it; the root gets its own tag
        // from setRootTag.
        this.actionContainer.setTag(null);
        this.iconView.setTag(null);
        this.arrowImage.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so invalidateAll replaces any pending bits with 0x20,
            // which every mask in executeBindings contains.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable was not applied. A null passed
        // for one of the int or boolean ids throws NullPointerException when it is unboxed.
        if (39 == variableId) {
            setIconRes((int) variable);
        } else if (59 == variableId) {
            setSubtitle((String) variable);
        } else if (31 == variableId) {
            setTitle((String) variable);
        } else if (20 == variableId) {
            setChecked((boolean) variable);
        } else if (28 == variableId) {
            setEnabled((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            // Bits are 0x1 iconRes, 0x2 subtitle, 0x4 title, 0x8 checked and 0x10 enabled. The id
            // each setter gives to notifyPropertyChanged is the one setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs after this sets
            // its bit again, so hasPendingBindings reports it and the next pass applies it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconRes = this.iconRes;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean checked = this.checked;
        boolean enabled = this.enabled;

        // Each mask pairs one variable's bit with the invalidateAll bit. After setTitle alone the
        // flags are 0x4, and 0x4 & 0x24 is nonzero while every other mask gives zero, so only the
        // icon load runs.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setVisible(this.actionContainer, checked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.loadImage(this.iconView, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.a(this.arrowImage, iconRes);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleText.setText(subtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setVisible(this.divider, enabled);
        }
    }
}
