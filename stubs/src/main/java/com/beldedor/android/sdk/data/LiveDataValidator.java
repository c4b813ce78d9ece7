// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK); only the members the project's code calls.
package com.beldedor.android.sdk.data;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Checks one card-form field when it loses focus: an empty field gets the given error message,
 * a filled one clears it.
 */
public class LiveDataValidator {
    private final LiveData<String> field;
    private final String emptyError;
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public LiveDataValidator(LiveData<String> field, String emptyError) {
        this.field = field;
        this.emptyError = emptyError;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public void onFieldFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            error.setValue(TextUtils.isEmpty(field.getValue()) ? emptyError : null);
        }
    }
}
