package com.ixravel.newmenu.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;

public class SearchMenuItemAdapter$ViewHolderData_ViewBinding implements Unbinder {
  /**
   * Constructing this binding always ends in a thrown exception once the loader lookup returns.
   */
  public SearchMenuItemAdapter$ViewHolderData_ViewBinding(SearchMenuItemAdapter$ViewHolderData target, View source) {
    ShimmerFrameLayout loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    throw null;
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
