package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.solosdk.api.models.objects.PromotionRules;

/**
 * The "Requirements" list of the promotion screen: one text row per rule of the campaign's
 * promotion, showing the rule's description.
 */
public final class PromotionRulesAdapter extends RecyclerView.Adapter<PromotionRulesAdapter.Holder> {

    /**
     * Empty until the promotion's rules are set; whoever replaces the array must notify the
     * adapter.
     */
    public PromotionRules[] rules = new PromotionRules[0];

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast depends on simple_list_item_1's root being a TextView.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(rules[position].getDescription());
    }

    @Override
    public int getItemCount() {
        return rules.length;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
