/*
 * Listens for dates chosen in a DatePickerDialog. The picker reports the year, a zero-based month
 * (January is 0) and the day of the month.
 */
package account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixravel.account.views.EditProfileActivity;

public final class EditProfileDateListener implements DatePickerDialog.OnDateSetListener {
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int position = EditProfileActivity.DEFAULT_POSITION;
    }
}
