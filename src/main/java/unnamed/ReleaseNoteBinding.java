/*
 * Binds a ConstraintLayout row to one ReleaseNote and shows its version date, its note text and
 * its formatted version name in three text views. The public constructor has mapBindings fill a
 * 5-slot array, with the barrier at slot 4 coming from sViewsWithIds, and passes the slots to
 * ReleaseNoteItemBinding. setReleaseNote and invalidateAll set bits in mDirtyFlags under
 * synchronized (this) and request a rebind. executeBindings snapshots and clears the bits, derives
 * the three strings and sets them on the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rh.fund.R;
import com.rh.fund.ReleaseNote;

public class ReleaseNoteBinding extends ReleaseNoteItemBinding {

    @Nullable

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the barrier is looked up by ID; slots 0 to 3 are not listed in this table.
     */
    @Nullable

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.barrier, 4);

    }

    // views

    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

// ============================================================
//                       Constructor
// ============================================================

    public ReleaseNoteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull

            View root) {

        // Five slots cover indices 0 to 4, the largest being the barrier at 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public ReleaseNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The slots go in as 4, 2, 3, 1 to match ReleaseNoteItemBinding's parameter order;
        // changing an index hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[4], (com.rh.fund.widgets.CustomTextView) bindings[2], (com.rh.fund.widgets.CustomTextView) bindings[3], (com.rh.fund.widgets.CustomTextView) bindings[1]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.titleView.setTag(null);

        this.dateView.setTag(null);

        this.bodyView.setTag(null);

        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);

        // Sets 0x2 so a first pass runs even if setReleaseNote is never called. In that case
        // titleView and dateView get null text, and bodyView gets the format text with "null" in
        // place of %s, because String.format prints a null argument that way.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Assigning 0x2 instead of ORing still covers a pending 0x1, because executeBindings
            // tests 0x3.
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Only id 26 is handled; other ids return false, and a value of another type for id 26
        // fails the cast.
        if (26 == variableId) {

            setReleaseNote((ReleaseNote) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override

    public void setReleaseNote(@Nullable ReleaseNote releaseNote) {

        this.mReleaseNote = releaseNote;

        synchronized (this) {

            // Bit 0x1 marks a new releaseNote; ORing keeps any pending 0x2.
            mDirtyFlags |= 0x1L;

        }

        // Property 26 is the same id that setVariable accepts.
        notifyPropertyChanged(26);

        super.requestRebind();

    }

// ============================================================
//                    Methods of data binding
// ============================================================

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing observable is tracked, so field changes never mark this binding dirty.
        return false;

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Snapshot and clear under the lock, so a setReleaseNote call that lands after this
            // point sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // These locals stay null unless a dirty bit is set and releaseNote supplies values.
        java.lang.String releaseNoteVersionName = null;

        java.lang.String releaseNoteNoteDash = null;

        java.lang.String releaseNoteVersionDate = null;

        java.lang.String textViewTitleFormat = null;

        java.lang.String releaseNoteNote = null;

        java.lang.String releaseNoteVersionName1 = null;

        // Read once so every getter below works on the same object even if setReleaseNote runs
        // during this pass.
        ReleaseNote releaseNote = this.mReleaseNote;

// ============================================================
//                    variables setup
// ============================================================

        if ((dirtyFlags & 0x3L) != 0) {


            // A null releaseNote leaves all three source strings null, so the note is not
            // rewritten and the format receives a null version name.
            if (releaseNote != null) {

                // read releaseNote.versionName
                releaseNoteVersionName = releaseNote.getVersionName();

                // read releaseNote.note
                releaseNoteNote = releaseNote.getNote();

                // read releaseNote.versionDate
                releaseNoteVersionDate = releaseNote.getVersionDate();

            }


            // null check
            if (releaseNoteNote != null) {

                // replace each dash of the note with a bullet
                releaseNoteNoteDash = releaseNoteNote.replace("-", "\u25CF");

            }

            // format the version name into the title
            releaseNoteVersionName1 = java.lang.String.format("\u062A\u063A\u06CC\u06CC\u0631\u0627\u062A \u0646\u0633\u062E\u0647 : %s", releaseNoteVersionName);

            // the note with its dashes replaced
            textViewTitleFormat = releaseNoteNoteDash;

        }


// ============================================================
//                    views setup
// ============================================================

        if ((dirtyFlags & 0x3L) != 0) {


            // bind titleView to the version date
            this.titleView.setText(releaseNoteVersionDate);

            // bind dateView to the note
            this.dateView.setText(textViewTitleFormat);

            // bind bodyView to the formatted version name

            this.bodyView.setText(releaseNoteVersionName1);

        }

    }

    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
}
