/*
 * Hides a fragment's fill-fields message as soon as the watched text changes. onTextChanged sets
 * that view to GONE on every change through the fragment's static getFillFieldsText accessor. The
 * before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rh.fund.sections.login.register_user.CreateSiteUserFragment;

public class HideErrorOnTextChangeWatcher implements TextWatcher {

    public final CreateSiteUserFragment registerUserFragment;

    public HideErrorOnTextChangeWatcher(CreateSiteUserFragment registerUserFragment) {
        this.registerUserFragment = registerUserFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // GONE also frees the message's layout space, and calling it again when the view is
        // already hidden has no further effect.
        CreateSiteUserFragment.getFillFieldsText(registerUserFragment).setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
