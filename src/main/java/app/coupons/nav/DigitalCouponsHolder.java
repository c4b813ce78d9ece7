/*
 * Immutable pair of a DigitalCouponsFragment and a BaseActivity, kept together in one object.
 */
package app.coupons.nav;

import com.ixravel.base.BaseActivity;
import com.ixravel.digitalcoupons.views.DigitalCouponsFragment;

public final class DigitalCouponsHolder {
    public final BaseActivity activity;
    public final DigitalCouponsFragment fragment;

    /**
     * The constructor takes the fragment first and the activity second.
     */
    public DigitalCouponsHolder(DigitalCouponsFragment fragment, BaseActivity baseActivity) {
        this.fragment = fragment;
        this.activity = baseActivity;
    }
}
