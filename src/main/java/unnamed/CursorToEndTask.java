/*
 * Puts the cursor of the listener's EditText at the end of its text as an empty selection; as a
 * Runnable it can be posted to run later.
 */
package unnamed;

public class CursorToEndTask implements Runnable {
    public final EditTextFocusListener editTextFocusListener;

    public CursorToEndTask(EditTextFocusListener editTextFocusListener) {
        this.editTextFocusListener = editTextFocusListener;
    }

    @Override
    public void run() {
        this.editTextFocusListener.editText.setSelection(this.editTextFocusListener.editText.getText().length(), this.editTextFocusListener.editText.getText().length());
    }
}
