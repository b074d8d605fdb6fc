/*
 * Shows a date picker whose months follow the Jalali calendar, while the date itself is a
 * Gregorian java.util.Calendar held in the inherited calendar field. Each change of date (a cell
 * click, a month step or a year change) converts between the two calendars. updateDisplay or
 * updateViews then writes the title, season, year, weekday and day into the shared DatePicker
 * holder, saves the same strings through SettingsManager and notifies the OnDateSelectedListener.
 * init inflates the grid, loads dayNames and applies any preset selectedDate before the first
 * display.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.rh.fund.R;
import com.rh.fund.date.dateDialog.widgets.CalendarView;
import com.rh.fund.managers.SettingsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends CalendarLayout
        implements CellClickListener {

    /**
     * Selected date in milliseconds since the epoch, because init passes it to new Date(long); 0
     * or less counts as no preset date, and init then leaves the calendar as it is.
     */
    public long selectedDate = 0;
    /**
     * Digit characters passed to CalendarUtils.formatNumber whenever the day of month is rendered;
     * filled in by init.
     */
    public char[] dayNames;
    /**
     * Set to true as the first step of init and read through isInitialized.
     */
    public boolean initialized;
    public OnDateSelectedListener dateSelectedListener;
    /**
     * Shared DatePicker instance; any of its views may be absent, so every write to them is
     * null-checked.
     */
    public DatePicker viewHolder;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public CalendarPickerView(Context context) {
        super(context);
        viewHolder = DatePicker.getInstance();
        this.type = 6;
        if (getSelectedDate() > 0) setSelectedDate(getSelectedDate());
        // The LayoutReadyListener receives this view so it can act once the view tree has been
        // laid out.
        registerLayoutListener2();
    }

    /**
     * @return Whether the layout has completed initial initialization.
     */
    public static boolean isInitialized(CalendarPickerView pw) {
        return pw.initialized;
    }

    /**
     * @see CalendarLayout#updateDisplay()
     */
    @Override
    public void updateDisplay() {
        super.updateDisplay();
        final JalaliDate displayPersianData = CalendarUtils.toJalaliDate(calendar);


        // The title produced by super.updateDisplay is split on runs of whitespace, and its first
        // word is used as the season and its second as the year; a title with fewer than two words
        // makes f[1] throw ArrayIndexOutOfBoundsException.
        String f[] = this.title.split("\\s+");
        final String season = f[0];
        final String year = f[1];

        String savedTitle = String.format("%1$td %1$tB %1$tY", calendar);

        ConvertedDate newgcalenderDate =
                new PersianToGregorianConverter(displayPersianData.getYear(),
                        displayPersianData.getMonth(), displayPersianData.getDay()).convert();

        String miladi = newgcalenderDate.getDay() + " " + MonthNames.getName(getContext(), newgcalenderDate.getMonth())
                + " " + newgcalenderDate.getYear();

        String eventText;


        eventText = "";

        List istoricalEvents = CalendarUtils.getInstance().getEvents
                (CalendarUtils.toJalaliDate(calendar));

        for (int i = 0; i < istoricalEvents.size(); i++)
            eventText += (String) istoricalEvents.get(i) + "<br/>";


        // Each holder view is written only if present, and the string shown is also saved in
        // SettingsManager so the chosen date is available outside this view.
        if (viewHolder.getTitleView() != null) viewHolder.getTitleView().setText(title);
        if (viewHolder.getDayOfWeekView() != null) {
            viewHolder.getDayOfWeekView().setText(
                    CalendarUtils.getInstance().getDayOfWeekName(displayPersianData));
            SettingsManager.getInstance().setSaveDayWeekName(CalendarUtils.getInstance().getDayOfWeekName(displayPersianData));
        }
        if (viewHolder.getYearView() != null) {
            viewHolder.getYearView().setText(year);
            SettingsManager.getInstance().setSaveYear(year);
        }
        if (viewHolder.getSeasonView() != null) {
            viewHolder.getSeasonView().setText(season);
            SettingsManager.getInstance().setSaveSeason(season);
        }
        if (viewHolder.getDayView() != null) {
            viewHolder.getDayView().setText(
                    CalendarUtils.formatNumber(displayPersianData.getDay(), dayNames));
            SettingsManager.getInstance().setSaveDay(CalendarUtils.formatNumber(displayPersianData.getDay(), dayNames));
        }
        // New click listeners are created on every redisplay and replace those already on the
        // month buttons.
        if (viewHolder.getNextMonthButton() != null) viewHolder.getNextMonthButton().setOnClickListener(new NextMonthClickListener(this));

        if (viewHolder.getPreviousMonthButton() != null) viewHolder.getPreviousMonthButton().setOnClickListener(new PreviousMonthClickListener(this));

        // The listener runs last, after every view reflects the new date, and receives the Jalali
        // form of that date.
        final OnDateSelectedListener listener = getOnDateSelectedListener();
        if (listener != null) {
            listener.onDateSelected(displayPersianData);
        }
    }

    /**
     * Moves to the previous month and redisplays.
     */
    public void moveToPreviousMonth() {

        // Subtracting one Gregorian month does not reliably land in the previous Jalali month,
        // because the two calendars start their months on different days, so two loops correct the
        // result day by day. Example with cur in month 5: if the result is in Jalali month 3 (5 -
        // 3 = 2 > 1), the first loop steps forward until month 4; if it is still in month 5 (5 - 5
        // = 0 < 1), the second loop steps back to the last day of month 4. When cur is month 1,
        // both loops aim for month 12.
        final JalaliDate cur = CalendarUtils.toJalaliDate(this.calendar);
        this.calendar.add(Calendar.MONTH, -1);
        JalaliDate next = CalendarUtils.toJalaliDate(this.calendar);
        while ((cur.getMonth() == 1 && next.getMonth() != 12)
                || (cur.getMonth() != 1 && cur.getMonth() - next.getMonth() > 1)) {
            this.calendar.add(Calendar.DAY_OF_YEAR, 1);
            next = CalendarUtils.toJalaliDate(this.calendar);
        }

        while ((cur.getMonth() == 1 && next.getMonth() != 12)
                || (cur.getMonth() != 1 && cur.getMonth() - next.getMonth() < 1)) {
            this.calendar.add(Calendar.DAY_OF_YEAR, -1);
            next = CalendarUtils.toJalaliDate(this.calendar);
        }

        updateDisplay();

    }

    public void moveToNextMonth() {

        final JalaliDate cur = CalendarUtils.toJalaliDate(this.calendar);
        // Mirror of moveToPreviousMonth. It adds a Gregorian month, then steps days until the
        // Jalali month is the one after cur, wrapping from 12 to 1.
        this.calendar.add(Calendar.MONTH, 1);
        JalaliDate next = CalendarUtils.toJalaliDate(this.calendar);
        while ((cur.getMonth() == 12 && next.getMonth() != 1 && next.getMonth() != 12)
                || (cur.getMonth() != 12 && next.getMonth() - cur.getMonth() > 1)) {
            this.calendar.add(Calendar.DAY_OF_YEAR, -1);
            next = CalendarUtils.toJalaliDate(this.calendar);
        }

        // The first loop only steps back when the result overshot by two or more months; this loop
        // steps forward while the date is still in cur's month or earlier. For example, with cur
        // in month 7 and a result still in month 7, it moves day by day to the first day of month
        // 8.
        while ((cur.getMonth() == 12 && next.getMonth() != 1)
                || (cur.getMonth() != 12 && next.getMonth() - cur.getMonth() < 1)) {
            this.calendar.add(Calendar.DAY_OF_YEAR, 1);
            next = CalendarUtils.toJalaliDate(this.calendar);
        }

        // The calendar is settled before the full redisplay, which also re-binds the month
        // buttons.
        updateDisplay();

    }

    public void init() {

        this.initialized = true;

        // The layout is inflated with no parent and added by addView only at the end, after the
        // grid is wired and filled.
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the root view and fetch references to the important
        // components.

        this.view = inflater.inflate(R.layout.fragment_calendar_day,
                null, false);
        this.calendarView = (com.rh.fund.date.dateDialog.widgets.CalendarView) this.view
                .findViewById(R.id.robotoCalendarPicker);


        this.dayNames = CalendarUtils.getInstance().getDayNames(getContext());

        this.calendarView.setCellOnClickListener(this);
        // A preset selectedDate replaces the calendar before the first updateDisplay, so the
        // picker opens on that date.
        if (getSelectedDate() > 0) {
            setDate(new Date(getSelectedDate()));
        }

        updateDisplay();

        addView(this.view);
    }

    /**
     * Moves to the next page in the calendar.
     */
    public Calendar getNextCalendar() {

        // Uses the same month stepping as moveToNextMonth, but ends with updateViews, which
        // refreshes the labels and notifies the listener without re-binding the month buttons. The
        // returned object is the field itself, so later changes to it also move the picker.
        final JalaliDate cur = CalendarUtils.toJalaliDate(this.calendar);
        this.calendar.add(Calendar.MONTH, 1);
        JalaliDate next = CalendarUtils.toJalaliDate(this.calendar);
        while ((cur.getMonth() == 12 && next.getMonth() != 1 && next.getMonth() != 12)
                || (cur.getMonth() != 12 && next.getMonth() - cur.getMonth() > 1)) {
            this.calendar.add(Calendar.DAY_OF_YEAR, -1);
            next = CalendarUtils.toJalaliDate(this.calendar);
        }

        while ((cur.getMonth() == 12 && next.getMonth() != 1)
                || (cur.getMonth() != 12 && next.getMonth() - cur.getMonth() < 1)) {
            this.calendar.add(Calendar.DAY_OF_YEAR, 1);
            next = CalendarUtils.toJalaliDate(this.calendar);
        }

        updateViews(this.calendar);

        return this.calendar;
    }

    /**
     * @return The listener that will be called when the date changes.
     */
    public OnDateSelectedListener getOnDateSelectedListener() {
        return this.dateSelectedListener;
    }

    /**
     * Moves to the previous page in the calendar.
     */
    public Calendar getPreviousCalendar() {

        // Uses the same day-by-day correction as moveToPreviousMonth and, like getNextCalendar,
        // finishes with updateViews and returns the field itself.
        final JalaliDate cur = CalendarUtils.toJalaliDate(this.calendar);
        this.calendar.add(Calendar.MONTH, -1);
        JalaliDate next = CalendarUtils.toJalaliDate(this.calendar);
        while ((cur.getMonth() == 1 && next.getMonth() != 12)
                || (cur.getMonth() != 1 && cur.getMonth() - next.getMonth() > 1)) {
            this.calendar.add(Calendar.DAY_OF_YEAR, 1);
            next = CalendarUtils.toJalaliDate(this.calendar);
        }

        while ((cur.getMonth() == 1 && next.getMonth() != 12)
                || (cur.getMonth() != 1 && cur.getMonth() - next.getMonth() < 1)) {
            this.calendar.add(Calendar.DAY_OF_YEAR, -1);
            next = CalendarUtils.toJalaliDate(this.calendar);
        }

        updateViews(this.calendar);

        return this.calendar;
    }

    public long getSelectedDate() {
        return this.selectedDate;
    }

    @Override
    public void onClick(final View view) {
        // Only calendar cells are handled; a click from any other view is ignored.
        if (view instanceof CalendarCellView) {
            final CalendarCellView cellView = (CalendarCellView) view;
            // Disabled state
            if (cellView.date == null) {
                return;
            }
            final JalaliDate date = cellView.getDate();
            // The tapped Jalali date becomes a new Gregorian Calendar that replaces the field
            // before the redisplay.
            this.calendar = CalendarConverter2.persianToDate(date).toCalendar();
            updateDisplay();
        }
    }

    @Override
    public boolean onLongClick(final View view) {
        // Returning false leaves long clicks unconsumed; this view gives them no handling of its
        // own.
        return false;
    }

    /**
     * Sets the listener that will be called when the date changes.
     */
    public void setOnDateSelectedListener(final OnDateSelectedListener dsl) {
        this.dateSelectedListener = dsl;
    }

    /**
     * Specifies the current date to display in the picker.
     */
    public void setSelectedDate(final long date) {
        // Only stores the value; it takes effect when init converts it with setDate.
        this.selectedDate = date;
    }

    /**
     * Registers a listener that is called once the layout has been laid out.
     */
    private void registerLayoutListener2() {
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    public void setDate(final Date date) {
        // Calendar.getInstance uses the default time zone and locale, and the new object replaces
        // the field without a redisplay; init follows it with updateDisplay.
        final Calendar gc = Calendar.getInstance();
        gc.setTime(date);

        this.calendar = gc;
    }

    /**
     * Sets the year of the displayed date and redisplays.
     */
    public void updateDisplay(final int date) {

        // Only the Jalali year changes, while the month and day are kept before converting back;
        // for example, day 10 of month 3 with year Y becomes day 10 of month 3 in year Y.
        final JalaliDate dc = CalendarUtils.toJalaliDate(this.calendar);
        dc.setYear(date);

        this.calendar = CalendarConverter2.persianToDate(dc).toCalendar();
        updateDisplay();
    }

    public final void updateViews(final Calendar calendar2) {
        // The title, season and year come from the inherited calendar through super.updateDisplay,
        // while the weekday and day come from calendar2; the callers pass the field itself, so the
        // two agree.
        super.updateDisplay();
        final JalaliDate displayPersianData = CalendarUtils.toJalaliDate(calendar2);

        String f[] = this.title.split("\\s+");
        final String season = f[0];
        final String year = f[1];
        if (viewHolder.getTitleView() != null) viewHolder.getTitleView().setText(title);
        if (viewHolder.getDayOfWeekView() != null) {
            viewHolder.getDayOfWeekView().setText(
                    CalendarUtils.getInstance().getDayOfWeekName(displayPersianData));
            SettingsManager.getInstance().setSaveDayWeekName(CalendarUtils.getInstance().getDayOfWeekName(displayPersianData));
        }
        if (viewHolder.getYearView() != null) {
            viewHolder.getYearView().setText(year);
            SettingsManager.getInstance().setSaveYear(year);
        }
        if (viewHolder.getSeasonView() != null) {
            viewHolder.getSeasonView().setText(season);
            SettingsManager.getInstance().setSaveSeason(season);
        }
        if (viewHolder.getDayView() != null) {
            viewHolder.getDayView().setText(
                    CalendarUtils.formatNumber(displayPersianData.getDay(), dayNames));
            SettingsManager.getInstance().setSaveDay(CalendarUtils.formatNumber(displayPersianData.getDay(), dayNames));
        }


        final OnDateSelectedListener listener = getOnDateSelectedListener();
        if (listener != null) {
            listener.onDateSelected(displayPersianData);
        }
    }

    /**
     * Listener to be notified when the date is changed.
     */
    public interface OnDateSelectedListener {

        /**
         * Notifies listeners that the date has changed.
         *
         * @param newDate The date that was selected.
         */
        public void onDateSelected(JalaliDate newDate);
    }
}
