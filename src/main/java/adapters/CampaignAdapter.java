package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixravel.promotions.views.PromotionsFragment;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.shawarmahouse.androidapp.R;

import analytics.Analytics;
import app.api2.SoloApi;
import app.auth2.PromoCallback;
import app.lambdas.SwitchLambda;
import app.data.AppCache;

/**
 * Rows of the promotions screen, one per campaign in items. Tapping an eligible campaign opens it
 * (PromotionFragment); redeeming it there claims it: an item promotion first loads its menu item
 * (PromoCallback then opens the cart), any other promotion is applied to the cart at once and the
 * cart opens.
 */
public final class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.Holder> {

    public final PromotionsFragment fragment;
    /**
     * Starts empty so the count is 0 before campaigns arrive; whoever replaces the array must
     * notify the adapter.
     */
    public Campaign[] items = new Campaign[0];

    public CampaignAdapter(PromotionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_digital_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Campaign campaign = items[position];
        holder.name.setText(campaign.getAttributes().getName());
        String imageUri = campaign.getAttributes().getImageUri();
        // A null or blank URI, or the literal text "null", loads no image.
        if (imageUri != null && !imageUri.isEmpty() && !imageUri.equalsIgnoreCase("null")) {
            Glide.with(holder.itemView.getContext()).load(imageUri).into(holder.image);
        }
        // Only eligible campaigns with a promotion respond to taps; otherwise the listener is
        // cleared, so a recycled row keeps no old click.
        if (campaign.getAttributes().isEligible() && campaign.getPromotion() != null) {
            holder.itemView.setOnClickListener(v -> new SwitchLambda(fragment, 13).invoke(campaign));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * campaign must carry a promotion. Its type is compared ignoring case, so "Item" also takes
     * the item path.
     */
    public static void claim(PromotionsFragment fragment, Campaign campaign) {
        Promotion promotion = campaign.getPromotion();
        if ("item".equalsIgnoreCase(promotion.getAttributes().getType())) {
            // An item promotion fetches the item's details first; PromoCallback continues from
            // there.
            SoloApi.getSharedInstance().getAllergens(promotion.getAttributes().getItemId(), new PromoCallback(promotion, campaign, fragment));
        } else {
            Analytics.logEvent("apply_promo");
            // The promotion menu item and the campaign to add are cleared, so nothing from an
            // earlier item promotion carries over.
            AppCache.getInstance().setCampaignPromo(campaign);
            AppCache.getInstance().setCampaignPromotion(promotion);
            AppCache.getInstance().setCampaignPromotionMenuItem(null);
            AppCache.getInstance().setCampaignToAdd(null);
            PromotionsFragment.navigateToCart(fragment, true);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.digital_image);
            name = itemView.findViewById(R.id.digital_name);
        }
    }
}
