package unnamed;

import java.util.Calendar;

/**
 * The Gregorian (civil) date of the date picker: GregorianDate2 under the name its callers use.
 */
public class CivilDate extends GregorianDate2 {

    public CivilDate() {
        super();
    }

    public CivilDate(Calendar calendar) {
        super(calendar);
    }

    public CivilDate(int year, int month, int day) {
        super(year, month, day);
    }

    public int getDayOfWeek() {
        return dayOfWeek();
    }

    @Override
    public CivilDate clone() {
        return new CivilDate(getYear(), getMonth(), getDay());
    }
}
