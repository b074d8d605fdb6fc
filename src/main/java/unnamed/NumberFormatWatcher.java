/*
 * Reformats an EditText after each edit. It strips the commas, passes the digits to
 * RestErrorParser.formatNumber, writes the result back, and moves the cursor by the amount the
 * text grew or shrank.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits of a number field by three while it is typed ("1234567" shows
 * "1,234,567"), keeping the cursor where it was.
 */
public class NumberFormatWatcher implements TextWatcher {
    public final EditText editText;
    public boolean isUpdating = false;

    public NumberFormatWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below fires afterTextChanged again. The flag makes that nested call return at
        // once instead of reformatting forever.
        if (isUpdating) {
            return;
        }
        isUpdating = true;
        int lengthBefore = s.length();
        int cursorPosition = editText.getSelectionStart();
        String newText = RestErrorParser.formatNumber(s.toString().replaceAll(",", ""));
        editText.setText(newText);
        // Shifts the cursor by the length change and clamps it to the text. If formatNumber turns
        // "1234" (length 4) into "1,234" (length 5), a cursor at 4 moves to 5.
        cursorPosition = Math.max(0, Math.min(newText.length(), cursorPosition + newText.length() - lengthBefore));
        editText.setSelection(cursorPosition);
        isUpdating = false;
    }
}
