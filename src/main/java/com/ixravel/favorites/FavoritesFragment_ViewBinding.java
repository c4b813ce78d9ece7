package com.ixravel.favorites;

import android.view.View;

import butterknife.internal.Utils;

import app.favorites.BlockerPanelTask;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public final class FavoritesFragment_ViewBinding implements Unbinder {
    public FavoritesFragment_ViewBinding(FavoritesFragment favoritesFragment, View view) {
        // Only the blocker view gets a click handler; 0 is passed through to BlockerPanelTask as
        // given.
        Utils.findRequiredView(view, R.id.blocker, "method 'blocker'").setOnClickListener(new BlockerPanelTask(this, favoritesFragment, 0));
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
