package unnamed;

/** Iranian calendar. */
public class JalaliDate extends DateBase {
  public int year;
  public int month;
  public int day;


  /** From a year, month and day */
  public JalaliDate(final int year, int month, final int day) {
    // The year is set first because setDay reads it for the leap-year check in month 12.
    setYear(year);
    this.day = 1; // setMonth validates the current day, which must not be 0
    setMonth(month);
    setDay(day);
  }

  @Override
  public int getDay() { //Iran calendar
    return day;
  }

  /**
   * Months 1-6 allow 1-31 days, months 7-11 allow 1-30, and month 12 allows 1-30 in a leap year
   * and 1-29 otherwise.
   */
  public void setDay(int day) {
    if (day < 1)
      throw new AppException("day " + day + " is out of range!");
      
    if (month <= 6) {
      if (day > 31)
        throw new AppException("day " + day + " is out of range!");
    } else {
      if (month < 12) {
        if (day > 30) throw new AppException("day " + day + " is out of range!");
      } else {
        if (day > 30) throw new AppException("day " + day + " is out of range!");
        if (day > 29 && !isLeapYear())
          throw new AppException("day " + day + " is out of range!");
      }
    }
    
    this.day = day;
  }


  public void setMonth(final int month) {
    if (month < 1 || month > 12)
      throw new InvalidMonthException("month " + month + " is out of range!");
      
    final int oldMonth = this.month;
    this.month = month;
    try {
      setDay(day); // check day
    } catch (AppException e) {
      this.month = oldMonth;
      throw e;
    }
  }
  
  // [1..7], Calendar.SUNDAY to Calendar.SATURDAY, of the Gregorian date this day falls on
  public int getDayOfWeek() {
    return CalendarConverter2.persianToDate(this).getDayOfWeek();
  }
  
  /** By PersianDate2.isLeapYear's 33-year cycle, as CalendarConverter2 counts the year starts. */
  public boolean isLeapYear() {
    return new PersianDate2(null, year, 1, 1).isLeapYear();
  }
  @Override
  public String toString() { //Iran string format
    // Month and day are padded to two digits but the year is not, e.g. 1402/05/09.
    return year + "/" + (month < 10 ? "0" : "") + month + "/" + (day >= 10 ? "" : "0") + day;
  }
  
  @Override
  public void setYear(int year) {
    this.year = year;
  }
  @Override
  public int getYear() {
    return year;
  }

  @Override
  public int getMonth() { //Iran calendar
    return month;
  }
  @Override
  public JalaliDate clone() {
    return new JalaliDate(getYear(), getMonth(), getDay());
  }
}
