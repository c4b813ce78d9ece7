/*
 * Binds the main toolbar layout, whose root is a Toolbar. bind looks up eighteen child ids in a
 * fixed order, stops at the first one that is absent and reports it by resource name. Otherwise it
 * passes the root and every found view to the constructor, which stores each one in a final field.
 * DatePickerScreenBinding.bind calls bind on its main_toolbar view, so a toolbar missing any of
 * these children makes that outer bind fail too. getRoot returns the Toolbar root.
 */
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

import androidx.viewbinding.ViewBindings;

public final class MainToolbarBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final Toolbar toolbar;

    /**
     * Comes from id action, which is separate from customActionButton (custom_action).
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton backButton;

    /**
     * Comes from id cart. cartIcon and cartQuantity are looked up from the root, not from inside
     * this layout.
     */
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

    /**
     * Comes from id notif.
     */
    @NonNull
    public final ConstraintLayout notifLayout;

    @NonNull
    public final TextView notifCounter;

    /** The counter's first-commit name (MainMenuClickListener). */
    public final TextView notificationBadge;

    @NonNull
    public final AppCompatImageView notificationIcon;

    /**
     * Comes from id schedule; scheduleIcon is a separate lookup.
     */
    @NonNull
    public final ConstraintLayout scheduleLayout;

    @NonNull
    public final AppCompatImageView scheduleIcon;

    /**
     * Comes from the title id defined in org.koin.android.R.
     */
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

    /**
     * The parameter order follows bind's lookup order, with the root Toolbar placed first.
     */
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
        // notificationBadge is set to the same TextView as notifCounter, so changes made through
        // either field affect one view.
        this.notificationBadge = notifCounter;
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

    /**
     * The root must be a Toolbar, and each of the eighteen ids must resolve to a view of the type
     * its cast expects.
     */
    @NonNull
    public static MainToolbarBinding bind(@NonNull final View rootView) {
        // id always holds the id being looked up, so the error path after the labelled block can
        // name the one that failed.
        int id;
        missingId: {
            id = R.id.action;
            // A view with this id that is not a MaterialButton throws ClassCastException instead
            // of being reported as missing.
            final MaterialButton action = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.action);
            if (action == null) {
                break missingId;
            }

            id = R.id.back;
            final MaterialButton back = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.cart;
            final ConstraintLayout cart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cart);
            if (cart == null) {
                break missingId;
            }

            id = R.id.cart_icon;
            final AppCompatImageView cartIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cart_icon);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.cart_quantity;
            final TextView cartQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_quantity);
            if (cartQuantity == null) {
                break missingId;
            }

            id = R.id.close;
            final MaterialButton close = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }

            id = R.id.custom_action;
            final MaterialButton customAction = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.custom_action);
            if (customAction == null) {
                break missingId;
            }

            id = R.id.menu;
            final AppCompatImageButton menu = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.menu);
            if (menu == null) {
                break missingId;
            }

            id = R.id.notif;
            final ConstraintLayout notif = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.notif);
            if (notif == null) {
                break missingId;
            }

            id = R.id.notif_counter;
            final TextView notifCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.notif_counter);
            if (notifCounter == null) {
                break missingId;
            }

            id = R.id.notification_icon;
            final AppCompatImageView notificationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.notification_icon);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.schedule;
            final ConstraintLayout schedule = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.schedule);
            if (schedule == null) {
                break missingId;
            }

            id = R.id.schedule_icon;
            final AppCompatImageView scheduleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.schedule_icon);
            if (scheduleIcon == null) {
                break missingId;
            }

            // Both the lookup and any error report use the title id from org.koin.android.R, not
            // the app's own R.
            id = org.koin.android.R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, org.koin.android.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after the fourteen lookups above have succeeded; a root that
            // is not a Toolbar throws ClassCastException here.
            final Toolbar toolbar = (Toolbar) rootView;

            id = R.id.topLogo;
            final ImageView topLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.topLogo);
            if (topLogo == null) {
                break missingId;
            }

            id = R.id.viewOnlyLabel;
            final TextView viewOnlyLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.viewOnlyLabel);
            if (viewOnlyLabel == null) {
                break missingId;
            }

            id = R.id.viewOnlyLayout;
            final LinearLayout viewOnlyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewOnlyLayout);
            if (viewOnlyLayout == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            final ConstraintLayout whatsapp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.whatsapp);
            if (whatsapp == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. Swapping two views
            // of the same type, such as action and close, still compiles but binds the wrong
            // button to the field.
            return new MainToolbarBinding(toolbar, action, back, cart,
                    cartIcon, cartQuantity, close, customAction, menu, notif, notifCounter, notificationIcon, schedule,
                    scheduleIcon, title, topLogo, viewOnlyLabel, viewOnlyLayout, whatsapp);
        }
        // For example, with no viewOnlyLabel child the break leaves id at R.id.viewOnlyLabel, and
        // the message names that entry. getResourceName itself throws Resources.NotFoundException
        // for an id the resources do not know.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
