package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * The views of fragment_upsell that UpsellFragment uses.
 */
public final class UpsellBinding implements ViewBinding {
    /**
     * After bind all of these are non-null, because bind throws before building the object if any
     * lookup fails.
     */
    public final LinearLayout root;
    public final AppCompatTextView upsellTitle;
    public final AppCompatTextView upsellSubTitle;
    public final RecyclerView upsellList;
    public final TextView totalLabel;
    public final TextView totalPrice;
    public final TextView totalVatLabel;
    public final MaterialButton placeOrder;

    private UpsellBinding(LinearLayout root, AppCompatTextView upsellTitle, AppCompatTextView upsellSubTitle,
            RecyclerView upsellList, TextView totalLabel, TextView totalPrice, TextView totalVatLabel,
            MaterialButton placeOrder) {
        this.root = root;
        this.upsellTitle = upsellTitle;
        this.upsellSubTitle = upsellSubTitle;
        this.upsellList = upsellList;
        this.totalLabel = totalLabel;
        this.totalPrice = totalPrice;
        this.totalVatLabel = totalVatLabel;
        this.placeOrder = placeOrder;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds every view by id; a missing one fails with its id name, as generated bindings do. */
    public static UpsellBinding bind(View rootView) {
        // id is reassigned just before each lookup, so on the failure path it holds the id whose
        // view was not found.
        int id = R.id.upsell_title;
        AppCompatTextView upsellTitle = ViewBindings.findChildViewById(rootView, id);
        // The lookups run in layout field order: title, sub title, list, total label, price, VAT
        // label, place order. Only the first missing one is reported.
        if (upsellTitle != null) {
            id = R.id.upsell_sub_title;
            AppCompatTextView upsellSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (upsellSubTitle != null) {
                id = R.id.upsell_list;
                RecyclerView upsellList = ViewBindings.findChildViewById(rootView, id);
                if (upsellList != null) {
                    id = R.id.total_label;
                    TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
                    if (totalLabel != null) {
                        id = R.id.total_price;
                        TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
                        if (totalPrice != null) {
                            id = R.id.total_vat_label;
                            TextView totalVatLabel = ViewBindings.findChildViewById(rootView, id);
                            if (totalVatLabel != null) {
                                id = R.id.place_order;
                                MaterialButton placeOrder = ViewBindings.findChildViewById(rootView, id);
                                if (placeOrder != null) {
                                    // Reached only when all seven views were found. The root view
                                    // itself must be a LinearLayout, or this cast throws.
                                    return new UpsellBinding((LinearLayout) rootView, upsellTitle, upsellSubTitle,
                                            upsellList, totalLabel, totalPrice, totalVatLabel, placeOrder);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; the message names the missing id in
        // "package:id/name" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
