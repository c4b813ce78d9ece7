/*
 * Binds the presenter's store list to RecyclerView rows, one BranchViewHolder per row. The item
 * count is the number of stores plus three whenever any stores exist, and rows past the last store
 * are bound with their card hidden. Each store row shows today's hours, an OPEN or CLOSED badge,
 * the name, address, distance and phone. Its card gets a highlighted stroke when its position
 * equals selectedPosition, which BranchesActivity sets before refreshing. Badge state and
 * visibility are set on each bind because holders are recycled between store rows and hidden
 * trailing rows.
 */
package com.ixravel.branches;

import translation.TranslationHelper;
import android.view.LayoutInflater;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Store;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

import app.util2.GsonProvider;

import app.util.PriceFormatter;

import app.data.AppCache;

import branches.BranchItemClickListener;
import branches.BranchesPresenter;
import branches.BranchesPresenterContract;

public final class BranchesAdapter extends RecyclerView.Adapter {

    /**
     * Read through a cast to BranchesPresenter for its stores list, so other
     * BranchesPresenterContract implementations would fail that cast.
     */
    public final BranchesPresenterContract presenter;

    /**
     * -1 means no row is selected, since no bound position is negative.
     */
    public int selectedPosition = -1;

    public BranchesAdapter(BranchesPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View store = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        return new BranchViewHolder(presenter, store);
    }

