/*
 * Shows a full-screen dialog whose card offers four labelled icons (Home, Work, Friends House,
 * Hangout) plus save and cancel buttons, and plays an enter and an exit animation on that card.
 * onCreate builds a StoreSelectionPresenter bound to this view, and onViewCreated starts it. Most
 * OrderView callbacks are empty, so presenter calls to them change nothing on screen. setupViews
 * gives every clickable view a BookmarkAddressClickListener with its own code and selects the Home
 * icon first. onDismiss replaces the default dismiss with a shrink-and-fade animation, and
 * finishDismiss leads back to the real dismiss.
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
import android.widget.ImageView;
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
import app.order.callbacks.AddressSelection;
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
import java.util.HashMap;
import java.util.Set;

public class BookmarkAddressDialogFragment extends DialogHostFragment implements OrderView {

    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.content)
    ConstraintLayout content;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.ivWork)
    ImageView ivWork;
    @BindView(R.id.ivFriendsHouse)
    ImageView ivFriendsHouse;
    @BindView(R.id.ivHangout)
    ImageView ivHangout;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.tvWork)
    TextView tvWork;
    @BindView(R.id.tvFriendsHouse)
    TextView tvFriendsHouse;
    @BindView(R.id.tvHangout)
    TextView tvHangout;


    /**
     * Public and starts as an empty string rather than null, so code that reads it can compare it
     * without a null check.
     */
    public String selectedLabel = "";


    /**
     * onCreate sets this to a StoreSelectionPresenter, and setPresenter can replace it.
     * onViewCreated casts it back to StoreSelectionPresenter, so storing any other implementation
     * here makes that cast throw ClassCastException.
     */
    public OrderPresenterContract presenter;
    public AddressSelection helper;

    // Runs the default dismiss, bypassing the exit animation.
    public static void finishDismiss(BookmarkAddressDialogFragment fragment, DialogInterface dialog) {
        // A static method cannot write super.onDismiss, so it goes through the private instance
        // helper, which can.
        fragment.superOnDismiss(dialog);
    }

    @Override
    public void onStart() {
        // getDialog can be null, for example when the fragment is not shown as a dialog, and then
        // the window setup is skipped.
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the window to the full screen on both axes and clears its default
            // background, so only the layout's own views, such as the card, are visible.
            TranslationHelper.setWindowLayout(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            Window window = TranslationHelper.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The TypedValue is never filled from a theme, so its data is 0, which as a colour int
            // is fully transparent. The status bar is therefore painted transparent while the
            // system-bar flag is set.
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
    public void showAddressDetails(Address address, boolean canEdit) {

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
        // The cast throws ClassCastException for an object that does not implement
        // OrderPresenterContract. A null argument passes the cast and clears the field, and the
        // start call in onViewCreated would then throw.
        this.presenter = (OrderPresenterContract) presenter;
    }

    @Override
    public void showMessage(String title, String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists, so it is ready when onViewCreated
        // starts it.
        presenter = new StoreSelectionPresenter(this);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Passes this fragment, the host activity and its theme to FullScreenDialog. getActivity
        // returns null if the fragment is not attached.
        return new FullScreenDialog(this, getActivity(), getTheme(), 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the parent, because the dialog adds the returned view
        // itself. ButterKnife.bind then fills every @BindView field through
        // BookmarkAddressDialogFragment_ViewBinding, and it throws here if the layout lacks a
        // required id.
        View view = inflater.inflate(R.layout.fragment_dialog_bookmark_address, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        // Each call pairs a translation key with the English text shown when no translation is
        // cached. The title and icon labels go through TranslationHelper, and the button captions
        // through AppCache.translateOrDefault.
        TranslationHelper.setTranslatedText("bookmark_this_address", "Bookmark this address", title);
        cancel.setText(AppCache.getInstance().translateOrDefault("cancel", "CANCEL"));
        save.setText(AppCache.getInstance().translateOrDefault("save_now_caps", "SAVE NOW"));
        TranslationHelper.setTranslatedText("home", "Home", tvHome);
        TranslationHelper.setTranslatedText("work", "Work", tvWork);
        TranslationHelper.setTranslatedText("friends_house", "Friends House", tvFriendsHouse);
        TranslationHelper.setTranslatedText("hangout", "Hangout", tvHangout);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Does not call super.onDismiss. Instead it plays a 300 ms exit in which the card shrinks
        // toward its centre while fading out. Unless finishDismiss is called later, the default
        // dismiss never runs from here.
        AnimationSet set = new AnimationSet(true);
        Animation scale = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        scale.setFillBefore(true);
        // Fill-after keeps the card at scale 0 once the animation ends, so it does not snap back
        // into view before the dialog goes away.
        scale.setFillAfter(true);
        set.addAnimation(scale);
        AlphaAnimation anim = new AlphaAnimation(1, 0);
        anim.setDuration(300);
        anim.setFillBefore(true);
        anim.setFillAfter(true);
        set.addAnimation(anim);
        // Only the alpha animation carries the listener, which receives this fragment, the dialog
        // and the code 1. Both parts last 300 ms, so the fade ends at the same time as the shrink.
        anim.setAnimationListener(new DismissAnimationListener(this, dialog, 1));
        card.startAnimation(set);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter is started only after the view and its bound fields exist, so anything it
        // triggers on the views finds them non-null.
        super.onViewCreated(view, savedInstanceState);
        ((StoreSelectionPresenter) presenter).start();
    }


    @Override
    public void setupViews() {
        // Each clickable view gets a separate listener with a distinct code: 5 for the container,
        // 6 for cancel, 0 for save and 1 to 4 for the four icons in order.
        container.setOnClickListener(new BookmarkAddressClickListener(this, 5));

        AnimationSet set = new AnimationSet(true);
        // Mirrors the exit in onDismiss: it scales from 0 to 1 about the card's centre (pivot 0.5
        // of its own size on both axes) and fades alpha from 0 to 1, both over 300 ms. Fill-before
        // shows the card at scale 0 and alpha 0 from the first frame, so it never flashes at full
        // size.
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
        cancel.setOnClickListener(new BookmarkAddressClickListener(this, 6));
        save.setOnClickListener(new BookmarkAddressClickListener(this, 0));
        ivHome.setOnClickListener(new BookmarkAddressClickListener(this, 1));
        ivWork.setOnClickListener(new BookmarkAddressClickListener(this, 2));
        ivFriendsHouse.setOnClickListener(new BookmarkAddressClickListener(this, 3));
        ivHangout.setOnClickListener(new BookmarkAddressClickListener(this, 4));

        // Must follow the setOnClickListener calls, because performClick only reaches a listener
        // that is already set. Called earlier, it would find no listener and trigger nothing.
        ivHome.performClick(); // select home first
    }


    @Override
    public void preloadImage(String s, RequestOptions imageCallback) {
    }

    /**
     * This is the only way in this class to reach the superclass's onDismiss, because the override
     * above never calls it.
     */
    private void superOnDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
