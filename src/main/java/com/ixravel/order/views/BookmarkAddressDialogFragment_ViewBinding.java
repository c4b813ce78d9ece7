/*
 * Looks up each view of the bookmark-address layout by id and stores it in the matching field of a
 * BookmarkAddressDialogFragment. This is how ButterKnife.bind in that fragment's onCreateView
 * fills its @BindView fields. All work happens in the constructor, at bind time.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

/**
 * ButterKnife.bind finds this class by the target class's name plus the _ViewBinding suffix, so
 * renaming either class breaks the lookup.
 */
public class BookmarkAddressDialogFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws IllegalStateException when source lacks the id, and the quoted field
   * description appears in the message. castView throws when the view is of another class. A
   * layout change therefore fails here, not as a null field later in the fragment.
   */
  public BookmarkAddressDialogFragment_ViewBinding(BookmarkAddressDialogFragment target,
      View source) {
    // Each assignment is independent of the others. An exception in one stops binding and leaves
    // every field after it unset.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.content = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.content, "field 'content'"), org.koin.android.R.id.content, "field 'content'", ConstraintLayout.class);
    target.card = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.card, "field 'card'"), com.shawarmahouse.androidapp.R.id.card, "field 'card'", CardView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.cancel = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.cancel, "field 'cancel'"), com.shawarmahouse.androidapp.R.id.cancel, "field 'cancel'", Button.class);
    target.save = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.save, "field 'save'"), com.shawarmahouse.androidapp.R.id.save, "field 'save'", Button.class);
    // All four icons and four labels must resolve, because setupViews sets listeners on every icon
    // and setupTranslations writes text to every label without null checks.
    target.ivHome = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.ivHome, "field 'ivHome'"), com.shawarmahouse.androidapp.R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivWork = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.ivWork, "field 'ivWork'"), com.shawarmahouse.androidapp.R.id.ivWork, "field 'ivWork'", ImageView.class);
    target.ivFriendsHouse = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.ivFriendsHouse, "field 'ivFriendsHouse'"), com.shawarmahouse.androidapp.R.id.ivFriendsHouse, "field 'ivFriendsHouse'", ImageView.class);
    target.ivHangout = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.ivHangout, "field 'ivHangout'"), com.shawarmahouse.androidapp.R.id.ivHangout, "field 'ivHangout'", ImageView.class);
    target.tvHome = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.tvHome, "field 'tvHome'"), com.shawarmahouse.androidapp.R.id.tvHome, "field 'tvHome'", TextView.class);
    target.tvWork = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.tvWork, "field 'tvWork'"), com.shawarmahouse.androidapp.R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvFriendsHouse = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.tvFriendsHouse, "field 'tvFriendsHouse'"), com.shawarmahouse.androidapp.R.id.tvFriendsHouse, "field 'tvFriendsHouse'", TextView.class);
    target.tvHangout = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.tvHangout, "field 'tvHangout'"), com.shawarmahouse.androidapp.R.id.tvHangout, "field 'tvHangout'", TextView.class);
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
