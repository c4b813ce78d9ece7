/*
 * Stand-in for florent37's SingleDateAndTimePicker (not served on the Maven registry here): only the
 * view type that the date picker layout's binding (DatePickerScreenBinding) holds.
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SingleDateAndTimePicker extends LinearLayout {

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
