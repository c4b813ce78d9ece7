/*
 * Shows a full-screen dialog asking for a dine-in table number, with a text field, a skip button
 * and a confirm button on an animated card. onCreateView inflates and binds the layout.
 * onViewCreated then calls setupViews, which sets click listeners, prefills the field from
 * AppCache when savedTableKey equals the current store id and grows the card in. After that it
 * calls setupTranslations, which sets the texts. onDismiss plays the reverse animation and passes
 * control to a DismissAnimationListener, while finishDismiss leads back to the default dismiss.
 * Most OrderView callbacks are empty.
 */
package com.ixravel.order.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import app.auth3.DismissAnimationListener;
import app.data.AppCache;
import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;
import dialogs.FullScreenDialog;
import translation.TranslationHelper;
import com.bumptech.glide.request.RequestOptions;
import app.ui.DialogHostFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Set;

/**
 * The bound fields are package-private so DineInTableNumberDialogFragment_ViewBinding in this
 * package can assign them.
 */
public class DineInTableNumberDialogFragment extends DialogHostFragment implements OrderView {
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.table_number)
    EditText tableNumber;
    @BindView(R.id.skip)
    Button skip;
    @BindView(R.id.confirm)
    Button confirm;
    /**
     * Compared with AppCache.getStoreId() in setupViews, so it must be set before onViewCreated to
     * take effect. While it is null the comparison is false and the field is not prefilled.
     */
    public String savedTableKey;

    // Runs the default dismiss, bypassing the exit animation.
    public static void finishDismiss(DineInTableNumberDialogFragment fragment, DialogInterface dialog) {
        // super.onDismiss cannot be called from a static method, so this goes through the private
        // instance helper.
        fragment.superOnDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog can be null, and then the window setup is skipped.
        if (dialog != null) {
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full-screen window with no background of its own, so only the layout's views show.
            TranslationHelper.setWindowLayout(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            Window window = TranslationHelper.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The unfilled TypedValue has data 0, a fully transparent colour, so the status bar is
            // painted transparent.
            window.setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void showLocation(LatLng location) {

    }

    @Override
    public void showLocationLabel(LatLng location, String label) {

    }

    @Override
    public void showStoreAtIndex(int i, Store store) {

    }

    @Override
    public void showAddressAndSelect(Address address, boolean mapOnly) {

    }

    @Override
    public void showAddressOnMap(Address selectedSavedAddress) {

    }

    @Override
    public void showFilters(Set selectedFilters) {

    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public void showTitle(String status) {

    }

    @Override
    public void showOrderStatuses(ArrayList currentOrderStatuses, ArrayList orderStatusesMap) {

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showRatings(ArrayList ratings, ArrayList ratingsMap) {

    }

    @Override
    public void showAddressDetails(Address address, boolean b) {

    }

    @Override
    public void showStoreSelection(int position, Store mStore, boolean isSelected) {

    }

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void showStatus(String status) {

    }

    @Override
    public void showStoreInfo(Store mStore, String textDefaultSelectStore) {

    }

    @Override
    public void showDeliveryAddress(Address orderDetails) {

    }

    @Override
    public void showOrderStatusList(ArrayList statuses) {

    }

    @Override
    public void showOrderStatus(OrderStatus status) {

    }

    @Override
    public void onOrderCancelled() {

    }

    @Override
    public void showStatusHistory(OrderStatus orderStatus, ArrayList orderStatuses) {

    }

    @Override
    public void showMapBounds(OrderType type, LatLng origin, LatLng end, LatLngBounds bounds) {

    }

    @Override
    public void showDriverAddress(Address address) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showStore(Store mStore) {
    }

    @Override
    public void setPresenter(Object presenter) {
        OrderPresenterContract orderPresenter = (OrderPresenterContract) presenter;
    }

    @Override
    public void showMessage(String title, String message) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void preloadImage(String s, RequestOptions imageCallback) {
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the dialog adds the view itself. Binding happens
        // here, before onViewCreated, so setupViews finds every field non-null.
        View view = inflater.inflate(R.layout.fragment_dialog_dine_in_table_number, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        // The subtitle's fallback text tells users to enter 0 when they have no table, so 0 is a
        // meaningful entry in the field.
        TranslationHelper.setTranslatedText("select_table", "Select Table", title);
        TranslationHelper.setTranslatedText("table_number_notes", "If you don't have table number, please enter 0.", subtitle);
        tableNumber.setHint(AppCache.getInstance().translateOrDefault("table_number", "Table Number"));
        skip.setText(AppCache.getInstance().translateOrDefault("skip", "SKIP"));
        confirm.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StoreSelectionPresenter(this);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Unlike the bookmark dialog, this uses requireActivity, which throws
        // IllegalStateException when the fragment is not attached instead of passing null.
        return new FullScreenDialog(this, requireActivity(), getTheme(), 4);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Replaces the default dismiss with a 300 ms shrink toward the card's centre and a
        // fade-out. super.onDismiss is not called here.
        AnimationSet set = new AnimationSet(true);
        Animation scale = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        scale.setFillBefore(true);
        scale.setFillAfter(true);
        set.addAnimation(scale);
        AlphaAnimation anim = new AlphaAnimation(1, 0);
        anim.setDuration(300);
        anim.setFillBefore(true);
        anim.setFillAfter(true);
        set.addAnimation(anim);
        // The listener gets this fragment, the dialog and the code 2. It sits on the alpha
        // animation, which ends together with the scale because both last 300 ms.
        anim.setAnimationListener(new DismissAnimationListener(this, dialog, 2));
        card.startAnimation(set);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs before setupTranslations. The hint set there only shows while the field
        // is empty, so a prefilled number hides it.
        setupViews();
        setupTranslations();
    }

    @Override
    public void setupViews() {
        // Each clickable view gets its own listener code: 1 for the container, 2 for skip and 0
        // for confirm.
        container.setOnClickListener(new DineInTableNumberClickListener(this, 1));

        // Prefill needs three things: a non-empty cached number, a non-null store id, and
        // savedTableKey equal to that id. Example: with cached "7", store id "s1" and
        // savedTableKey "s1", the field shows 7. With savedTableKey "s2" or null it stays blank.
        // The null check guards the equals call on getStoreId(), while getDineInTableNumber() must
        // not be null because isEmpty is called on it.
        if (!AppCache.getInstance().getDineInTableNumber().isEmpty() && AppCache.getStoreId() != null)
            if (AppCache.getStoreId().equals(savedTableKey))
                tableNumber.setText(AppCache.getInstance().getDineInTableNumber());

        AnimationSet set = new AnimationSet(true);
        // Same enter animation as the bookmark dialog: scale from 0 to 1 about the card's centre
        // and alpha from 0 to 1 over 300 ms. Fill-before hides the card until the first frame.
        Animation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        scale.setFillBefore(true);
        scale.setFillAfter(true);
        set.addAnimation(scale);
        AlphaAnimation anim = new AlphaAnimation(0, 1);
        anim.setDuration(300);
        anim.setFillBefore(true);
        anim.setFillAfter(true);
        set.addAnimation(anim);
        card.startAnimation(set);
        // The buttons get their listeners while the enter animation is still running, so they
        // respond during it.
        skip.setOnClickListener(new DineInTableNumberClickListener(this, 2));
        confirm.setOnClickListener(new DineInTableNumberClickListener(this, 0));
    }

    private void superOnDismiss(DialogInterface dialog) {
        // This is the only way in this class to reach the superclass's onDismiss, because the
        // override above never calls it.
        super.onDismiss(dialog);
    }


    @Override
    public void setCartExpiry() {

    }

    @Override
    public void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) {

    }

    @Override
    public void showMessage(String message) {

    }
}
