/*
 * Stand-in for mukesh's OtpView (the android-otpview library is not served on Maven Central):
 * the SMS-code field of CodeActivity (layout activity_code), which the screen uses as a plain
 * text field (typeface, text watcher, setText/getText).
 */
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
