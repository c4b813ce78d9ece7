/*
 * Reacts to edits of the favorites search field by driving the fragment's presenter. When the text
 * becomes empty, it clears the presenter's loaded flag and shows the presenter's full favorites
 * list. Otherwise it passes the text to filterFavorites. The fragment's favoritesPresenter must be
 * set before any text change and must be a FavoritesPresenter, because each branch casts it.
 */
package app.favorites;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixravel.favorites.FavoritesFragment;
import com.ixravel.solosdk.api.models.objects.Favorite;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FavoritesSearchWatcher implements TextWatcher {
    public final FavoritesFragment fragment;

    public FavoritesSearchWatcher(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // Clearing loaded matters for RemoveFavoriteCallback, which after a removal re-filters by
        // searchQuery only while loaded is true, and otherwise shows the whole list.
        if (editable.toString().length() == 0) {
            FavoritesPresenterContract presenter = this.fragment.favoritesPresenter;

            if (presenter != null) {
                FavoritesPresenter favoritesPresenter = (FavoritesPresenter) presenter;

                favoritesPresenter.loaded = false;
            } else {
                // A null presenter ends in Kotlin's uninitialized-property exception naming
                // favoritesPresenter; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("favoritesPresenter");
                throw null;
            }
        }
        FavoritesFragment favoritesFragment = this.fragment;
        // The emptiness test repeats because the first block only resets the flag, while this one
        // chooses what is displayed. Deleting the last character shows all favorites; typing "a"
        // filters by "a".
        if (editable.toString().length() == 0) {
            FavoritesPresenterContract presenter = favoritesFragment.favoritesPresenter;
            if (presenter != null) {
                ArrayList<Favorite> favorites = ((FavoritesPresenter) presenter).favorites;
                Intrinsics.checkNotNullExpressionValue(favorites, "favoritesPresenter!!.favorites");
                favoritesFragment.showFavorites(favorites);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("favoritesPresenter");
                throw null;
            }
        } else {
            FavoritesPresenterContract presenter = this.fragment.favoritesPresenter;
            if (presenter != null) {
                String query = editable.toString();
                ((FavoritesPresenter) presenter).filterFavorites(query);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("favoritesPresenter");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only a null charSequence is rejected here; all real work happens in afterTextChanged.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Like beforeTextChanged, this only rejects a null charSequence.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
