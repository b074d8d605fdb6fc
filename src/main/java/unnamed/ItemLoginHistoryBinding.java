/*
 * Abstract data binding for one login history row, holding an indicator and four texts. A subclass
 * implements setSuccess, while bind fills the date, address and origin texts straight from a
 * Result. The inflate methods create the binding from layout_login_story_item with the default
 * binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.network.model.loginHistory.Result;

/**
 * Binding for layout_login_story_item: the views and variables its screen uses.
 */
public abstract class ItemLoginHistoryBinding extends ViewDataBinding {

    /**
     * Backs setSuccess; bind never sets it.
     */
    @Bindable
    public boolean mSuccess;

    @NonNull
    public final View indicator;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final CustomTextView ipText;

    @NonNull
    public final CustomTextView originText;

    @NonNull
    public final CustomTextView statusText;

    /**
     * The view arguments must follow the order the concrete subclass casts them from its bindings
     * array.
     */
    public ItemLoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View indicator,
            CustomTextView dateText,
            CustomTextView ipText,
            CustomTextView originText,
            CustomTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.dateText = dateText;
        this.ipText = ipText;
        this.originText = originText;
        this.statusText = statusText;
    }

    /**
     * The only path for the success state; the indicator and statusText are left to its
     * implementation.
     */
    public abstract void setSuccess(@Nullable boolean success);

    /** Shows one login: its date and time, address and origin. */
    public void bind(Result item) {
        // Date and time are joined with one space into a single text; statusText and indicator are
        // not touched here.
        dateText.setText(item.getLoginDate() + " " + item.getLoginTime());
        ipText.setText(item.getIp());
        originText.setText(item.getOrigin());
    }

    @NonNull
    public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, and not attached, so the root layout's parameters from a parent do not apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Data binding picks the concrete subclass registered for this layout id.
        return ViewDataBinding.<ItemLoginHistoryBinding>inflateInternal(inflater, R.layout.layout_login_story_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
