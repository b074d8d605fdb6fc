/*
 * Closes the host activity when the dialog is dismissed, unless the fragment reports that it can
 * still request dangerous permissions.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.ar.sceneform.ux.BaseArFragment;

public class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final BaseArFragment fragment;

    public PermissionDismissListener(BaseArFragment baseArFragment) {
        this.fragment = baseArFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        BaseArFragment baseArFragment = this.fragment;
        if (!baseArFragment.getCanRequestDangerousPermissions()) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the dialog closes.
            baseArFragment.requireActivity().finish();
        }
    }
}
