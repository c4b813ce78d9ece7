package com.ixravel.favorites;

import android.view.View;

import a3.c_2;

import app.favorites.BlockerPanelTask;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public final class FavoritesFragment_ViewBinding implements Unbinder {
    public FavoritesFragment_ViewBinding(FavoritesFragment favoritesFragment, View view) {
        // Only the blocker view gets a click handler; 0 is passed through to BlockerPanelTask as
        // given.
        c_2.b(R.id.blocker, view, "method 'blocker'").setOnClickListener(new BlockerPanelTask(this, favoritesFragment, 0));
    }
}
