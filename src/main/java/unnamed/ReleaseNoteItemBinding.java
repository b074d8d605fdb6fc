/*
 * Abstract binding for one release note item, holding a barrier, title, date and body text views
 * and a bindable mReleaseNote, which a subclass fills through setReleaseNote. The static inflate
 * methods build it from layout_release_note_item with no parent, and the one-argument form
 * supplies the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.ReleaseNote;
import com.rh.fund.widgets.CustomTextView;

public abstract class ReleaseNoteItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final CustomTextView bodyView;
    @NonNull
    public final CustomTextView dateView;
    @Bindable
    public ReleaseNote mReleaseNote;

    @NonNull
    public final CustomTextView titleView;

    public ReleaseNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, CustomTextView titleView, CustomTextView dateView, CustomTextView bodyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleView = titleView;
        this.dateView = dateView;
        this.bodyView = bodyView;
    }

    public abstract void setReleaseNote(@Nullable com.rh.fund.ReleaseNote ReleaseNote);


    @NonNull
    public static ReleaseNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReleaseNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root is not attached to
        // anything, so the caller must add it to a view hierarchy.
        return ViewDataBinding.<ReleaseNoteItemBinding>inflateInternal(inflater, R.layout.layout_release_note_item, null, false, component);
    }
}
