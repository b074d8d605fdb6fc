/*
 * Dialog button handler that stores false in the shared ConfirmDialog.ResultHolder and then
 * dismisses the dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.listener.setResult(false);
      dialog.dismiss();
   }

   public ConfirmDialogListener(ConfirmDialog.ResultHolder listener) {
      this.listener = listener;
   }

   public final ConfirmDialog.ResultHolder listener;
}
