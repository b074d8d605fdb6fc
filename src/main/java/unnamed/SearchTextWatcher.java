package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.widgets.CustomBranchList;

/**
 * The fund list's search box: each change shows the funds that match the typed words.
 */
public class SearchTextWatcher implements TextWatcher {
    public final CustomBranchList list;

    public SearchTextWatcher(CustomBranchList list) {
        this.list = list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        list.showMatches(s.toString());
    }
}
