/*
 * Twelve month constants in calendar order; ordinal() runs from 0 for JANUARY to 11 for DECEMBER.
 */
package unnamed;

public enum Month
{
  JANUARY,
  FEBRUARY,
  MARCH,
  APRIL,
  MAY,
  JUNE,
  JULY,
  AUGUST,
  SEPTEMBER,
  OCTOBER,
  NOVEMBER,
  DECEMBER;
}
