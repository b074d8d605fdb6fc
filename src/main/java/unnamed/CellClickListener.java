package unnamed;

import android.view.View;

/**
 * Receives taps and long taps on the day cells of a CalendarView.
 */
public interface CellClickListener extends View.OnClickListener, View.OnLongClickListener {
}
