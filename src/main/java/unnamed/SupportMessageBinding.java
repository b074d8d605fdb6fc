/*
 * Data binding for a support message list item. The constructor maps 13 views from the root and
 * hands them to PersonalMessagesItemBinding. The setters for result, expanded and selected each
 * store a value, set one dirty bit and request a rebind. executeBindings takes and clears those
 * bits under a lock, then updates only the views whose inputs changed. Bits are 0x1 result, 0x2
 * expanded, 0x4 selected, and 0x8 for a full refresh from invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.network.model.supportMessages.Result;
import com.rh.fund.widgets.CustomDivider;
import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

public class SupportMessageBinding extends PersonalMessagesItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIds = new SparseIntArray();
    static {
        sparseIds.put(R.id.img_arrowDown, 11);
        sparseIds.put(R.id.div_title, 12);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public SupportMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 13 makes the bindings array indexes 0 to 12, as the casts in the next
        // constructor use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sparseIds));
    }

    public SupportMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomDivider) bindings[9]
                , (CustomDivider) bindings[5]
                , (CustomDivider) bindings[12]
                , (CustomImageView) bindings[11]
                , (CustomRelativeLayout) bindings[0]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        // The eleven views found by tag have their tags reset to null once found. The two views
        // found by id in slots 11 and 12 are left alone.
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        this.senderText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough here. 0x8 falls in every mask
            // executeBindings checks (0x9, 0xe and 0xc), so all sections run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x8 from invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches ids 51, 71 and 34 to the result, expanded and selected setters, and returns
        // false for any other id. For 71 and 34 the value is unboxed, so passing null throws
        // NullPointerException; a null result is accepted.
        if (51 == variableId) {
            setResult((Result) variable);
        }
        else if (71 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (34 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable Result Result) {
        this.result = Result;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes before one rebind are handled in
            // a single executeBindings pass. notifyPropertyChanged uses the same id as
            // setVariable.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; no observable fields are tracked.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock. A setter called during this pass then
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Object resultModificationDate = null;
        com.rh.fund.network.model.supportMessages.Result result = this.result;
        java.lang.Integer resultQuestionId = null;
        java.lang.Object resultModificationTime = null;
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        java.lang.String resultQuestionDesc = null;
        java.lang.String resultQuestionStatusName = null;
        java.lang.String stringFormatResultQuestionIdJavaLangString = null;
        java.lang.String resultCreateDate = null;
        java.lang.String resultCreateTime = null;
        java.lang.Object resultAnswerDesc = null;
        java.lang.String stringFormatResultModificationDateJavaLangStringResultModificationTime = null;
        java.lang.String stringFormatResultCreateDateJavaLangStringResultCreateTime = null;
        boolean dividerTopVisibleExpandedBoolean0selectedBoolean2 = false;
        boolean checkSelectedBooleanUnboxBooleanSelected = false;

        // Runs when the result changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null result, every field stays null, and String.format prints "null" in
                // each placeholder.
                if (result != null) {
                    // read result.modificationDate
                    resultModificationDate = result.getModificationDate();
                    // read result.questionId
                    resultQuestionId = result.getQuestionId();
                    // read result.modificationTime
                    resultModificationTime = result.getModificationTime();
                    // read result.questionDesc
                    resultQuestionDesc = result.getQuestionDesc();
                    // read result.questionStatusName
                    resultQuestionStatusName = result.getQuestionStatusName();
                    // read result.createDate
                    resultCreateDate = result.getCreateDate();
                    // read result.createTime
                    resultCreateTime = result.getCreateTime();
                    // read result.answerDesc
                    resultAnswerDesc = result.getAnswerDesc();
                }

                // The first pattern has one %s, filled with the question id. The next two each
                // have two %s, filled with a date and then a time: modification values first,
                // creation values second.
                stringFormatResultQuestionIdJavaLangString = String.format("\u0634\u0645\u0627\u0631\u0647 \u062a\u06cc\u06a9\u062a : %s", resultQuestionId);
                stringFormatResultModificationDateJavaLangStringResultModificationTime = String.format("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e %s \u0633\u0627\u0639\u062a %s ", resultModificationDate, resultModificationTime);
                stringFormatResultCreateDateJavaLangStringResultCreateTime = String.format("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e %s \u0633\u0627\u0639\u062a %s ", resultCreateDate, resultCreateTime);

        }
        // Runs when expanded, selected or a full refresh is dirty.
        if ((dirtyFlags & 0xeL) != 0) {

                // !selected is computed only under 0xc. It is applied only under 0xc as well, so a
                // change to expanded alone never hides dateText by mistake.
                if((dirtyFlags & 0xcL) != 0) {
                    if(!selected) {
                        // read !selected ? true : false
                        checkSelectedBooleanUnboxBooleanSelected = true;
                    }
                }
                // read expanded ? (selected ? true : false) : false
                dividerTopVisibleExpandedBoolean0selectedBoolean2 = expanded & selected;
        }

        // dividerTop, bodyText, senderText and timeText show only when the item is both expanded
        // and selected.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.dividerTop, dividerTopVisibleExpandedBoolean0selectedBoolean2);
            BindingAdapters.setVisible(this.bodyText, dividerTopVisibleExpandedBoolean0selectedBoolean2);
            BindingAdapters.setVisible(this.senderText, dividerTopVisibleExpandedBoolean0selectedBoolean2);
            BindingAdapters.setVisible(this.timeText, dividerTopVisibleExpandedBoolean0selectedBoolean2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // titleText and dateText receive the same question text, and their visibility is
            // opposite. Toggling selected swaps which of the two shows it.
            BindingAdapters.setVisible(this.dividerMiddle, selected);
            BindingAdapters.setVisible(this.titleText, selected);
            BindingAdapters.setVisible(this.dateText, checkSelectedBooleanUnboxBooleanSelected);
            BindingAdapters.setVisible(this.statusText, selected);
        }
        // Texts are rewritten only on a result change or a full refresh. senderText gets the
        // modification date and time, and statusText gets the creation date and time. bodyText
        // gets the answer's toString, or null when there is no answer.
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleText.setText(resultQuestionDesc);
            this.dateText.setText(resultQuestionDesc);
            this.bodyText.setText(resultAnswerDesc == null ? null : resultAnswerDesc.toString());
            this.senderText.setText(stringFormatResultModificationDateJavaLangStringResultModificationTime);
            this.statusText.setText(stringFormatResultCreateDateJavaLangStringResultCreateTime);
            this.actionText.setText(resultQuestionStatusName);
            this.footerText.setText(stringFormatResultQuestionIdJavaLangString);
        }
    }
}
