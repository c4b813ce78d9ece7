package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.shawarmahouse.androidapp.R;

import java.util.List;

/**
 * The edit-profile gender spinner's adapter: each entry (placeholder first) in the account spinner
 * row, a plain TextView.
 */
public final class AccountSpinnerAdapter extends ArrayAdapter<String> {

    public AccountSpinnerAdapter(Context context, List<String> items) {
        // ArrayAdapter binds each string straight into this row, so the layout's root must be a
        // TextView.
        super(context, R.layout.item_account_spinner, items);
    }
}
