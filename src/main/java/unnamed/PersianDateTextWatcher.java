/*
 * Keeps an EditTextPersianDate in a digits-only 4/2/rest shape as the user types. Non-digits and
 * excess characters are dropped. Slashes are removed and put back after the fourth and sixth
 * digits, and the cursor follows them. afterTextChanged does all the work and writes back through
 * setText. previousText carries the last formatted value so a later call can tell typing from
 * deleting.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.widgets.EditTextPersianDate;

public class PersianDateTextWatcher
        implements TextWatcher {


    public final EditTextPersianDate dateField;
    public int cursorPosition;
    /**
     * True while afterTextChanged is rewriting the field. The setText calls below fire this
     * watcher again, and the flag makes those nested calls do nothing.
     */
    public boolean selfEditing;
    /**
     * Only these ten ASCII digits count as input; any other character typed is removed.
     */
    public String allowedDigits = "1234567890";
    public String previousText = "";

    public PersianDateTextWatcher(EditTextPersianDate editText) {
        dateField = editText;
        selfEditing = false;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!selfEditing) {

            selfEditing = true;
            cursorPosition = dateField.getSelectionStart();
            String currentText = s.toString();
            // Triggers when the character just before the cursor is not a digit, or when the text
            // is longer than 10 characters. Ten is the length of four digits, a slash, two digits,
            // a slash and two digits.
            if ((cursorPosition > 0 && !(allowedDigits.contains("" + currentText.charAt(cursorPosition - 1)))) || (currentText.length() > 10)) {
                // With the cursor at 0 the text is cut to its first 10 characters. Otherwise the
                // character before the cursor is removed and the cursor steps back one.
                currentText = (cursorPosition < 1) ? currentText.substring(0, 10)
                        : currentText.substring(0, cursorPosition - 1)
                        + ((cursorPosition < currentText.length())
                        ? currentText.substring(cursorPosition) : "");
                dateField.setText(currentText);
                int selection = Math.max(cursorPosition - 1, 0);
                dateField.setSelection(selection, selection);
            }
            // Shorter text with a slash at the cursor position in previousText means a slash was
            // deleted. The digit before it is removed too, because the slash alone would just be
            // reinserted.
            if (previousText.length() > currentText.length()) {
                if (cursorPosition > 0 && cursorPosition < previousText.length()) {
                    if (previousText.charAt(cursorPosition) == '/') {
                        currentText = currentText.substring(0, cursorPosition - 1)
                                + ((cursorPosition < currentText.length())
                                ? currentText.substring(cursorPosition) : "");
                        cursorPosition = (cursorPosition > 1) ? cursorPosition - 1
                                : cursorPosition;
                        dateField.setSelection(cursorPosition - 1, cursorPosition - 1);
                    }
                }
            }

            int stringLength = currentText.length();

            // Digits 140201 become 1402/01/, and digits 14 become 14//. Two trailing slashes are
            // appended whenever fewer than two were inserted.
            currentText = currentText.replaceAll("/", "");

            cursorPosition = dateField.getSelectionStart();
            String persianDate = "";

            int slashCount = 0;
            for (int i = 0; i < currentText.length(); i++) {
                persianDate += currentText.charAt(i);
                if (i == 3 || i == 5) {
                    persianDate += '/';
                    slashCount++;
                }
            }
            for (int i = 0; i < 2 - slashCount; i++) {
                persianDate += '/';
            }

            int persianDateLength = persianDate.length();

            dateField.setText(persianDate);
            // The cursor moves by the length change from the text before stripping to the
            // formatted text.
            cursorPosition = cursorPosition + persianDateLength - stringLength;

            if (cursorPosition < 0) {
                cursorPosition = 0;
            }
            // Typing 0 after 1402// gives 14020// with the cursor at 5, formatted as 1402/0/. The
            // character before the cursor is the new slash, so the cursor steps to 6, just after
            // the 0.
            if (cursorPosition > 0 && cursorPosition < persianDate.length()) {
                if (persianDate.length() > previousText.length()) {
                    if (persianDate.charAt(cursorPosition - 1) == '/') {
                        cursorPosition = cursorPosition + 1;
                    }
                }
            }
            dateField.setSelection(cursorPosition, cursorPosition);
            // Stored so the next call can tell a deletion (shorter text) from an insertion.
            previousText = persianDate;
            selfEditing = false;
        }
    }
}
