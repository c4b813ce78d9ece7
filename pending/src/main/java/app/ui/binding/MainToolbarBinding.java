package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

import util.GoogleSignInHelper;

/**
 * View binding for the full toolbar; the root view itself is the Toolbar.
 */
public final class MainToolbarBinding implements u2.a_2 {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final ConstraintLayout cartLayout;

    @NonNull
    public final AppCompatImageView cartIcon;

    @NonNull
    public final TextView cartQuantity;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final MaterialButton customActionButton;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final ConstraintLayout notifLayout;

    @NonNull
    public final TextView notifCounter;

    @NonNull
    public final AppCompatImageView notificationIcon;

    @NonNull
    public final ConstraintLayout scheduleLayout;

    @NonNull
    public final AppCompatImageView scheduleIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView topLogo;

    @NonNull
    public final TextView viewOnlyLabel;

    @NonNull
    public final LinearLayout viewOnlyLayout;

    @NonNull
    public final ConstraintLayout whatsappLayout;

    public MainToolbarBinding(
        @NonNull final Toolbar toolbar,
        @NonNull final MaterialButton actionButton,
        @NonNull final MaterialButton backButton,
        @NonNull final ConstraintLayout cartLayout,
        @NonNull final AppCompatImageView cartIcon,
        @NonNull final TextView cartQuantity,
        @NonNull final MaterialButton closeButton,
        @NonNull final MaterialButton customActionButton,
        @NonNull final AppCompatImageButton menuButton,
        @NonNull final ConstraintLayout notifLayout,
        @NonNull final TextView notifCounter,
        @NonNull final AppCompatImageView notificationIcon,
        @NonNull final ConstraintLayout scheduleLayout,
        @NonNull final AppCompatImageView scheduleIcon,
        @NonNull final TextView titleView,
        @NonNull final ImageView topLogo,
        @NonNull final TextView viewOnlyLabel,
        @NonNull final LinearLayout viewOnlyLayout,
        @NonNull final ConstraintLayout whatsappLayout) {
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.cartLayout = cartLayout;
        this.cartIcon = cartIcon;
        this.cartQuantity = cartQuantity;
        this.closeButton = closeButton;
        this.customActionButton = customActionButton;
        this.menuButton = menuButton;
        this.notifLayout = notifLayout;
        this.notifCounter = notifCounter;
        this.notificationIcon = notificationIcon;
        this.scheduleLayout = scheduleLayout;
        this.scheduleIcon = scheduleIcon;
        this.titleView = titleView;
        this.topLogo = topLogo;
        this.viewOnlyLabel = viewOnlyLabel;
        this.viewOnlyLayout = viewOnlyLayout;
        this.whatsappLayout = whatsappLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return toolbar;
    }

    @NonNull
    public static MainToolbarBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id naming the first view that was
        // not found.
        missingId: {
            id = R.id.action;
            final MaterialButton action = (MaterialButton) GoogleSignInHelper.findChildViewById(R.id.action, rootView);
            if (action == null) {
                break missingId;
            }

            id = R.id.back;
            final MaterialButton back = (MaterialButton) GoogleSignInHelper.findChildViewById(R.id.back, rootView);
            if (back == null) {
                break missingId;
            }

            id = R.id.cart;
            final ConstraintLayout cart = (ConstraintLayout) GoogleSignInHelper.findChildViewById(R.id.cart, rootView);
            if (cart == null) {
                break missingId;
            }

            id = R.id.cart_icon;
            final AppCompatImageView cartIcon = (AppCompatImageView) GoogleSignInHelper.findChildViewById(R.id.cart_icon, rootView);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.cart_quantity;
            final TextView cartQuantity = (TextView) GoogleSignInHelper.findChildViewById(R.id.cart_quantity, rootView);
            if (cartQuantity == null) {
                break missingId;
            }

            id = R.id.close;
            final MaterialButton close = (MaterialButton) GoogleSignInHelper.findChildViewById(R.id.close, rootView);
            if (close == null) {
                break missingId;
            }

            id = R.id.custom_action;
            final MaterialButton customAction = (MaterialButton) GoogleSignInHelper.findChildViewById(R.id.custom_action, rootView);
            if (customAction == null) {
                break missingId;
            }

            id = R.id.menu;
            final AppCompatImageButton menu = (AppCompatImageButton) GoogleSignInHelper.findChildViewById(R.id.menu, rootView);
            if (menu == null) {
                break missingId;
            }

            id = R.id.notif;
            final ConstraintLayout notif = (ConstraintLayout) GoogleSignInHelper.findChildViewById(R.id.notif, rootView);
            if (notif == null) {
                break missingId;
            }

            id = R.id.notif_counter;
            final TextView notifCounter = (TextView) GoogleSignInHelper.findChildViewById(R.id.notif_counter, rootView);
            if (notifCounter == null) {
                break missingId;
            }

            id = R.id.notification_icon;
            final AppCompatImageView notificationIcon = (AppCompatImageView) GoogleSignInHelper.findChildViewById(R.id.notification_icon, rootView);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.schedule;
            final ConstraintLayout schedule = (ConstraintLayout) GoogleSignInHelper.findChildViewById(R.id.schedule, rootView);
            if (schedule == null) {
                break missingId;
            }

            id = R.id.schedule_icon;
            final AppCompatImageView scheduleIcon = (AppCompatImageView) GoogleSignInHelper.findChildViewById(R.id.schedule_icon, rootView);
            if (scheduleIcon == null) {
                break missingId;
            }

            // The title id comes from another package's resource class, so it must match the id in
            // the toolbar layout.
            id = org.koin.android.R.id.title;
            final TextView title = (TextView) GoogleSignInHelper.findChildViewById(org.koin.android.R.id.title, rootView);
            if (title == null) {
                break missingId;
            }

            // The root needs no lookup; it must already be a Toolbar or this cast throws
            // ClassCastException.
            final Toolbar toolbar = (Toolbar) rootView;

            id = R.id.topLogo;
            final ImageView topLogo = (ImageView) GoogleSignInHelper.findChildViewById(R.id.topLogo, rootView);
            if (topLogo == null) {
                break missingId;
            }

            id = R.id.viewOnlyLabel;
            final TextView viewOnlyLabel = (TextView) GoogleSignInHelper.findChildViewById(R.id.viewOnlyLabel, rootView);
            if (viewOnlyLabel == null) {
                break missingId;
            }

            id = R.id.viewOnlyLayout;
            final LinearLayout viewOnlyLayout = (LinearLayout) GoogleSignInHelper.findChildViewById(R.id.viewOnlyLayout, rootView);
            if (viewOnlyLayout == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            final ConstraintLayout whatsapp = (ConstraintLayout) GoogleSignInHelper.findChildViewById(R.id.whatsapp, rootView);
            if (whatsapp == null) {
                break missingId;
            }

            // Construction happens only when every required child was found.
            return new MainToolbarBinding(toolbar, action, back, cart,
                    cartIcon, cartQuantity, close, customAction, menu, notif, notifCounter, notificationIcon, schedule,
                    scheduleIcon, title, topLogo, viewOnlyLabel, viewOnlyLayout, whatsapp);
        }
        // Reached only by a break, with id set to the missing view; getResourceName gives a
        // readable name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
