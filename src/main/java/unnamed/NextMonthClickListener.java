/*
 * Forwards every click, whatever view it comes from, to the calendar picker's moveToNextMonth.
 */
package unnamed;

import android.view.View;

public class NextMonthClickListener implements View.OnClickListener {
    public final CalendarPickerView presenter;

    public NextMonthClickListener(CalendarPickerView presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onClick(final View view) {
        presenter.moveToNextMonth();
    }
}
