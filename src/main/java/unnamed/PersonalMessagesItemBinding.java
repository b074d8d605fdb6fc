/*
 * Abstract data binding for one item of a personal messages list. It holds non-null references to
 * thirteen views: three dividers, an icon, a container and eight text views. It also holds three
 * bindable variables: a message Result plus expanded and selected flags. A concrete subclass
 * supplies the three abstract setters. Callers get an instance through inflate, which inflates the
 * item layout and returns its binding.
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
import com.rh.fund.network.model.supportMessages.Result;
import com.rh.fund.widgets.CustomDivider;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

public abstract class PersonalMessagesItemBinding extends ViewDataBinding {

    @Bindable
    public Result result;

    @Bindable
    public boolean expanded;

    @Bindable
    public boolean selected;

    @NonNull
    public final CustomDivider dividerBottom;

    @NonNull
    public final CustomDivider dividerMiddle;

    @NonNull
    public final CustomDivider dividerTop;

    @NonNull
    public final CustomImageView iconImage;

    @NonNull
    public final CustomRelativeLayout container;

    @NonNull
    public final CustomTextView actionText;

    @NonNull
    public final CustomTextView bodyText;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final CustomTextView footerText;

    @NonNull
    public final CustomTextView senderText;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final CustomTextView timeText;

    @NonNull
    public final CustomTextView titleText;

    /**
     * The views are stored in the order received, so a subclass must pass them in this exact
     * sequence. Eight arguments share the CustomTextView type, and a swap among them would still
     * compile.
     */
    public PersonalMessagesItemBinding(Object bindingComponent, View root, int localFieldCount, CustomDivider dividerBottom, CustomDivider dividerMiddle, CustomDivider dividerTop, CustomImageView iconImage, CustomRelativeLayout container, CustomTextView actionText, CustomTextView bodyText, CustomTextView dateText, CustomTextView footerText, CustomTextView senderText, CustomTextView statusText, CustomTextView timeText, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.iconImage = iconImage;
        this.container = container;
        this.actionText = actionText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.senderText = senderText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setResult(@Nullable Result result);

    public abstract void setExpanded(boolean expanded);

    /**
     * Only result has a getter here; expanded and selected are read from their public fields.
     */
    @Nullable
    public Result getResult() {
        return result;
    }

    public abstract void setSelected(boolean selected);

    @NonNull
    public static PersonalMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalMessagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_personal_messages_item and returns its binding as this
        // type; with attachToRoot true, the new view is added to root.
        return ViewDataBinding.<PersonalMessagesItemBinding>inflateInternal(inflater, R.layout.layout_personal_messages_item, root, attachToRoot, bindingComponent);
    }

}
