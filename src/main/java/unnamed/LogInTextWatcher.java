/*
 * Text watcher for the login field that marks the password as cleared on the fragment whenever the
 * text becomes empty. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.login.LogInFragment;

public class LogInTextWatcher implements TextWatcher {

    public final LogInFragment fragment;

    public LogInTextWatcher(final LogInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only ever sets the flag to true; typing text again never resets it.
        if (charSequence.length() == 0)
            LogInFragment.setPasswordCleared(fragment, true);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
