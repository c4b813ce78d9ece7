/*
 * Holds the label and amount text views of a service charge row. They are looked up once by id
 * from the row view, so binding does not search the layout again.
 */
package orders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;

public final class ServiceChargeViewHolder extends RecyclerView.ViewHolder {

  public final TextView serviceChargeLabel;
  public final TextView serviceChargeValue;

  public ServiceChargeViewHolder(View itemView) {
    super(itemView);

    View labelView = itemView.findViewById(R.id.service_charge_label);
    serviceChargeLabel = (TextView) labelView;
    View valueView = itemView.findViewById(R.id.service_charge);
    serviceChargeValue = (TextView) valueView;
  }
}
