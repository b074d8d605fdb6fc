/*
 * Opens DatePicker over a bare FragmentActivity that is set as AppContextHolder's current
 * activity, and drives it as a user would: page to the next month, tap a day, confirm. The first
 * test checks the day colours after paging, that the tapped date becomes the picker's current
 * calendar and reaches the listener, and the title text. The second checks that moving one month
 * on from 1 Esfand 1403 gives Farvardin 1404. The main looper is idled after show and after
 * confirm, so posted fragment work runs before any views are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Calendar;

import androidx.fragment.app.FragmentActivity;

import com.rh.fund.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    @Test
    public void pickedDayReachesTheScreen() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AppContextHolder.setCurrentActivity(activity);
        // A one-element array lets the lambda below store the picked date, since a lambda can only
        // capture effectively final locals.
        final JalaliDate[] picked = new JalaliDate[1];

        // as PurchaseOrderFragment opens it
        DatePicker datePicker = DatePicker.newInstance();
        datePicker.setOnDateSelectedListener(date -> picked[0] = date);
        datePicker.show();
        shadowOf(Looper.getMainLooper()).idle();

        CalendarPickerView pickerView = datePicker.pickerView;
        assertTrue(CalendarPickerView.isInitialized(pickerView));
        JalaliDate shown = CalendarUtils.toJalaliDate(pickerView.getCurrentCalendar());

        // page to the next month: none of today's white or the last month's holiday red stays, only its own red
        datePicker.getNextMonthButton().performClick();
        CalendarCellView[][] cells = pickerView.calendarView.cells;
        // Row 0 is skipped. In each later row, column 0 and any holiday must use the holiday
        // colour, and every other cell that has a date must use the primary text colour.
        for (int i = 1; i < cells.length; i++)
            for (int j = 0; j < 7; j++)
                if (cells[i][j].getDate() != null)
                    assertEquals(activity.getColor(j == 0 || CalendarUtils.getInstance().isHolidayDate(cells[i][j].getDate())
                            ? R.color.holidays_text_color : R.color.colorTextPrimary), cells[i][j].getDayAndEvents().getCurrentTextColor());
        // and tap its 10th
        CalendarCellView tenth = null;
        // If day 10 appears more than once in the grid, the last one found is the one tapped.
        for (CalendarCellView[] row : pickerView.calendarView.cells)
            for (CalendarCellView cell : row)
                if (cell.getDate() != null && cell.getDate().getDay() == 10) tenth = cell;
        assertNotNull(tenth);
        tenth.performClick();
        assertEquals(tenth.getDate(), CalendarUtils.toJalaliDate(pickerView.getCurrentCalendar()));
        // Paging once moves one month on, so the tenth must fall in the month after the one first
        // shown; the % 12 wraps Esfand to Farvardin: 12 % 12 + 1 = 1, while 5 % 12 + 1 = 6.
        assertEquals(shown.getMonth() % 12 + 1, tenth.getDate().getMonth());

        datePicker.getView().findViewById(R.id.button_date_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tenth.getDate(), picked[0]);
        assertEquals(CalendarUtils.getInstance().formatTitle(tenth.getDate(), activity), datePicker.getTitleView().getText().toString());
    }

    @Test
    public void theMonthAfterEsfandIsTheNextYearsFarvardin() {
        AppContextHolder.setCurrentActivity(Robolectric.setupActivity(FragmentActivity.class));
        DatePicker datePicker = DatePicker.newInstance();
        datePicker.show();
        shadowOf(Looper.getMainLooper()).idle();

        // 1 Esfand 1403: a Gregorian month later is still Esfand
        datePicker.pickerView.getCurrentCalendar().set(2025, Calendar.FEBRUARY, 19);
        // getNextCalendar must step by a Jalali month, so the year must change here even though
        // the Gregorian date only moves into March.
        JalaliDate next = CalendarUtils.toJalaliDate(datePicker.pickerView.getNextCalendar());
        assertEquals(1404, next.getYear());
        assertEquals(1, next.getMonth());
    }
}
