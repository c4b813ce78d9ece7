/*
 * Shows a full-width dialog confirming the promised time for an order. It displays the minutes
 * until the order is ready or delivered, the address, a static map of the location and, for pickup
 * and dining orders, an optional branch photo. The caller fills the public fields before the
 * dialog is shown; onCreateView reads them, and location must not be null. Button clicks are
 * routed through CyriTixClickListener, and both dismiss and cancel call the listener's
 * enableCheckout so the cart's checkout button comes back.
 */
package app.cyritix;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.data.AppCache;
import app.data.AppHelper;

import app.cart.CartButtonHelper;

import translation.TranslationHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CyriTixDialog extends DialogFragment {
    public static final int DISMISS_ACTION = 0;
    /**
     * Whole minutes shown before the translated unit; for example 25 gives "25 mins" when no
     * translation exists.
     */
    public int minutes;
    public String address;
    public String imageUrl;
    public LatLng location;
    /**
     * Receives enableCheckout on dismiss or cancel and supplies the cart fragment that the click
     * listener works on; it must be set before the dialog is shown.
     */
    public CartButtonHelper listener;
    /**
     * Selects labels and icons in onCreateView; null keeps the layout's defaults apart from the
     * plain pickup type text.
     */
    public OrderType orderType;

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Re-enables checkout when the dialog goes away, so the cart is not left blocked.
        this.listener.enableCheckout();
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        // Cancelling by back press or an outside touch also re-enables checkout.
        this.listener.enableCheckout();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before the dialog's
            // content is set.
            dialog.requestWindowFeature(1);
        }
        View view = inflater.inflate(R.layout.fragment_dialog_promised_time, container, false);
        MaterialCardView card = (MaterialCardView) view.findViewById(R.id.card);
        ImageView mapImage = (ImageView) view.findViewById(R.id.staticMap);
        ImageView branchImage = (ImageView) view.findViewById(R.id.branchImage);
        MaterialButton confirmButton = (MaterialButton) view.findViewById(R.id.confirm);
        TextView titleLabel = (TextView) view.findViewById(org.koin.android.R.id.title);
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.buttonClose);
        ImageView homeIcon = (ImageView) view.findViewById(R.id.homeIcon);
        TextView labelReady = (TextView) view.findViewById(R.id.labelReady);
        TextView minutesLabel = (TextView) view.findViewById(R.id.mins);
        TextView type = (TextView) view.findViewById(R.id.type);
        TextView addressLabel = (TextView) view.findViewById(R.id.address);
        ImageView rectangleIcon = (ImageView) view.findViewById(R.id.rectangleIcon);
        MaterialButton button = (MaterialButton) view.findViewById(R.id.btn_change);
        card.setBackgroundResource(R.color.page_background_color);
        minutesLabel.setText(this.minutes + " " + AppCache.getInstance().translateOrDefault("mins", "mins"));
        button.setText(AppCache.getInstance().translate("change"));
        confirmButton.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));
        addressLabel.setText(this.address);
        // Starts with the home icon showing and the branch photo hidden (8 is GONE, 0 is VISIBLE);
        // the order-type switch may swap them.
        branchImage.setVisibility(8);
        homeIcon.setVisibility(0);
        OrderType orderType = this.orderType;
        // Sets the default type text: ELVETRO orders get their own pickup label and every other
        // type gets the plain one. DELIVERY and DINE_IN overwrite it below.
        type.setText((orderType == null || !orderType.equals(OrderType.ELVETRO)) ? AppCache.getInstance().translateOrDefault("pickup_from_label", "PICKUP FROM") : AppCache.getInstance().translateOrDefault("elvetro_pickup_from_caps", "ELVETRO PICKUP FROM"));
        OrderType currentOrderType = this.orderType;
        if (currentOrderType != null) {
            switch (currentOrderType) {
                case PICKUP:
                case ELVETRO:
                    rectangleIcon.setVisibility(0);
                    labelReady.setText(AppCache.getInstance().translateOrDefault("pickup_ready_label", "Your order will be ready in"));
                    homeIcon.setImageResource(R.drawable.branch_icon);
                    // With a non-empty image URL, the branch photo replaces the icon and is loaded
                    // center-cropped with rounded corners of the 12dp dimension; otherwise the
                    // branch icon stays.
                    if (this.imageUrl != null && !this.imageUrl.isEmpty()) {
                        homeIcon.setVisibility(8);
                        branchImage.setVisibility(0);
                        Glide.with(requireActivity()).load(this.imageUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new CenterCrop(), new RoundedCorners(requireActivity().getResources().getDimensionPixelSize(R.dimen.category_icon_12dp))).into(branchImage);
                        break;
                    }
                    break;
                // Delivery hides the rectangle icon and shows the home icon with delivery wording.
                case DELIVERY:
                    rectangleIcon.setVisibility(8);
                    labelReady.setText(AppCache.getInstance().translateOrDefault("delivery_ready_label", "Your order will be delivered in"));
                    type.setText(AppCache.getInstance().translateOrDefault("deliver_to_caps", "DELIVER TO"));
                    homeIcon.setImageResource(R.drawable.home_icon);
                    break;
                // Dining in looks like pickup but has its own type label.
                case DINE_IN:
                    rectangleIcon.setVisibility(0);
                    labelReady.setText(AppCache.getInstance().translateOrDefault("pickup_ready_label", "Your order will be ready in"));
                    type.setText(AppCache.getInstance().translateOrDefault("dining_at_caps", "DINING AT"));
                    homeIcon.setImageResource(R.drawable.branch_icon);
                    if (this.imageUrl != null && !this.imageUrl.isEmpty()) {
                        branchImage.setVisibility(0);
                        homeIcon.setVisibility(8);
                        Glide.with(requireActivity()).load(this.imageUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new CenterCrop(), new RoundedCorners(requireActivity().getResources().getDimensionPixelSize(R.dimen.category_icon_12dp))).into(branchImage);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Requests the map from the Google Maps Static API centred on location at zoom 15 and
        // 400x400 pixels. It asks for Arabic when the stored language tag is ar in any case, and
        // English otherwise. The key comes from a Base64-encoded string resource that is decoded
        // at runtime.
        Glide.with(requireActivity()).load("https://maps.googleapis.com/maps/api/staticmap?language=" + (AppHelper.getInstance().getStoredLanguageTag().equalsIgnoreCase("ar") ? "ar" : "en") + "&center=" + this.location.latitude + "," + this.location.longitude + "&zoom=15&size=400x400&key=" + new String(Base64.decode(getResources().getString(R.string.google_maps_api_key_encoded), 0))).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new CenterCrop()).into(mapImage);
        // Action codes: close is 0, confirm is 1 and change is 2, matching the branches in
        // CyriTixClickListener.onClick.
        closeButton.setOnClickListener(new CyriTixClickListener(this, 0));
        titleLabel.setText(AppCache.getInstance().translateOrDefault("promised_time_caps", "PROMISED TIME").toUpperCase());
        confirmButton.setOnClickListener(new CyriTixClickListener(this, 1));
        button.setOnClickListener(new CyriTixClickListener(this, 2));
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT for width and height, and
            // ColorDrawable(0) is fully transparent so only the card's own background shows.
            TranslationHelper.setWindowLayout(dialog, -1, -2).setBackgroundDrawable(new ColorDrawable(0));
            // 32 is SOFT_INPUT_ADJUST_PAN, so the window pans rather than resizes when the
            // keyboard opens.
            dialog.getWindow().setSoftInputMode(32);
            TypedValue typedValue = new TypedValue();
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
            // needs to take effect. The fresh TypedValue's data is 0, so the status bar becomes
            // transparent.
            TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }
}
