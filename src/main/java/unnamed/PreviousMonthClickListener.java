package unnamed;

import android.view.View;

/**
 * Every click goes to the presenter's moveToPreviousMonth, whichever view was clicked.
 */
public class PreviousMonthClickListener implements View.OnClickListener{
    public final CalendarPickerView value;
    public PreviousMonthClickListener(CalendarPickerView value) {
        this.value = value;
    }
    @Override
    public void onClick(View arg0) {
        this.value.moveToPreviousMonth();
    }
}
