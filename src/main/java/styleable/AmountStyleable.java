package styleable;

import com.shawarmahouse.androidapp.R;

/**
 * AmountTextView's attributes (res/values/attrs_w9_hm.xml), read by index: 1 and 3 the amount's
 * colour, 2 the amount's text size, 4 the currency's text size.
 */
public final class AmountStyleable {
    private AmountStyleable() {
    }

    public static final int[] ATTRS = R.styleable.AmountTextView;
}
