package com.ixravel.account.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import org.koin.android.R;

/**
 * Fills each AccountActivity view field from the inflated layout. findRequiredView is given the
 * field name along with each id so that a missing view can be reported by name.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    // Unlike the other bindings, title is looked up through org.koin.android.R, which is the R
    // class imported in this file.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.back = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.back, "field 'back'"), com.shawarmahouse.androidapp.R.id.back, "field 'back'", MaterialButton.class);
    target.action = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.action, "field 'action'"), com.shawarmahouse.androidapp.R.id.action, "field 'action'", MaterialButton.class);
    target.cart = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.cart, "field 'cart'"), com.shawarmahouse.androidapp.R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.details = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.your_details_label, "field 'details'"), com.shawarmahouse.androidapp.R.id.your_details_label, "field 'details'", TextView.class);
    target.bookmarkedAddressesLabel = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.bookmarked_addresses_label, "field 'bookmarkedAddressesLabel'"), com.shawarmahouse.androidapp.R.id.bookmarked_addresses_label, "field 'bookmarkedAddressesLabel'", TextView.class);
    target.fullName = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.full_name, "field 'fullName'"), com.shawarmahouse.androidapp.R.id.full_name, "field 'fullName'", TextView.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'"), com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", TextView.class);
    // Email is looked up through company.tap.gosellapi.R, the same id the @BindView in
    // AccountActivity uses, so the two must stay in step.
    target.email = Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.email, "field 'email'"), company.tap.gosellapi.R.id.email, "field 'email'", TextView.class);
    target.logOut = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.log_out, "field 'logOut'"), com.shawarmahouse.androidapp.R.id.log_out, "field 'logOut'", MaterialButton.class);
    // The order of these assignments has no effect. Every field is set independently of the
    // others.
    target.addAddress = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.add_address, "field 'addAddress'"), com.shawarmahouse.androidapp.R.id.add_address, "field 'addAddress'", MaterialButton.class);
    target.savedCardsLabel = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.saved_cards_label, "field 'savedCardsLabel'"), com.shawarmahouse.androidapp.R.id.saved_cards_label, "field 'savedCardsLabel'", TextView.class);
    target.rvAddresses = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.rv_bookmarked_addresses, "field 'rvAddresses'"), com.shawarmahouse.androidapp.R.id.rv_bookmarked_addresses, "field 'rvAddresses'", RecyclerView.class);
    target.rvSavedCards = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.rv_saved_cards, "field 'rvSavedCards'"), com.shawarmahouse.androidapp.R.id.rv_saved_cards, "field 'rvSavedCards'", RecyclerView.class);
    target.changePassword = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.change_password, "field 'changePassword'"), com.shawarmahouse.androidapp.R.id.change_password, "field 'changePassword'", MaterialButton.class);
    target.revelRewardsPoint = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.revel_reward_point, "field 'revelRewardsPoint'"), com.shawarmahouse.androidapp.R.id.revel_reward_point, "field 'revelRewardsPoint'", TextView.class);
    target.pointsLabel = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.points_label, "field 'pointsLabel'"), com.shawarmahouse.androidapp.R.id.points_label, "field 'pointsLabel'", TextView.class);
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
