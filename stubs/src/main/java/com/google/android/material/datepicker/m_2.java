// Stand-in for a library-internal class that the first commit names but doesn't hold (Material Components' date picker: the calendar whose header button toggles day/year); only the members the project's code calls.
package com.google.android.material.datepicker;

/** The calendar's selector state: {@code e} is the grid shown, {@code h3} switches it. */
public class m_2 {
    public l_2 e = l_2.DAY;

    public void h3(l_2 selector) {
        e = selector;
    }
}
