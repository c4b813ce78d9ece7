/*
 * Handles the server reply to removing one favorite for a FavoritesPresenter. On success it drops
 * the item id from the cached favorites set, removes the favorite from the presenter's list,
 * refreshes the view and confirms with a message. On error it logs the reply and shows a message,
 * preferring the server's "detail" text over the translated default.
 */
package app.favorites;

import app.api.ApiCallback;

import app.data.AppCache;

import com.ixravel.solosdk.api.models.objects.Favorite;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

public final class RemoveFavoriteCallback implements ApiCallback {
    public final FavoritesPresenter presenter;
    public final Favorite favorite;

    public RemoveFavoriteCallback(FavoritesPresenter presenter, Favorite favorite) {
        this.presenter = presenter;
        this.favorite = favorite;
    }

    @Override
    public final void onError(Object obj) {
        ErrorLogger.log(obj);
        if (obj instanceof JSONObject) {
            JSONObject response = (JSONObject) obj;
            try {
                // The "error" value may be an object or an array; for an array, only the first
                // element's detail is used. Any other type keeps the translated default. A missing
                // key or detail throws JSONException, which falls through to the default message
                // below.
                Object errorObject = response.get("error");
                AppCache appCache = AppCache.getInstance();
                String message = appCache.translate("error_remove_from_favorites");
                if (errorObject instanceof JSONObject) {
                    message = ((JSONObject) errorObject).getString("detail");
                } else if (errorObject instanceof JSONArray) {
                    message = ((JSONArray) errorObject).getJSONObject(0).getString("detail");
                }
                FavoritesPresenter presenter = this.presenter;

                presenter.view.showMessage(message);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        FavoritesPresenter presenter = this.presenter;

        presenter.view.showMessage(AppCache.getInstance().translate("error_remove_from_favorites"));
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cached set holds item ids rather than Favorite objects, so the item id is removed,
        // and the set is then stored again with setFavorites.
        Set set = AppCache.getInstance().getFavorites();
        Favorite favorite = this.favorite;
        set.remove(favorite.getItemId());
        AppCache.getInstance().setFavorites(set);
        FavoritesPresenter presenter = this.presenter;
        presenter.favorites.remove(favorite);
        // While loaded is true, the view is refreshed through filterFavorites with the stored
        // searchQuery, so the current search stays applied; otherwise the full list is shown.
        if (presenter.loaded) {
            presenter.filterFavorites(presenter.searchQuery);
        } else {
            presenter.view.showFavorites(presenter.favorites);
        }
        presenter.view.showMessage(AppCache.getInstance().translate("item_removed_from_favorites"));
    }
}
