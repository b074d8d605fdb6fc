/*
 * Seven days of the week, Sunday first, so SUNDAY.ordinal() is 0.
 */
package unnamed;

public enum Weekday {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
