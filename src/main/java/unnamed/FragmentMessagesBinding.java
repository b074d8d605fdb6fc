/*
 * Data binding for the messages screen that drives a title, tab layout, pager, divider, messages
 * container and send-question button from three variables: tabsVisible, fragment and
 * questionEnabled. Each setter stores its value, sets one bit in dirtyFlags, reports the property
 * change and requests a rebind. executeBindings later takes and clears the flags under the lock
 * and updates only the views whose variables changed. Bit 1 is tabsVisible, 2 the fragment, 4
 * questionEnabled and 8 a full invalidation, and every group mask includes 8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rh.fund.R;
import com.rh.fund.sections.messages.MessagesFragment;
import com.rh.fund.widgets.CustomTabLayout;
import com.rh.fund.widgets.CustomTextView;

public class FragmentMessagesBinding extends MessagesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is located by id but has no binding expression, so mapBindings places it at
        // index 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public MessagesClickListener clickListener;
    /**
     * Starts with every bit set; the constructor then replaces this with 8 through invalidateAll,
     * so the first pass still runs every group.
     */
    public long dirtyFlags = -1L;

    public FragmentMessagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 7 of bindings are passed to the superclass views in the order it expects;
        // index 0 is the root layout, kept here.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (View) bindings[4], (FrameLayout) bindings[6], (CustomTabLayout) bindings[3], (CustomTextView) bindings[2], (Toolbar) bindings[7], (ViewPager) bindings[5]);
        this.sendQuestionButton.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messagesContainer.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages,
                root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void setFragment(@Nullable MessagesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTabsVisible(@Nullable Boolean flag) {
        this.mTabsVisible = flag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flag = this.mTabsVisible;
        String messagesOrManagementText = null;
        MessagesFragment Fragment = this.mFragment;
        boolean extraSafe = false;
        boolean extraNot = false;
        Boolean extra = this.mQuestionEnabled;
        boolean flagSafe = false;
        // Mask 9 means tabsVisible changed or everything was invalidated.
        if ((dirtyFlags & 9L) != 0) {
            flagSafe = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 9L) != 0) {
                if (flagSafe) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // A null tabsVisible unboxes to false, which gives the management_message title and
            // passes false for the divider, tabs and pager.
            if (flagSafe) {
                messagesOrManagementText = titleText.getResources().getString(R.string.messages);
            } else {
                messagesOrManagementText = titleText.getResources().getString(R.string.management_message);
            }
        }
        MessagesClickListener messagesClickListener = null;
        // With a null fragment messagesClickListener stays null, and the button's click listener
        // is cleared below. The listener object is created once and reused across rebinds.
        if ((dirtyFlags & 10L) != 0 && Fragment != null) {
            MessagesClickListener clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new MessagesClickListener();
                this.clickListener = clickListener;
            }
            messagesClickListener = clickListener.setFragment(Fragment);
        }
        if ((dirtyFlags & 12L) != 0) {
            extraSafe = ViewDataBinding.safeUnbox(extra);
            // Null questionEnabled counts as false. The button is passed to setHidden with the
            // flag and the container to setVisible with its negation.
            extraNot = ViewDataBinding.safeUnbox(!extraSafe);
        }
        if ((dirtyFlags & 10L) != 0) {
            this.sendQuestionButton.setOnClickListener(messagesClickListener);
        }
        if ((dirtyFlags & 12L) != 0) {
            BindingAdapters.setHidden(this.sendQuestionButton, extraSafe);
            BindingAdapters.setVisible(this.messagesContainer, extraNot);
        }
        if ((dirtyFlags & 9L) != 0) {
            BindingAdapters.setVisible(this.divider, flagSafe);
            BindingAdapters.setVisible(this.tabLayout, flagSafe);
            BindingAdapters.setText(this.titleText, messagesOrManagementText);
            BindingAdapters.setVisible(this.viewPager, flagSafe);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 makes every group in executeBindings run, because each mask
            // includes it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 49, 15 and 41 match the ids that the setters pass to notifyPropertyChanged; any
        // other id leaves everything unchanged and returns false.
        if (49 == variableId) {
            setTabsVisible((Boolean) variable);
        } else if (15 == variableId) {
            setFragment((MessagesFragment) variable);
        } else if (41 == variableId) {
            setQuestionEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public void setQuestionEnabled(@Nullable Boolean extraFlag) {
        this.mQuestionEnabled = extraFlag;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public static class MessagesClickListener implements android.view.View.OnClickListener {
        public MessagesFragment Fragment;

        public MessagesClickListener setFragment(MessagesFragment Fragment) {
            this.Fragment = Fragment;
            // Returning null for a null fragment lets the caller install no listener at all.
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks go to the fragment set by the last setFragment call.
            this.Fragment.onSendQuestionClick(arg0);
        }
    }
}
