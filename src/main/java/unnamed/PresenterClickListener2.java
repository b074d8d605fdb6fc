package unnamed;

import android.view.View;

/**
 * Every click goes to the presenter's initCalendar, whichever view was clicked.
 */
public class PresenterClickListener2 implements View.OnClickListener{
    public final CalendarPresenter value;
    public PresenterClickListener2(CalendarPresenter value) {
        this.value = value;
    }
    @Override
    public void onClick(View arg0) {
        this.value.initCalendar();
    }
}
