package app.account.callbacks;

import android.view.View;

import androidx.core.util.Pair;

import com.ixravel.account.LocationViewHolder;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;

import app.data.AppCache;

/**
 * Delete button of an address row: asks for confirmation; yes deletes the address (mode 0 of
 * DeleteAddressClickListener), no only dismisses.
 */
public final class DeleteAddressPromptListener implements View.OnClickListener {
    private final LocationViewHolder holder;
    private final Address address;

    public DeleteAddressPromptListener(LocationViewHolder holder, Address address) {
        this.holder = holder;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        // Both buttons share one pair; mode 0 deletes the address and mode 1 only dismisses.
        Pair<Address, LocationViewHolder> pair = Pair.create(address, holder);
        ((BaseActivity) holder.itemView.getContext()).showDeleteAlertDialog(
                "",
                AppCache.getInstance().translate("prompt_remove_item"),
                AppCache.getInstance().translate("yes_caps"),
                new DeleteAddressClickListener(pair, 0),
                AppCache.getInstance().translate("no_caps"),
                new DeleteAddressClickListener(pair, 1));
    }
}
