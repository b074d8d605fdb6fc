/*
 * Keeps an account-number field in the form "IR-" followed by the typed text. After each edit, it
 * strips every 'I', 'R' and '-', re-adds the prefix, and shifts the cursor by the change in
 * length. The formatting flag stops the nested callback that setText triggers.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.rh.fund.widgets.EditTextShebaNumber;

public class ShebaNumberFormatWatcher implements TextWatcher {

	public final EditTextShebaNumber editText;
	public boolean formatting;
	public int cursorPosition;
	public String allowedChars;
	public String previousText;

	public ShebaNumberFormatWatcher(EditTextShebaNumber editText) {
		this.editText = editText;
		this.formatting = false;
		this.allowedChars = "1234567890";
		this.previousText = "";
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (formatting) {
			return;
		}

		formatting = true;
		cursorPosition = editText.getSelectionStart();
		String originNumber = editable.toString();
		int beforeChangingLength = originNumber.length();
		String change = originNumber.replaceAll("I", "").replaceAll("R", "").replaceAll("-", "");

		cursorPosition = editText.getSelectionStart();

		String finalText = "IR" + "-" + change;

		int afterChangingLength = finalText.length();

		editText.setText(finalText);

		// Example: deleting the dash in "IR-12" leaves "IR12" with the cursor at 2. Reformatting
		// gives "IR-12", which is 5 long against 4, so the cursor moves to 3.
		cursorPosition = cursorPosition + afterChangingLength - beforeChangingLength;

		if (cursorPosition < 0) {
			cursorPosition = 0;
		}

		if (cursorPosition > 0 && cursorPosition < finalText.length()) {
			boolean isWasInserting = finalText.length() > previousText.length();

			// When the text grew and the cursor lands just after a dash, the cursor skips one
			// place forward.
			if (isWasInserting && finalText.charAt(cursorPosition - 1) == '-') {
				cursorPosition++;
			}
		}

		EditText target = editText;
		target.setSelection(cursorPosition, cursorPosition);

		previousText = finalText;
		formatting = false;
	}
}
