package unnamed;

import android.view.View;

/**
 * Every click goes to the presenter's initCalendar, whichever view was clicked.
 */
public class PresenterClickListener2 implements View.OnClickListener{
    public final CalendarPickerView value;
    public PresenterClickListener2(CalendarPickerView value) {
        this.value = value;
    }
    @Override
    public void onClick(View arg0) {
        this.value.initCalendar();
    }
}
