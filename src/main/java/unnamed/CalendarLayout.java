/*
 * Abstract layout base that keeps a Calendar and, on each updateDisplay, pushes its time to the
 * calendar view and derives the Jalali date and formatted title from it. The calendar stays null
 * until initCalendar, reached through resetCalendar, sets it to the current moment and marks the
 * layout ready, or until setCurrentCalendar supplies one. A global layout listener is registered
 * in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.rh.fund.date.dateDialog.widgets.CalendarView;

import java.util.Calendar;
import java.util.Locale;

public abstract class CalendarLayout extends LinearLayout {
    public int type;
    public long time;
    public Calendar calendar;
    public JalaliDate persianDate;
    public CalendarView calendarView;
    public View view;
    public String title;
    public boolean ready;

    public CalendarLayout(final Context context) {
        super(context);
        registerLayoutListener();
    }

    public static boolean isReady(CalendarLayout l) {
        return l.ready;
    }

    public static void resetCalendar(CalendarLayout l) {
        l.initCalendar();
    }

    private void initCalendar() {
        this.ready = true;
        this.calendar = Calendar.getInstance(Locale.getDefault());
        this.calendar.setTimeInMillis(System.currentTimeMillis());
    }

    public Calendar getCurrentCalendar() {
        return this.calendar;
    }

    public JalaliDate getCurrentPersianDate() {
        return this.persianDate;
    }

    public long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCurrentCalendar(final Calendar calendar) {
        this.calendar = calendar;
    }

    public void setTime(final long time) {
        this.time = time;
    }

    public final void registerLayoutListener() {
        this.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    }

    public void updateDisplay() {
        // Needs calendarView and calendar to be non-null; the last argument is true only when type
        // is 2.
        this.calendarView.setDate(this.getContext(), this.calendar.getTime(), this.type == 2);
        // persianDate and title change only here, so their getters return null until the first
        // call.
        this.persianDate = CalendarUtils.toJalaliDate(this.calendar);
        this.title = CalendarUtils.getInstance().formatTitle(this.persianDate, this.getContext());
        this.persianDate.getMonth();
    }
}
