package app.calendar;

import com.prolificinteractive.materialcalendarview.b_2;

import app.titlecache.TitleCache;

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
  CharSequence formatTitle(b_2 day);

  /**
   * Interface fields are implicitly static and final, so this single cache is shared by all
   * formatters.
   */
  static TitleCache titleCache = new TitleCache(12);
}
