/*
 * Stand-in for florent37's SingleDateAndTimePicker (not served on the Maven registry here): the
 * view type that the date picker layout's binding (DatePickerScreenBinding) holds, with the
 * settings and the date-changed listener that the cart's schedule panel uses. It keeps the
 * settings and the current date; it draws no wheels.
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private Date date = new Date();
    private Locale customLocale;
    private boolean isAmPm;
    private boolean displayDays = true;
    private boolean displayMonths;
    private boolean displayYears;
    private int selectorColor;
    private int textSize;
    private int textColor;
    private int selectedTextColor;
    private Typeface typeface;
    private Date minDate;
    private Date maxDate;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Listeners are only stored and never called in this stub, which has no wheels; the library
     * calls them when the user scrolls to a new date.
     */
    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public void setDefaultDate(Date date) {
        if (date != null) {
            this.date = date;
        }
    }

    public Date getDate() {
        return date;
    }

    public void setCustomLocale(Locale locale) {
        this.customLocale = locale;
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
    }

    public void setDisplayDays(boolean displayDays) {
        this.displayDays = displayDays;
    }

    public void setDisplayMonths(boolean displayMonths) {
        this.displayMonths = displayMonths;
    }

    public void setDisplayYears(boolean displayYears) {
        this.displayYears = displayYears;
    }

    public void setSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** The earliest date the picker offers; a current date before it moves up to it. */
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        if (minDate != null && date.before(minDate)) {
            date = minDate;
        }
    }

    /** The latest date the picker offers; a current date after it moves down to it. */
    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        if (maxDate != null && date.after(maxDate)) {
            date = maxDate;
        }
    }
}
