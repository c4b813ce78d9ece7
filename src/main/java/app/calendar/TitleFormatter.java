package app.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;

/**
 * Format the title bar of the calendar
 */
public interface TitleFormatter {

  /**
   * Format a day into the title text.
   *
   * @param day Day to format
   * @return Title text
   */
  CharSequence format(CalendarDay day);

  /**
   * The calendar's default title formatter (month and year); interface fields are implicitly
   * static and final, so this one instance is shared.
   */
  static DateFormatTitleFormatter titleCache = new DateFormatTitleFormatter();
}
