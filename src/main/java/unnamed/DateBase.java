package unnamed;

/**
 * Common base of the calendar date types (JalaliDate, CivilDate, PersianDate). Two dates are equal
 * when they are of the same class and hold the same year, month and day, so they can key the
 * holiday table.
 */
public abstract class DateBase implements Cloneable {

    public abstract int getYear();

    public abstract void setYear(int year);

    public abstract int getMonth();

    public abstract int getDay();

    public abstract void setDay(int day);

    @Override
    public abstract DateBase clone();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        DateBase other = (DateBase) o;
        return getYear() == other.getYear() && getMonth() == other.getMonth() && getDay() == other.getDay();
    }

    @Override
    public int hashCode() {
        return (getYear() * 12 + getMonth()) * 31 + getDay();
    }
}
