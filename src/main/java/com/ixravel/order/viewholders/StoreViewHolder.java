/*
 * Renders one store as a selectable card showing today's opening hours, an open or closed badge,
 * name, address line, distance, telephone and a row of distinct facility chips. The constructor
 * binds the views and then calls setupViews, which colours the name, badge and distance text in
 * the app's main colour. bindStore uses a single hours line from
 * PriceFormatter.getOpeningHoursText when only the UTC hours list covers today. Otherwise it shows
 * separate delivery and pickup lines, and the badge follows getOpen or getOpenPickup respectively.
 * Taps on the container and on the telephone go to StoreClickListener with codes 0 and 1. Apart
 * from setPresenter and setupViews, every OrderView method here has an empty body.
 */
package com.ixravel.order.viewholders;

import translation.TranslationHelper;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.PriceFormatter;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

import app.util2.GsonProvider;

import listeners.StoreClickListener;

public class StoreViewHolder extends RecyclerView.ViewHolder implements OrderView {

    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.distance_container)
    MaterialCardView distanceContainer;
    @BindView(R.id.open_closed_container)
    MaterialCardView openClosedContainer;
    @BindView(company.tap.gosellapi.R.id.container)
    LinearLayout container;
    @BindView(R.id.deliveryHours)
    TextView deliveryHours;
    @BindView(R.id.pickupHours)
    TextView pickupHours;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.hours)
    TextView hours;
    @BindView(R.id.open_closed)
    TextView openClosed;
    @BindView(R.id.facilities)
    LinearLayout facilities;
    /**
     * Not final, because setPresenter overwrites it with whatever presenter it receives.
     */
    public OrderPresenterContract presenter;
    /**
     * Kept from the constructor; bindStore does not read it.
     */
    public boolean selectable = false;

    public StoreViewHolder(OrderPresenterContract presenter, boolean selectable,View itemView) {
        super(itemView);
        // Must come before setupViews, because that method dereferences the bound TextViews and
        // would throw on null fields.
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
        this.selectable = selectable;

        setupViews();
    }

    /**
     * A null store skips all content updates and only hides the card, so the card's views keep
     * whatever the previous bind put in them. A non-null store must have non-null attributes and
     * facilities, since both are dereferenced directly.
     */
    public final void bindStore(Store store, boolean selected){
        if (store != null){

            // set stroke if selected
            card.setStrokeColor(selected?Color.parseColor(AppCache.getInstance().getColorMain()):ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
            // get day of week
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so day becomes an index
            // from 0 to 6 with Sunday at 0. For example, Wednesday is 4, which gives index 3.
            if (day-1<0) day = 0; else day  = day -1;

            // check which opening hours (pickup, delivery, old UTC) cover today
            boolean hourC = store.getAttributes().openingHoursPickup!=null && day < store.getAttributes().openingHoursPickup.size();
            // Each flag is true only when that list exists and has an entry at today's index,
            // which keeps the get(day) calls below in range. For example, a 5-entry pickup list
            // leaves hourC false on Friday (index 5) and Saturday (index 6).
            boolean hourC2 = store.getAttributes().openingHoursDeliver!=null && day  < store.getAttributes().openingHoursDeliver.size();
            boolean hourC3 = store.getAttributes().openingHoursUtc!=null && day  < store.getAttributes().openingHoursUtc.size();

            // Starts true, and any branch that finds the store not open clears it. The closed
            // badge is then styled once, after both paths.
            boolean openOrClosed = true;

            // if it has old hours, use old algo
            if (!hourC && !hourC2 && hourC3){
                // The single-line path runs only when neither the pickup nor the delivery list
                // covers today but the UTC list does.
                String oH = PriceFormatter.getOpeningHoursText(store);
                if (oH.isEmpty()) oH = "-";
                hours.setText(oH);
                hours.setVisibility(View.VISIBLE);
                deliveryHours.setVisibility(View.GONE);
                pickupHours.setVisibility(View.GONE);

                // Only the open case styles the badge here; the closed case just clears the flag
                // and leaves the styling to the shared block below.
                if (store.getAttributes().getOpen()){
                    openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                    TranslationHelper.setTranslatedText("open_caps","OPEN",openClosed);
                    openClosed.setTextColor(Color.parseColor("#10C735"));
                }else {
                    openOrClosed = false;
                }

            } else { // else use new algo
                // This path also runs when none of the three lists covers today. In that case both
                // hours lines are hidden and the store shows as closed.
                hours.setVisibility(View.GONE);

                if (hourC2) {
                    // The range is built from today's entry's open and closed values and prefixed
                    // with a translated "Delivery" label.
                    String dH = PriceFormatter.formatHoursRange(store.getAttributes().openingHoursDeliver.get(day).getOpen(), store.getAttributes().openingHoursDeliver.get(day).getClosed());
                    deliveryHours.setText(AppCache.getInstance().translateOrDefault("delivery","Delivery") + ": " + dH);
                    deliveryHours.setVisibility(View.VISIBLE);
                } else deliveryHours.setVisibility(View.GONE);

                // Only pickup hours decide the badge. When today has no pickup entry, the store
                // shows CLOSED even if delivery hours exist.
                if (hourC) {
                    String pH = PriceFormatter.formatHoursRange(store.getAttributes().openingHoursPickup.get(day).getOpen(), store.getAttributes().openingHoursPickup.get(day).getClosed());
                    pickupHours.setText(AppCache.getInstance().translateOrDefault("pickup","Pickup")+": "+pH);
                    pickupHours.setVisibility(View.VISIBLE);

                    // set closed or open
                    if (store.getAttributes().getOpenPickup()){
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                        TranslationHelper.setTranslatedText("open_caps","OPEN",openClosed);
                        openClosed.setTextColor(Color.parseColor("#10C735"));
                    } else {
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                        TranslationHelper.setTranslatedText("closed_caps","CLOSED",openClosed);
                        openClosed.setTextColor(Color.parseColor("#F22424"));

                        openOrClosed = false;
                    }
                } else {
                    pickupHours.setVisibility(View.GONE);

                    openOrClosed = false;
                }
            }

            if (!openOrClosed){
                // Colours use Color.parseColor's #AARRGGBB form, so the leading 0D alpha byte
                // turns the badge background into a faint tint of the red text colour.
                openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                TranslationHelper.setTranslatedText("closed_caps","CLOSED",openClosed);
                openClosed.setTextColor(Color.parseColor("#F22424"));
            }

            // set stroke if selected
            card.setStrokeColor(selected?Color.parseColor(AppCache.getInstance().getColorMain()):ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));


            // Replaced on every bind, so a recycled card never reports a click for an earlier
            // store.
            container.setOnClickListener(new StoreClickListener(this,0));

            name.setText(store.getAttributes().getName());
            // The 0xFFFFFF mask drops the primary colour's own alpha, and the 0D prefix adds a
            // faint one. For example, 0xFF1E88E5 becomes "#0D1E88E5".
            distanceContainer.setCardBackgroundColor(Color.parseColor(String.format("#0D%06X", (0xFFFFFF& GsonProvider.getPrimaryColor(itemView.getContext())))));

            name.setText(store.getAttributes().getName());

            // getLine1 and, below, getTelephone must not return null, because isEmpty is called on
            // them directly.
            String line1 = store.getAttributes().getLine1();
            if (line1.isEmpty()) line1 = "";
            address.setText(line1);

            // background for distance
            distanceContainer.setCardBackgroundColor(Color.parseColor(String.format("#0D%06X", (0xFFFFFF& GsonProvider.getPrimaryColor(itemView.getContext())))));

            // A distance of -1 hides the label. It is also hidden when the formatter returns an
            // empty string.
            if (store.getAttributes().getDistance()!=-1){
                String dis = PriceFormatter.formatDistance(store.getAttributes().getDistance());
                if (dis.isEmpty())  distance.setVisibility(View.GONE);
                else {
                    distance.setText(dis);
                    distance.setVisibility(View.VISIBLE);
                }
            } else distance.setVisibility(View.GONE);

            String tel = store.getAttributes().getTelephone();
            // An empty number is shown as "-", and the telephone listener is attached either way.
            if (tel.isEmpty()) tel =  "-";

            telephone.setText(tel);
            telephone.setOnClickListener(new StoreClickListener(this,1));

            // show facilities
            if (store.getFacilities().size()> 0){
                facilities.setVisibility(View.VISIBLE);
                // Clearing first is needed because a recycled holder would otherwise append this
                // store's chips after the previous store's.
                facilities.removeAllViews();
                ArrayList<Facility> tempFaciWI = new ArrayList<>();
                // Duplicates are dropped through List.contains, which relies on Facility.equals.
                // The first occurrence of each facility keeps its position.
                for (Facility facility: store.getFacilities())if (!tempFaciWI.contains(facility)) tempFaciWI.add(facility);
                for (Facility facility : tempFaciWI){
                    LayoutInflater inflater = (LayoutInflater) facilities.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with a null parent, so layout_* attributes on item_facility's root
                    // are not applied when it is added to the row.
                    View faciView = inflater.inflate(R.layout.item_facility, null);
                    MaterialCardView container  = faciView.findViewById(R.id.facility_container);
                    TextView name = faciView.findViewById(R.id.name);
                    ImageView icon = faciView.findViewById(org.koin.android.R.id.icon);

                    // The replace turns "#RRGGBB" into "#26RRGGBB", a light tint of the main
                    // colour; for example "#E53935" becomes "#26E53935". This assumes the main
                    // colour string has exactly one '#' and six hex digits.
                    container.setCardBackgroundColor(Color.parseColor(AppCache.getInstance().getColorMain().replace("#","#26")));
                    name.setTextColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                    name.setText(facility.getAttributes().getName());
                    // Glide loads the icon asynchronously and puts it into this chip's ImageView
                    // once it arrives.
                    Glide.with(facilities.getContext())
                            .load(facility.getAttributes().getIcon())
                            .apply(new RequestOptions())
                            .into(icon);
                    facilities.addView(faciView);
                }
            }else {
                facilities.setVisibility(View.GONE);
            }

        }

        // Evaluated in both cases, so a non-null store always makes a previously hidden card
        // visible again.
        card.setVisibility(store != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void preloadImage(String image, RequestOptions callback) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showMessage(String title, String message) {

    }

    @Override
    public final void showWarning(String warning) {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showSuccessMessage(String message) {

    }

    @Override
    public final void showNotice(String message) {

    }

    @Override
    public final void hideKeyboard() {

    }

    @Override
    public final void showDeliveryAddress(Address address) {

    }

    @Override
    public final void showDriverAddress(Address shippingAddress) {

    }

    @Override
    public final void showRatings(ArrayList ratingGroups, ArrayList ratingTags) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showStoreInfo(Store store, String storeBusinessHour) {

    }

    @Override
    public final void showStatus(String status) {

    }

    @Override
    public final void showMapBounds(OrderType orderType,LatLng store, LatLng destination, LatLngBounds bnds) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public final void showOrderStatusList(ArrayList orderStatuses) {

    }

    @Override
    public final void onOrderCancelled() {

    }

    @Override
    public final void showPhone(String phone) {

    }

    @Override
    public final void showAddress(Address address) {

    }

    @Override
    public final void showOrderStatus(OrderStatus orderStatus) {

    }

    @Override
    public final void showStatusHistory(OrderStatus orderStatus, ArrayList statusHistoryList) {

    }

    @Override
    public final void showOrderStatuses(ArrayList statuses, ArrayList statusHistory) {

    }

    @Override
    public final void setPresenter(Object presenter) {
        // Throws ClassCastException for any argument that is not an OrderPresenterContract.
        this.presenter = (OrderPresenterContract) presenter;
    }

    @Override
    public final void showAddressDetails(Address before, boolean forceFull) {

    }

    @Override
    public final void showStoreSelection(int position, Store model, boolean showName) {

    }

    @Override
    public final void showStoreAtIndex(int i, Store store) {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupViews() {

        // Color.parseColor throws IllegalArgumentException when the cached main colour is not a
        // valid colour string, which would fail construction.
        int color = Color.parseColor(AppCache.getInstance().getColorMain());
        name.setTextColor(color);
        openClosed.setTextColor(color);
        distance.setTextColor(color);
    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showLocationLabel(LatLng location, String label) {

    }

    @Override
    public final void showFilters(Set appliedFiltersAsSet) {

    }

    @Override
    public final void showLocation(LatLng latLng) {

    }

    @Override
    public final void showAddressOnMap(Address address) {

    }

    @Override
    public final void showAddressAndSelect(Address clone, boolean selectedAddressID) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) {

    }

    @Override
    public final void showMessage(String message) {

    }
}
