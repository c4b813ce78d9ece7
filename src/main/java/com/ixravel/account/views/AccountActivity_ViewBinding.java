/*
 * Fills each view field of AccountActivity by hand from a root view. For every field it looks up a
 * required view by id and casts it to the field's type through ViewBinder, passing a "field '...'"
 * description with both calls. All lookups run in the constructor, so the target's fields are set
 * as soon as an instance is created with the activity and its root view. unbind does nothing, so
 * the fields keep their references afterwards.
 */
package com.ixravel.account.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import org.koin.android.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Each assignment passes the id twice, once to find the view under source and once to the cast,
   * along with the field's description string. The lines do not depend on each other, so their
   * order carries no meaning.
   */
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    // The title id comes from the R class imported in this file, unlike the other ids, which are
    // written fully qualified.
    target.title = ViewBinder.castView(ViewBinder.findRequiredView(R.id.title, source, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.back = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.back, source, "field 'back'"), com.shawarmahouse.androidapp.R.id.back, "field 'back'", MaterialButton.class);
    target.action = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.action, source, "field 'action'"), com.shawarmahouse.androidapp.R.id.action, "field 'action'", MaterialButton.class);
    target.cart = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.cart, source, "field 'cart'"), com.shawarmahouse.androidapp.R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.details = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.your_details_label, source, "field 'details'"), com.shawarmahouse.androidapp.R.id.your_details_label, "field 'details'", TextView.class);
    target.bookmarkedAddressesLabel = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.bookmarked_addresses_label, source, "field 'bookmarkedAddressesLabel'"), com.shawarmahouse.androidapp.R.id.bookmarked_addresses_label, "field 'bookmarkedAddressesLabel'", TextView.class);
    target.fullName = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.full_name, source, "field 'fullName'"), com.shawarmahouse.androidapp.R.id.full_name, "field 'fullName'", TextView.class);
    target.phoneNumber = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.phone_number, source, "field 'phoneNumber'"), com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", TextView.class);
    // The email id comes from a separate R class, matching the @BindView on that field in
    // AccountActivity.
    target.email = ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.email, source, "field 'email'"), company.tap.gosellapi.R.id.email, "field 'email'", TextView.class);
    target.logOut = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.log_out, source, "field 'logOut'"), com.shawarmahouse.androidapp.R.id.log_out, "field 'logOut'", MaterialButton.class);
    target.addAddress = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.add_address, source, "field 'addAddress'"), com.shawarmahouse.androidapp.R.id.add_address, "field 'addAddress'", MaterialButton.class);
    target.savedCardsLabel = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.saved_cards_label, source, "field 'savedCardsLabel'"), com.shawarmahouse.androidapp.R.id.saved_cards_label, "field 'savedCardsLabel'", TextView.class);
    target.rvAddresses = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.rv_bookmarked_addresses, source, "field 'rvAddresses'"), com.shawarmahouse.androidapp.R.id.rv_bookmarked_addresses, "field 'rvAddresses'", RecyclerView.class);
    target.rvSavedCards = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.rv_saved_cards, source, "field 'rvSavedCards'"), com.shawarmahouse.androidapp.R.id.rv_saved_cards, "field 'rvSavedCards'", RecyclerView.class);
    target.changePassword = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.change_password, source, "field 'changePassword'"), com.shawarmahouse.androidapp.R.id.change_password, "field 'changePassword'", MaterialButton.class);
    // The reward views are bound here so showRewardPoints can later make them visible and set
    // their text.
    target.revelRewardsPoint = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.revel_reward_point, source, "field 'revelRewardsPoint'"), com.shawarmahouse.androidapp.R.id.revel_reward_point, "field 'revelRewardsPoint'", TextView.class);
    target.pointsLabel = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.points_label, source, "field 'pointsLabel'"), com.shawarmahouse.androidapp.R.id.points_label, "field 'pointsLabel'", TextView.class);
  }

  /** Nothing is released on unbind, as the other screens' bindings do. */
  @Override
  public void unbind() {
  }
}
