/*
 * Turns a boolean result delivered through the b_2 callback into a phone call from one of two
 * fragments, picked by kind. Kind 0 treats the fragment as a ContactSupportDialogFragment and
 * dials its support number. Any other kind treats it as an OrderFragment and dials its driver
 * mobile. A false result does nothing.
 */
package app.support;

import androidx.fragment.app.Fragment;

import com.ixravel.history.views.OrderFragment;

import f.b_2;

public final class BooleanCallback implements b_2 {
    public final int kind;
    public final Fragment fragment;

    public BooleanCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void handleResult(boolean granted) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                if (granted) {
                    ContactSupportDialogFragment.dialSupportNumber((ContactSupportDialogFragment) fragment);
                }
                return;
            default:
                if (granted) {
                    OrderFragment orderFragment = (OrderFragment) fragment;
                    orderFragment.dialNumber(orderFragment.getDriverMobile());
                }
                return;
        }
    }

    @Override
    public final void a(Object object) {
        switch (this.kind) {
            case 0:
                // Unboxing a null result here throws NullPointerException before handleResult
                // runs.
                this.handleResult((Boolean) object);
                return;
            default:
                this.handleResult((Boolean) object);
                return;
        }
    }
}
