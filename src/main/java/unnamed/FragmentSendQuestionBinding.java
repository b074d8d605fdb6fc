/*
 * Concrete data binding for the fragment_send_question layout: it maps the inflated views into the
 * SendQuestionBinding fields and turns the four variables sending, guest, allowed and fragment
 * into view state. Each setter stores its value, sets one bit in dirtyFlags under the object's
 * lock, notifies the property and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. invalidateAll sets a separate bit that
 * every mask in executeBindings includes, forcing a full pass, and the constructor calls it so the
 * first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.sections.messages.SendQuestionFragment;
import com.rh.fund.widgets.CustomBranchList;
import com.rh.fund.widgets.CustomConstraintLayout;
import com.rh.fund.widgets.CustomFrameLayout;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomScrollView;
import com.rh.fund.widgets.CustomTextInputLayout;
import com.rh.fund.widgets.CustomTextView;
import com.rh.fund.widgets.EditTextCustomFont;

public class FragmentSendQuestionBinding extends SendQuestionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 10 to 16 of the bindings array. Slots 0 to 9 are filled by the
     * library without this table, and the constructor casts each slot to its view type.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 10);
        viewIds.put(R.id.textView_toolbarTitle, 11);
        viewIds.put(R.id.csl_data, 12);
        viewIds.put(R.id.branch_list, 13);
        viewIds.put(R.id.et_mobile_number, 14);

        viewIds.put(R.id.layout_register_non_access, 15);
        viewIds.put(R.id.textView_register_non_access, 16);
    }

    /**
     * Bit layout: 0x1 sending, 0x2 guest, 0x4 allowed, 0x8 fragment, 0x10 everything. It starts at
     * -1 with every bit set, but the constructor's invalidateAll replaces that with 0x10.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final CustomFrameLayout rootFrame;

    /**
     * Created once, when a fragment is first bound, and afterwards only pointed at the current
     * fragment on each rebind.
     */
    public SubmitClickListener submitClickListener;
    public BackClickListener backClickListener;

    /**
     * 17 is the size of the bindings array: one slot for each index from 0 to 16.
     */
    public FragmentSendQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root,
                        17,
                        includedLayouts,
                        viewIds
                )
        );
    }

    public FragmentSendQuestionBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {

        // Slot indices here must match viewIds and the library's mapping; a wrong index would cast
        // a different view, giving a ClassCastException or binding the wrong view.
        super(
                bindingComponent, root, 0,

                (CustomBranchList) bindings[13],
                (CustomTextView) bindings[6],

                (CustomConstraintLayout) bindings[12],

                (EditTextCustomFont) bindings[5],
                (EditTextCustomFont) bindings[14],

                (FrameLayout) bindings[2],
                (ImageView) bindings[1],

                (CustomRelativeLayout) bindings[15],
                (ProgressBar) bindings[7],

                (CustomTextView) bindings[16],
                (CustomTextView) bindings[11],

                (CustomTextInputLayout) bindings[4],
                (CustomTextInputLayout) bindings[3],

                (Toolbar) bindings[10]
        );

        this.submitButton.setTag(null);
        this.questionInput.setTag(null);
        this.frameLayout.setTag(null);
        this.imageBack.setTag(null);
        this.scrollView = (CustomScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.rootFrame = (CustomFrameLayout) bindings[9];
        this.rootFrame.setTag(null);
        this.progressBar.setTag(null);
        this.questionInputLayout.setTag(null);
        this.mobileInputLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against setters called on other threads; the rebind request
        // is made outside the lock.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the invalidate bit, means executeBindings still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id selects one setter, and an unknown id returns false so the caller knows the
        // variable does not belong to this layout. The guest value is cast to a primitive boolean,
        // so passing null for it throws NullPointerException on unboxing.
        if (24 == variableId) {
            setSending((Boolean) variable);
        } else if (45 == variableId) {
            setGuest((boolean) variable);
        } else if (14 == variableId) {
            setAllowed((Boolean) variable);
        } else if (15 == variableId) {
            setFragment((SendQuestionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setSending(@Nullable Boolean complete) {
        this.mSending = complete;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // The id passed to notifyPropertyChanged is the same id that setVariable maps to this
        // setter.
        super.notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The parameter is a primitive, so guest is never null and reads as false until it is set.
     */
    @Override
    public void setGuest(boolean mobileApplication) {
        this.mGuest = mobileApplication;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setAllowed(@Nullable Boolean submitted) {
        this.mAllowed = submitted;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @NonNull
    public static FragmentSendQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSendQuestionBinding>inflateInternal(inflater, R.layout.fragment_send_question,
                root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void setFragment(@Nullable SendQuestionFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    /**
     * No observable fields are tracked (the constructor passes 0 local fields), so there is never
     * a change to handle here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // dirtyFlags is copied and zeroed under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean complete = this.mSending;
        boolean mobileApplication = this.mGuest;
        Boolean submitted = this.mAllowed;
        SendQuestionFragment fragment = this.mFragment;

        boolean completeViewSearchHintBoolean = false;
        boolean submitViewEnableCompleteBoolean = false;
        String completeValue = null;
        boolean submittedBoolean = false;
        boolean submitted_n = false;
        boolean submitted_int_mSendMessageVisibility = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset sending flag behaves as not
            // sending.
            completeViewSearchHintBoolean = ViewDataBinding.safeUnbox(complete);

            if ((dirtyFlags & 0x11L) != 0) {
                if (completeViewSearchHintBoolean) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // The submit text is hidden while complete is set
            completeValue = completeViewSearchHintBoolean ? "" : submitButton.getResources().getString(R.string.send_question_to_fund);

            // Example: with sending true the button gets empty text, is disabled and the progress
            // bar shows. With sending false it gets the send_question_to_fund string, is enabled
            // and the progress bar is hidden.
            submitViewEnableCompleteBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(!completeViewSearchHintBoolean));
        }

        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                if (mobileApplication) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // With allowed true, the submit button, the question input, its layout and rootFrame
            // show and contentLayout hides; with allowed false or null the reverse holds.
            submittedBoolean = ViewDataBinding.safeUnbox(submitted);
            submitted_n = ViewDataBinding.safeUnbox(Boolean.valueOf(!submittedBoolean));
        }

        SubmitClickListener fragmentSubmitAndroidViewViewOnClickListener = null;
        BackClickListener fragmentBackAndroidViewViewOnClickListener = null;

        // Listeners are rebuilt only when the fragment bit or the invalidate bit is set. With a
        // null fragment both locals stay null, so the click handlers are cleared below.
        if ((dirtyFlags & 0x18L) != 0) {
            if (fragment != null) {
                if (submitClickListener == null) {
                    submitClickListener = new SubmitClickListener();
                }
                fragmentSubmitAndroidViewViewOnClickListener = submitClickListener.setValue(fragment);

                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                }
                fragmentBackAndroidViewViewOnClickListener = backClickListener.setValue(fragment);
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // mobileInputLayout shows only when guest and allowed are both true, with a null
            // allowed counting as false. It is guarded by mask 0x16 because it depends on both
            // variables.
            submitted_int_mSendMessageVisibility = ViewDataBinding.safeUnbox(Boolean.valueOf(mobileApplication ? ViewDataBinding.safeUnbox(submitted) : false));
        }


        // Views are written only after all values are computed, and each block uses the same mask
        // as the values it reads.
        if ((dirtyFlags & 0x11L) != 0) {
            this.submitButton.setEnabled(submitViewEnableCompleteBoolean);
            this.submitButton.setText(completeValue);
            BindingAdapters.setVisible(progressBar, completeViewSearchHintBoolean);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.submitButton.setOnClickListener(fragmentSubmitAndroidViewViewOnClickListener);
            imageBack.setOnClickListener(fragmentBackAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setVisible(submitButton, submittedBoolean);

            BindingAdapters.setVisible((View) questionInput, submittedBoolean);

            BindingAdapters.setVisible(contentLayout, submitted_n);

            BindingAdapters.setVisible(rootFrame, submittedBoolean);

            BindingAdapters.setVisible(this.questionInputLayout, submittedBoolean);
        }

        // frameLayout follows guest alone, so it updates on the guest bit or a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setVisible(frameLayout, mobileApplication);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setVisible(mobileInputLayout, submitted_int_mSendMessageVisibility);
        }

    }


    public static class SubmitClickListener implements android.view.View.OnClickListener {
        public SendQuestionFragment fragment;

        /**
         * Returns null for a null fragment, so the view ends up with no click listener rather than
         * one holding a null fragment.
         */
        public SubmitClickListener setValue(SendQuestionFragment value) {
            this.fragment = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSubmitClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener {
        public SendQuestionFragment fragment;

        public BackClickListener setValue(SendQuestionFragment value) {
            this.fragment = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onBackClick(arg0);
        }
    }
}
