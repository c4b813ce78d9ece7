/*
 * A click handler tied to a FavoritesFragment. For each kind value, it looks up the fragment's
 * NavController through NavFragmentHelper and calls r() on it.
 */
package app.favorites;

import android.view.View;

import com.ixravel.favorites.FavoritesFragment;

import nav.NavFragmentHelper;

public final class FavoritesClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoritesFragment fragment;

    public FavoritesClickListener(FavoritesFragment favoritesFragment, int i) {
        this.kind = i;
        this.fragment = favoritesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FavoritesFragment favoritesFragment = this.fragment;
        // Both branches make the same call, so kind does not change the behaviour as written.
        switch (i) {
            case 0:
                NavFragmentHelper.findNavController(favoritesFragment).r();
                return;
            default:
                NavFragmentHelper.findNavController(favoritesFragment).r();
                return;
        }
    }
}
