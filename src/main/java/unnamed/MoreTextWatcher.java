/*
 * Text watcher for the More screen that marks the password hint as shown whenever the text becomes
 * empty. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.more.MoreFragment;

public class MoreTextWatcher implements TextWatcher {

    public final MoreFragment fragment;

    public MoreTextWatcher(final MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only ever sets the flag to true; nonempty text never resets it.
        if (charSequence.length() == 0)
            MoreFragment.setPasswordHintShown(fragment, true);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