    @Override
    public final int getItemCount() {
        BranchesPresenter pres = (BranchesPresenter) presenter;
        // With 4 stores there are 7 items, positions 4 to 6 hidden; with no stores there are 0
        // items and no padding rows.
        int i = 0;
        // Three extra trailing items are bound with a hidden card
        if (pres.stores.size() > 0)
            i = pres.stores.size() + 3;

        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BranchViewHolder branchViewHolder = (BranchViewHolder) holder;

        boolean isSelected = position == selectedPosition;
        BranchesPresenter pres = (BranchesPresenter) presenter;

        Store store = null;
        // Positions past the store list have no store and are never drawn as selected.
        if (position < pres.stores.size()) {
            store = (Store) pres.stores.get(position);
        } else
            isSelected = false;

        if (store != null) {
            int visibility = View.GONE;

            int color = isSelected ? Color.parseColor(AppCache.getInstance().getColorMain()) : ContextCompat.getColor(branchViewHolder.itemView.getContext(), android.R.color.transparent);
            branchViewHolder.card.setStrokeColor(color);

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index is 0 for Sunday
            // through 6 for Saturday, and each hours list is read at that index.
            int num = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
            int index = num >= 0 ? num : 0;



            boolean shouldDisplayDelivery = false, shouldDisplayPickup = false, displayOpeningHours = false;

            // A kind of hours is shown only when its list exists and has an entry for today; on a
            // Tuesday, index 2, a list with two entries is ignored.
            if (store.getAttributes().openingHoursPickup != null && index < store.getAttributes().openingHoursPickup.size())
                shouldDisplayPickup = true;

            if (store.getAttributes().openingHoursDeliver != null && index < store.getAttributes().openingHoursDeliver.size())
                shouldDisplayDelivery = true;

            if (store.getAttributes().openingHoursUtc != null && index < store.getAttributes().openingHoursUtc.size())
                displayOpeningHours = true;


            boolean open = false;

            // The general hours line is used only when neither pickup nor delivery hours apply
            // today; if none of the three lists covers today, the else branch runs and every hours
            // line is hidden.
            if (!shouldDisplayPickup && !shouldDisplayDelivery && displayOpeningHours) {
                String hours = PriceFormatter.getOpeningHoursText(store);
                // An empty hours text is shown as "-".
                if (hours.isEmpty())
                    hours = "-";

                branchViewHolder.hours.setText(hours);
                branchViewHolder.hours.setVisibility(View.VISIBLE);
                branchViewHolder.deliveryHours.setVisibility(View.GONE);
                branchViewHolder.pickupHours.setVisibility(View.GONE);

                open = store.getAttributes().getOpen();
                if (open) {
                    // The badge background uses the text color's RGB with alpha 0x0D, in #AARRGGBB
                    // form.
                    branchViewHolder.openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                    TranslationHelper.setTranslatedText("open_caps", "OPEN", branchViewHolder.openClosed);
                    branchViewHolder.openClosed.setTextColor(Color.parseColor("#10C735"));
                }

            } else {
                branchViewHolder.hours.setVisibility(View.GONE);

                if (shouldDisplayDelivery) {
                    String hoursTemp = PriceFormatter.formatHoursRange(store.getAttributes().openingHoursDeliver.get(index).getOpen(), store.getAttributes().openingHoursDeliver.get(index).getClosed());
                    String hours = AppCache.getInstance().translateOrDefault("delivery", "Delivery") + ": " + hoursTemp;
                    branchViewHolder.deliveryHours.setText(hours);
                }

                branchViewHolder.deliveryHours.setVisibility(shouldDisplayDelivery ? View.VISIBLE : View.GONE);

                if (shouldDisplayPickup) {
                    String hoursTemp = PriceFormatter.formatHoursRange(store.getAttributes().openingHoursPickup.get(index).getOpen(), store.getAttributes().openingHoursPickup.get(index).getClosed());
                    String hours = AppCache.getInstance().translateOrDefault("pickup", "Pickup") + ": " + hoursTemp;
                    branchViewHolder.pickupHours.setText(hours);
                    branchViewHolder.pickupHours.setVisibility(View.VISIBLE);

                    // With pickup hours shown, the badge follows getOpenPickup instead of getOpen;
                    // when only delivery hours apply, open stays false and the row shows CLOSED.
                    open = store.getAttributes().getOpenPickup();
                    if (open) {
                        branchViewHolder.openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                        TranslationHelper.setTranslatedText("open_caps", "OPEN", branchViewHolder.openClosed);
                        branchViewHolder.openClosed.setTextColor(Color.parseColor("#10C735"));
                    } else {
                        branchViewHolder.openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                        TranslationHelper.setTranslatedText("closed_caps", "CLOSED", branchViewHolder.openClosed);
                        branchViewHolder.openClosed.setTextColor(Color.parseColor("#F22424"));
                    }

                } else {
                    branchViewHolder.pickupHours.setVisibility(View.GONE);
                }
            }

            // Sets the CLOSED badge whenever open is false, including on the general-hours path,
            // which only ever sets OPEN, so a recycled holder never keeps an earlier OPEN badge.
            if (!open) {
                branchViewHolder.openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                TranslationHelper.setTranslatedText("closed_caps", "CLOSED", branchViewHolder.openClosed);
                branchViewHolder.openClosed.setTextColor(Color.parseColor("#F22424"));
            }

            branchViewHolder.card.setStrokeColor(isSelected ? Color.parseColor(AppCache.getInstance().getColorMain()) : ContextCompat.getColor(branchViewHolder.itemView.getContext(), android.R.color.transparent));

            // Row taps and phone taps both use BranchItemClickListener on this holder, with kinds
            // 0 and 1.
            branchViewHolder.container.setOnClickListener(new BranchItemClickListener(branchViewHolder, 0));
            branchViewHolder.name.setText(store.getAttributes().getName());

            int systemInt = GsonProvider.getPrimaryColor(branchViewHolder.itemView.getContext());
            // Keeps the primary color's RGB and puts alpha 0D in front: a primary of 0xFF1E88E5
            // becomes #0D1E88E5.
            String color_str = String.format("#0D%06X", (0xFFFFFF & systemInt));
            branchViewHolder.distanceContainer.setCardBackgroundColor(Color.parseColor(color_str));

            branchViewHolder.name.setText(store.getAttributes().getName());

            String address = store.getAttributes().getLine1();
            if (address.isEmpty()) {
                address = "";
            }

            branchViewHolder.address.setText(address);
            systemInt = GsonProvider.getPrimaryColor(branchViewHolder.itemView.getContext());
            color_str = String.format("#0D%06X", (0xFFFFFF & systemInt));
            branchViewHolder.distanceContainer.setCardBackgroundColor(Color.parseColor(color_str));

            // A distance of -1 hides the label, and an empty formatted distance also leaves it
            // GONE because visibility starts at GONE.
            if (store.getAttributes().getDistance() != -1) {
                String distance = PriceFormatter.formatDistance(store.getAttributes().getDistance());
                if (!distance.isEmpty()) {
                    branchViewHolder.distance.setText(distance);
                    visibility = View.VISIBLE;
                }
            } else {
                visibility = View.GONE;
            }

            branchViewHolder.distance.setVisibility(visibility);

            String telephone = store.getAttributes().getTelephone();
            // An empty phone number is shown as "-".
            if (telephone.isEmpty()) {
                telephone = "-";
            }

            branchViewHolder.telephone.setText(telephone);
            branchViewHolder.telephone.setOnClickListener(new BranchItemClickListener(branchViewHolder, 1));
            // Set here because the holder may last have been used for a hidden trailing row.
            branchViewHolder.card.setVisibility(View.VISIBLE);

        } else
            branchViewHolder.card.setVisibility(View.GONE);
    }
}
