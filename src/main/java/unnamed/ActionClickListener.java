/*
 * Forwards every click, whatever view it comes from, to the picker's handleActionClick.
 */
package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final DatePicker picker;

    public ActionClickListener(DatePicker datePicker) {
        this.picker = datePicker;
    }

    @Override
    public void onClick(View view) {
        picker.handleActionClick();
    }
}
