package listeners;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.subscription.premade.adapter.DeliveryAddressAdapter;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

/**
 * A tap on an address row of the pre-made subscription: the address becomes the checked one, and
 * the screen keeps its id (confirmed with the step) and its label for the meal being edited.
 */
public final class DeliveryAddressClickListener implements View.OnClickListener {
    public final DeliveryAddressAdapter adapter;
    public final Address address;
    public final int position;
    public final String label;

    public DeliveryAddressClickListener(DeliveryAddressAdapter adapter, Address address, int position, String label) {
        this.adapter = adapter;
        this.address = address;
        this.position = position;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        // adapter.listener must be a PreMadeStep1Activity; any other listener throws
        // ClassCastException.
        PreMadeStep1Activity activity = (PreMadeStep1Activity) adapter.listener;
        adapter.selectedAddressId = address.getId();
        activity.selectedAddressId = address.getId();
        activity.deliveryAddressId = address.getId();
        // selectedIndex must point at the meal being edited, and only that meal's label changes.
        activity.mealPlans.get(activity.selectedIndex).deliveryAddress = label;
        // A full refresh, so the previously checked row also redraws as unchecked.
        adapter.notifyDataSetChanged();
    }
}
