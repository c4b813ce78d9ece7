/*
 * Holds the activity, address and order-type fragment given to the constructor in final public
 * fields, so the three travel together as one value that cannot be reassigned after construction.
 */
package app.order.callbacks;

import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Address;

public final class AddressSelection {
    public final Address $address;
    public final BaseActivity $activity;
    public final OrderTypeFragment $fragment;

    public AddressSelection(BaseActivity baseActivity, Address address, OrderTypeFragment orderTypeFragment) {
        this.$activity = baseActivity;
        this.$address = address;
        this.$fragment = orderTypeFragment;
    }
}
