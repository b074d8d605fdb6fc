/*
 * Holds typed references to seven views of fragment_messages and three @Bindable variables: the
 * fragment and two Boolean flags named tabsVisible and questionEnabled. inflate builds the
 * concrete subclass from the layout through the data-binding library, and the abstract setters are
 * implemented there, so callers set the variables through those setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.rh.fund.sections.messages.MessagesFragment;
import com.rh.fund.widgets.CustomTabLayout;
import com.rh.fund.widgets.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

/**
 * Binding for fragment_messages: the views and variables its screen uses.
 */
public abstract class MessagesBinding extends ViewDataBinding {

    @Bindable
    public MessagesFragment mFragment;

    /**
     * A boxed Boolean, so it can be null as well as true or false; how null is shown is up to the
     * subclass.
     */
    @Bindable
    public Boolean mTabsVisible;

    /**
     * Also a boxed Boolean, with the same three possible values as mTabsVisible.
     */
    @Bindable
    public Boolean mQuestionEnabled;

    @NonNull
    public final CustomTextView sendQuestionButton;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout messagesContainer;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks;
     * each view argument is stored unchanged in the final field of the same name.
     */
    public MessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView sendQuestionButton,
            View divider,
            FrameLayout messagesContainer,
            CustomTabLayout tabLayout,
            CustomTextView titleText,
            Toolbar toolbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendQuestionButton = sendQuestionButton;
        this.divider = divider;
        this.messagesContainer = messagesContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Declared abstract here, so the only way to set the fragment through this type is the
     * subclass produced by inflate.
     */
    public abstract void setFragment(@Nullable MessagesFragment fragment);

    public abstract void setTabsVisible(@Nullable Boolean tabsVisible);

    public abstract void setQuestionEnabled(@Nullable Boolean questionEnabled);

    @NonNull
    public static MessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.fragment_messages and returns its binding typed as
        // MessagesBinding, using the default DataBindingComponent, which is null if none was set.
        return ViewDataBinding.<MessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
