package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

/**
 * Binds every view of the bookmark dialog. findRequiredView fails if an id is absent from the
 * layout, and the string names the field in that failure.
 */
public class BookmarkAddressDialogFragment_ViewBinding implements Unbinder {
  /**
   * The R.id constants come from several R classes. Each one must resolve to the id used in
   * fragment_dialog_bookmark_address, or the lookup fails at bind time.
   */
  public BookmarkAddressDialogFragment_ViewBinding(BookmarkAddressDialogFragment target,
      View source) {
    target.container = ViewBinder.castView(ViewBinder.findRequiredView(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    // content is bound here, but the fragment never reads it.
    target.content = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.content, source, "field 'content'"), org.koin.android.R.id.content, "field 'content'", ConstraintLayout.class);
    target.card = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.card, source, "field 'card'"), com.shawarmahouse.androidapp.R.id.card, "field 'card'", CardView.class);
    target.title = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.cancel = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.cancel, source, "field 'cancel'"), com.shawarmahouse.androidapp.R.id.cancel, "field 'cancel'", Button.class);
    target.save = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.save, source, "field 'save'"), com.shawarmahouse.androidapp.R.id.save, "field 'save'", Button.class);
    target.ivHome = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.ivHome, source, "field 'ivHome'"), com.shawarmahouse.androidapp.R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivWork = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.ivWork, source, "field 'ivWork'"), com.shawarmahouse.androidapp.R.id.ivWork, "field 'ivWork'", ImageView.class);
    target.ivFriendsHouse = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.ivFriendsHouse, source, "field 'ivFriendsHouse'"), com.shawarmahouse.androidapp.R.id.ivFriendsHouse, "field 'ivFriendsHouse'", ImageView.class);
    target.ivHangout = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.ivHangout, source, "field 'ivHangout'"), com.shawarmahouse.androidapp.R.id.ivHangout, "field 'ivHangout'", ImageView.class);
    target.tvHome = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.tvHome, source, "field 'tvHome'"), com.shawarmahouse.androidapp.R.id.tvHome, "field 'tvHome'", TextView.class);
    target.tvWork = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.tvWork, source, "field 'tvWork'"), com.shawarmahouse.androidapp.R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvFriendsHouse = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.tvFriendsHouse, source, "field 'tvFriendsHouse'"), com.shawarmahouse.androidapp.R.id.tvFriendsHouse, "field 'tvFriendsHouse'", TextView.class);
    target.tvHangout = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.tvHangout, source, "field 'tvHangout'"), com.shawarmahouse.androidapp.R.id.tvHangout, "field 'tvHangout'", TextView.class);
  }
}
