// Stand-in for the calendar library's day cache that app/calendar/CalendarDefaults builds (the class isn't held by the first commit); only the called constructor.
package app.daycache;

/** A cache of calendar days sized by its constructor; nothing in the project reads or fills it. */
public final class DayCache {
    public final int capacity;

    public DayCache(int capacity) {
        this.capacity = capacity;
    }
}
