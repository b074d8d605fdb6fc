package unnamed;

/**
 * One entry of the events file: a date (JalaliDate, CivilDate or PersianDate), its title, the
 * calendar type it was read as, and whether it is a day off.
 */
public class CalendarEvent {
    public final DateBase date;
    public final String title;
    public final int type;
    public final boolean holiday;

    public CalendarEvent(DateBase date, String title, int type, boolean holiday) {
        this.date = date;
        this.title = title;
        this.type = type;
        this.holiday = holiday;
    }

    public DateBase getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHoliday() {
        return holiday;
    }
}
