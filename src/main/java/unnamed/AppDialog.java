/*
 * Bottom sheet dialog that remembers its content view and a background colour, so colour changes
 * made before or after the content is set both take effect. Several methods are thin aliases that
 * forward to setContentView, setBackgroundColor, show or dismiss. Width, dismissal and expansion
 * are set through the window, the cancel flags and the sheet behaviour respectively.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's bottom sheet: a content view on a themed background that slides up from the bottom
 * of the window.
 */
public class AppDialog extends BottomSheetDialog {

    public View contentView;
    /**
     * Applied to each content view as it is set, so a colour chosen before setContentView is not
     * lost.
     */
    public int backgroundColor = android.graphics.Color.WHITE;
    public boolean fullWidth;

    public AppDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        // Kept so that later colour changes can repaint the current content.
        contentView = view;
        // The colour is applied before handing the view to the sheet, so the view is never shown
        // unpainted.
        view.setBackgroundColor(backgroundColor);
        super.setContentView(view);
    }

    public void setView(View view) {
        setContentView(view);
    }

    public void setSheetView(View view) {
        setContentView(view);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        // Before any content is set, only the stored colour changes; setContentView applies it
        // later.
        if (contentView != null) {
            contentView.setBackgroundColor(color);
        }
    }

    public void setSheetBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setStatusBarColor(int color) {
        // The sheet background and the status bar both take the same colour.
        setBackgroundColor(color);
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }

    /** A full-width sheet spans the window; otherwise it keeps its own width. */
    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        Window window = getWindow();
        if (window != null) {
            // Only the width varies; the height always wraps the content.
            window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets only the content view's colour show around the
            // sheet.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    public void setDismissible(boolean dismissible) {
        // Both back-key cancellation and a tap outside the sheet are switched together.
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }

    public void setExpanded(boolean expanded) {
        // Any value other than true collapses the sheet rather than hiding it.
        getBehavior().setState(expanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void showSheet() {
        show();
    }

    public void dismissSheet() {
        dismiss();
    }
}
