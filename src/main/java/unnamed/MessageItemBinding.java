/*
 * Concrete binding for a message list row. It maps the row's views from the inflated layout and
 * tracks changed variables in a dirty-flag bitmask: 0x2 for message, 0x4 for selected and 0x8 for
 * everything. On executeBindings it copies the message text, the title and a formatted sent-date
 * line into the text views, and toggles visibility by the selected flag. The message and selected
 * setters set their bit and request a rebind, and invalidateAll sets the everything bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;

public class MessageItemBinding extends MessagesItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_arrowDown, 6);
        sViewsWithIds.put(R.id.div_title, 7);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then lowers it to 0x8.
     */
    public long mDirtyFlags = -1L;


    public MessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 8 views under root and places each one at its slot in the returned
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the super constructor's parameter order; slot 0 is the root
        // layout.
        super(bindingComponent, root, 0
            , (com.rh.fund.widgets.CustomDivider) bindings[4]
            , (com.rh.fund.widgets.CustomDivider) bindings[7]
            , (com.rh.fund.widgets.CustomImageView) bindings[6]
            , (com.rh.fund.widgets.CustomRelativeLayout) bindings[0]
            , (com.rh.fund.widgets.CustomTextView) bindings[3]
            , (com.rh.fund.widgets.CustomTextView) bindings[2]
            , (com.rh.fund.widgets.CustomTextView) bindings[5]
            , (com.rh.fund.widgets.CustomTextView) bindings[1]
            );
        this.dividerTop.setTag(null);
        this.container.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks tested in executeBindings (0xa and 0xc), so a full
                // invalidate refreshes both the text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognized ids return false; a null passed for the selected id would throw when
        // unboxed to boolean.
        if (15 == variableId) {
            setViewModel((MessageAdapter) variable);
        }
        else if (60 == variableId) {
            setMessage((com.rh.fund.network.model.message.Message) variable);
        }
        else if (34 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageAdapter ViewModel) {
        // Only stores the adapter: it sets no dirty bit and requests no rebind.
        this.adapter = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no field change is ever
        // reported.
        return false;
    }

    @Override
    public void setMessage(@Nullable com.rh.fund.network.model.message.Message Message) {
        this.message = Message;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so only the text block reruns, not the visibility
            // block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so only the visibility block reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during binding sets
            // its bit on the cleared value and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rh.fund.network.model.message.Message message = this.message;
        boolean selected = this.selected;
        java.lang.String messageMessagesTitle = null;
        java.lang.String messageCreationDate = null;
        java.lang.String messageTypeName = null;
        boolean selectedNot = false;
        java.lang.String sentInfoText = null;
        java.lang.String messageMessageText = null;

        // 0xa is 0x2 | 0x8. With a null message all four strings stay null, and the format still
        // yields its sentence with "null" in both placeholders.
        if ((dirtyFlags & 0xal) != 0) {



                if (message != null) {
                    // read message.messagesTitle
                    messageMessagesTitle = message.getMessagesTitle();
                    // read message.typeName
                    messageTypeName = message.getTypeName();
                    // read message.creationDate
                    messageCreationDate = message.getCreationDate();
                    // read message.messageText
                    messageMessageText = message.getMessageText();
                }


                // line with the sending date and the sender's type name
                sentInfoText = java.lang.String.format("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e %s \u062a\u0648\u0633\u0637 %s ", messageCreationDate, messageTypeName);
        }
        if ((dirtyFlags & 0xcl) != 0) {

                // titleText is shown when the row is not selected; dividerTop, amountText and
                // dateText are shown when it is.
                if(!selected) {
                            selectedNot = true;
                }
        }
        if ((dirtyFlags & 0xcl) != 0) {
            BindingAdapters.setVisible(this.dividerTop, (selected));
            BindingAdapters.setVisible(this.amountText, (selected));
            BindingAdapters.setVisible(this.titleText, (selectedNot));
            BindingAdapters.setVisible(this.dateText, (selected));
        }
        if ((dirtyFlags & 0xal) != 0) {

            // amountText and titleText both receive the message text, and selected decides which
            // of them is visible.
            this.amountText.setText(messageMessageText);
            this.titleText.setText(messageMessageText);
            this.dateText.setText(sentInfoText);
            // statusText receives the message's title.
            this.statusText.setText(messageMessagesTitle);
        }
    }
}
