package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * View binding of fragment_order, the order details screen (OrderFragment). The root is the
 * swipe-to-refresh layout; every other view is looked up by id and a missing one fails the bind.
 */
public final class FragmentOrderBinding implements ViewBinding {
    /**
     * Also the root that getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView detailsLabel;

    @NonNull
    public final MaterialButton iveArrived;

    @NonNull
    public final LinearLayout arrivedMessageLayout;

    @NonNull
    public final TextView iveArrivedLabel;

    @NonNull
    public final TextView branchLabel;

    @NonNull
    public final TextView branch;

    @NonNull
    public final MaterialCardView branchNumberCardView;

    @NonNull
    public final TextView txtBranchNumberTitle;

    @NonNull
    public final TextView txtBranchNumberValue;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final MaterialButton maps;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final TextView type;

    @NonNull
    public final LinearLayout tableNumberContainer;

    @NonNull
    public final TextView tableNumberLabel;

    @NonNull
    public final TextView tableNumber;

    @NonNull
    public final LinearLayout cyriTixContainer;

    @NonNull
    public final TextView cyriTixLabel;

    @NonNull
    public final TextView cyriTix;

    @NonNull
    public final Chronometer timerChrono;

    @NonNull
    public final LinearLayout driverNumberContainer;

    @NonNull
    public final TextView driverNumber;

    @NonNull
    public final TextView driverNumberTitle;

    @NonNull
    public final LinearLayout driverNameLayout;

    @NonNull
    public final TextView driverNameTitle;

    @NonNull
    public final TextView driverName;

    @NonNull
    public final LinearLayout driverLocationLayout;

    @NonNull
    public final TextView driverLocationTitle;

    @NonNull
    public final LinearLayout trackingLayout;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final RecyclerView orderStatusesRecyclerView;

    @NonNull
    public final TextView trackLabel;

    @NonNull
    public final TextView itemsLabel;

    @NonNull
    public final TextView itemsQuantityLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final RecyclerView menuItemsRecyclerView;

    @NonNull
    public final TextView subtotalLabel;

    @NonNull
    public final TextView subtotal;

    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView discount;

    @NonNull
    public final LinearLayout mukafaaLayout;

    @NonNull
    public final TextView mukafaaLabel;

    @NonNull
    public final TextView mukafaaSar;

    @NonNull
    public final LinearLayout redeemedPointsLayout;

    @NonNull
    public final TextView redeemedPointsLabel;

    @NonNull
    public final TextView redeemedPoints;

    @NonNull
    public final LinearLayout serviceChargeLayout;

    @NonNull
    public final RecyclerView rvServiceCharge;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView total;

    @NonNull
    public final MaterialCardView vEarnPointsCard;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final MaterialButton btnOpenLoyalty;

    @NonNull
    public final TextView paymentLabel;

    @NonNull
    public final LinearLayout paymentContainer;

    @NonNull
    public final TextView paymentMethodLabel;

    @NonNull
    public final TextView paymentMethod;

    @NonNull
    public final LinearLayout paymentStatusContainer;

    @NonNull
    public final TextView paymentStatusLabel;

    @NonNull
    public final TextView paymentStatus;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final MaterialButton reorder;

    /**
     * Fields are filled in this order. The first missing view throws, and the views after it are
     * not looked up, so a constructed binding never holds a null field.
     */
    private FragmentOrderBinding(@NonNull View rootView) {
        // The root must be a SwipeRefreshLayout or this cast throws before any lookup.
        swipeRefreshLayout = (SwipeRefreshLayout) rootView;
        // Every lookup searches the views under the root, not the root itself.
        nestedScrollView = find(rootView, R.id.nested_scroll_view);
        detailsLabel = find(rootView, R.id.details_label);
        iveArrived = find(rootView, R.id.ive_arrived);
        arrivedMessageLayout = find(rootView, R.id.arrived_message_layout);
        iveArrivedLabel = find(rootView, R.id.ive_arrived_label);
        branchLabel = find(rootView, R.id.branch_label);
        branch = find(rootView, R.id.branch);
        branchNumberCardView = find(rootView, R.id.branch_number_card_view);
        txtBranchNumberTitle = find(rootView, R.id.txt_branch_number_title);
        txtBranchNumberValue = find(rootView, R.id.txt_branch_number_value);
        detailsLayout = find(rootView, R.id.details_layout);
        maps = find(rootView, R.id.maps);
        typeLabel = find(rootView, R.id.type_label);
        type = find(rootView, R.id.type);
        tableNumberContainer = find(rootView, R.id.table_number_container);
        tableNumberLabel = find(rootView, R.id.table_number_label);
        tableNumber = find(rootView, R.id.table_number);
        cyriTixContainer = find(rootView, R.id.cyri_tix_container);
        cyriTixLabel = find(rootView, R.id.cyri_tix_label);
        cyriTix = find(rootView, R.id.cyri_tix);
        // The view with this id must be a Chronometer. As with every field, a view of another
        // class fails at the assignment with ClassCastException, not with the NullPointerException
        // from find.
        timerChrono = find(rootView, R.id.timer_chrono);
        driverNumberContainer = find(rootView, R.id.driver_number_container);
        driverNumber = find(rootView, R.id.driver_number);
        driverNumberTitle = find(rootView, R.id.driver_number_title);
        driverNameLayout = find(rootView, R.id.driver_name_layout);
        driverNameTitle = find(rootView, R.id.driver_name_title);
        driverName = find(rootView, R.id.driver_name);
        driverLocationLayout = find(rootView, R.id.driver_location_layout);
        driverLocationTitle = find(rootView, R.id.driver_location_title);
        trackingLayout = find(rootView, R.id.tracking_layout);
        statusLabel = find(rootView, R.id.status_label);
        statusContainer = find(rootView, R.id.status_container);
        orderStatusesRecyclerView = find(rootView, R.id.order_statuses_recycler_view);
        trackLabel = find(rootView, R.id.track_label);
        itemsLabel = find(rootView, R.id.items_label);
        itemsQuantityLabel = find(rootView, R.id.items_quantity_label);
        priceLabel = find(rootView, R.id.price_label);
        menuItemsRecyclerView = find(rootView, R.id.menu_items_recycler_view);
        subtotalLabel = find(rootView, R.id.subtotal_label);
        subtotal = find(rootView, R.id.subtotal);
        discountLabel = find(rootView, R.id.discount_label);
        discount = find(rootView, R.id.discount);
        mukafaaLayout = find(rootView, R.id.mukafaa_layout);
        mukafaaLabel = find(rootView, R.id.mukafaa_label);
        mukafaaSar = find(rootView, R.id.mukafaa_sar);
        redeemedPointsLayout = find(rootView, R.id.redeemed_points_layout);
        redeemedPointsLabel = find(rootView, R.id.redeemed_points_label);
        redeemedPoints = find(rootView, R.id.redeemed_points);
        serviceChargeLayout = find(rootView, R.id.service_charge_layout);
        rvServiceCharge = find(rootView, R.id.rv_service_charge);
        totalLabel = find(rootView, R.id.total_label);
        total = find(rootView, R.id.total);
        vEarnPointsCard = find(rootView, R.id.v_earn_points_card);
        tvPoints = find(rootView, R.id.tv_points);
        btnOpenLoyalty = find(rootView, R.id.btn_open_loyalty);
        paymentLabel = find(rootView, R.id.payment_label);
        paymentContainer = find(rootView, R.id.payment_container);
        paymentMethodLabel = find(rootView, R.id.payment_method_label);
        paymentMethod = find(rootView, R.id.payment_method);
        paymentStatusContainer = find(rootView, R.id.payment_status_container);
        paymentStatusLabel = find(rootView, R.id.payment_status_label);
        paymentStatus = find(rootView, R.id.payment_status);
        cancel = find(rootView, R.id.cancel);
        reorder = find(rootView, R.id.reorder);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return swipeRefreshLayout;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; it is attached below when
        // asked.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // Failures are not caught: a missing view reaches the caller as the NullPointerException
        // from find.
        return new FragmentOrderBinding(rootView);
    }

    /**
     * T is taken from the field being assigned; because of erasure, the class check happens at the
     * caller's assignment, not inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        // A missing view is a layout that does not match this binding, so binding fails at once
        // rather than leaving a null field.
        if (view == null) {
            // getResourceName gives "package:type/entry", for example
            // "com.shawarmahouse.androidapp:id/cancel".
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
