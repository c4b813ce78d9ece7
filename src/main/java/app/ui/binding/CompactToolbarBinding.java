/*
 * Binds a toolbar layout whose root is itself a Toolbar. bind looks up fourteen child ids under
 * the given root in a fixed order and stops at the first one that is absent. If all are found, it
 * builds a binding that holds the root, the back button, the cart layout and the title text. Every
 * lookup is required, so a view tree missing any of the ids fails with a NullPointerException that
 * names that id. getRoot returns the root Toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

import androidx.viewbinding.ViewBindings;

public final class CompactToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final Toolbar rootToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final ConstraintLayout cartLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the references as given. bind passes the same Toolbar for both rootToolbar and
     * toolbar, so in instances it creates the two fields are one object.
     */
    public CompactToolbarBinding(
        @NonNull final Toolbar rootToolbar,
        @NonNull final MaterialButton backButton,
        @NonNull final ConstraintLayout cartLayout,
        @NonNull final TextView titleView,
        @NonNull final Toolbar toolbar) {
        this.rootToolbar = rootToolbar;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.cartLayout = cartLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootToolbar;
    }

    @NonNull
    public static CompactToolbarBinding bind(@NonNull final View rootView) {
        // id always holds the id of the lookup in progress, so when a check breaks out of the
        // labelled block the error path knows which view was missing.
        int id;
        // A break skips the return at the end of the block and falls through to the error path;
        // the block can only be left normally through that return.
        missingId: {
            id = R.id.action;
            // The cast means a view that has this id but is not a MaterialButton throws
            // ClassCastException rather than being reported as missing.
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

            id = R.id.schedule_icon;
            final AppCompatImageView scheduleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.schedule_icon);
            if (scheduleIcon == null) {
                break missingId;
            }

            id = org.koin.android.R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, org.koin.android.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast, not looked up, and only after the twelve checks above have passed;
            // a root that is not a Toolbar throws ClassCastException here.
            final Toolbar toolbar = (Toolbar) rootView;

            id = R.id.topLogo;
            final ImageView topLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.topLogo);
            if (topLogo == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            final ConstraintLayout whatsapp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.whatsapp);
            if (whatsapp == null) {
                break missingId;
            }

            // toolbar is passed as both the first and the last argument, which is what makes
            // rootToolbar and toolbar the same view.
            return new CompactToolbarBinding(toolbar, back, cart, title, toolbar);
        }
        // getResourceName turns the recorded id into its full package:type/entry name. For
        // example, with no cart child the break leaves id at R.id.cart, and the message ends with
        // that entry's name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
