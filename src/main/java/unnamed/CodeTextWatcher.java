package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.sections.orders.OrdersFragment;
import com.rh.fund.widgets.CustomTextView;

/**
 * Enables the delete sheet's next-step button only while the typed verification code is long
 * enough to be sent (more than two characters, the check the button itself makes).
 */
public class CodeTextWatcher implements TextWatcher {
    public final OrdersFragment fragment;
    public final CustomTextView nextButton;

    public CodeTextWatcher(OrdersFragment fragment, CustomTextView nextButton) {
        this.fragment = fragment;
        this.nextButton = nextButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        nextButton.setEnabled(s.length() > 2);
    }
}
