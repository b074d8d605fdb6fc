/*
 * Abstract data-binding base for one message row, holding the row's views and three bindable
 * values: selected, adapter and message. The inflate helpers create the concrete binding from
 * layout_messages_item through ViewDataBinding.inflateInternal. Subclasses implement setSelected
 * and setMessage to push those values into the views. Every view reference is final and is set
 * once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.network.model.message.Message;
import com.rh.fund.widgets.CustomDivider;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

public abstract class MessagesItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomDivider dividerTop;
    @NonNull
    public final CustomDivider dividerBottom;
    @NonNull
    public final CustomImageView imageView;
    @NonNull
    public final CustomRelativeLayout container;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView dateText;
    @NonNull
    public final CustomTextView amountText;
    @NonNull
    public final CustomTextView statusText;

    @Bindable
    public boolean selected;
    @Bindable
    public MessageAdapter adapter;
    @Bindable
    public Message message;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its observable-field tracking;
     * the view arguments are annotated non-null.
     */
    public MessagesItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  CustomDivider dividerTop, CustomDivider dividerBottom,
                                  CustomImageView imageView, CustomRelativeLayout container,
                                  CustomTextView titleText, CustomTextView dateText, CustomTextView amountText, CustomTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @NonNull
    public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; callers that need another component use the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // The cast holds only when layout_messages_item is a data-binding layout whose binding
        // class extends this one.
        return (MessagesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_messages_item, root, attachToRoot, bindingComponent);
    }


    public abstract void setSelected(boolean selected);


    public abstract void setMessage(@Nullable Message message);

}
