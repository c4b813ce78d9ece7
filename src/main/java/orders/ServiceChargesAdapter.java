/*
 * Shows a list of service charges, one row each, with the charge name as the label and its amount
 * formatted as a price. The list is kept by reference, so the count and rows follow its contents
 * at the moment the view asks.
 */
package orders;

import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.ServiceCharge;

import app.util.PriceFormatter;

import java.util.List;

public final class ServiceChargesAdapter extends RecyclerView.Adapter {
  public final List charges;

  @Override
  public final int getItemCount() {
    return charges.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ServiceChargeViewHolder chargeHolder = (ServiceChargeViewHolder) holder;
    String name = ((ServiceCharge) charges.get(position)).getName();
    chargeHolder.serviceChargeLabel.setText(name);
    Number amount = ((ServiceCharge) charges.get(position)).getAmount();
    // The amount may be any Number type; it is turned into a double before formatting.
    SpannedString formatted = PriceFormatter.formatPriceSpanned(amount.doubleValue());
    chargeHolder.serviceChargeValue.setText(formatted);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_charge, parent, false);
    return new ServiceChargeViewHolder(view);
  }
  
  public ServiceChargesAdapter(List charges) {
    super();
    this.charges = charges;
  }
}
