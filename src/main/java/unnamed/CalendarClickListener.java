package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Tap on a date field's calendar icon in the filter form: opens the date picker and writes the
 * picked date into the field.
 */
public class CalendarClickListener implements View.OnClickListener {
    public final FilterFormView form;
    public final EditText editText;

    public CalendarClickListener(FilterFormView form, EditText editText) {
        this.form = form;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        DatePicker datePicker = DatePicker.newInstance();
        datePicker.setOnDateSelectedListener(date -> editText.setText(
                new PersianDate2(form.getContext(), date.getYear(), date.getMonth(), date.getDay()).toString()));
        datePicker.show();
    }
}
