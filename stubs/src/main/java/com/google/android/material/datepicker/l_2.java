// Stand-in for a library-internal class that the first commit names but doesn't hold (Material Components' date picker: the calendar's day/year selector); only the members the project's code calls.
package com.google.android.material.datepicker;

/** Which grid the calendar shows: the days of a month or the list of years. */
public enum l_2 {
    DAY,
    YEAR
}
