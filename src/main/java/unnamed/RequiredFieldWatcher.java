package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches a required field of RegisterFragment: any edit hides the form's error message until the
 * next validation shows it again.
 */
public class RequiredFieldWatcher implements TextWatcher {

    public final RegisterFragment fragment;

    public RequiredFieldWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        RegisterFragment.getBinding(fragment).serialErrorText.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
