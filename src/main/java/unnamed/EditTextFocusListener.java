/*
 * Reacts to a custom-font EditText gaining focus. Only when the field already holds text, it posts
 * a CursorToEndTask that wraps this listener, so the task runs after the focus change.
 */
package unnamed;

import android.view.View;

import com.rh.fund.widgets.EditTextCustomFont;

public class EditTextFocusListener implements View.OnFocusChangeListener {
    public final EditTextCustomFont editText;

    public EditTextFocusListener(EditTextCustomFont editText) {

        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && editText.getText().length() > 0)
            editText.post(new CursorToEndTask(this));
    }
}
