/*
 * Handles one page of a paged favorites response, then either requests the next page or ends the
 * sequence; the kind field picks one of three flows. Two flows add each item's id to the favorites
 * set held by the AppCache singleton. The other flow appends parsed Favorite objects to the
 * presenter's favorites list. In every flow, page 1 resets what was collected, and each later page
 * adds to it. Parse failures go to onError, which logs the error and updates the same view the
 * last page would, without clearing earlier pages' results.
 */
package app.auth2;

import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Favorite;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import app.favorites.FavoritesPresenter;
import logging.ErrorLogger;
import app.ui.BasePresenter;

/**
 * Pages are 1-based. One instance handles exactly one response, so each step of the paging builds
 * a new callback with the next page number.
 */
public final class FavoritesPageCallback implements ApiCallback {
    // 0: login favorites sync, 1: favorites list, otherwise: sign-up favorites sync
    public final int kind;
    /**
     * The page this response belongs to. Page 1 triggers the reset, and page + 1 is the one
     * requested next.
     */
    public final int page;
    /**
     * Cast in each branch to the presenter type that matches kind, so a mismatched pair fails with
     * ClassCastException.
     */
    public final BasePresenter presenter;

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                try {
                    JSONObject response = new JSONObject(result.toString());
                    Pagination pagination = Pagination.parse(response);
                    // Resetting only on page 1 lets later pages add to the ids gathered so far,
                    // while a sync that restarts at page 1 drops stale ids.
                    if (this.page == 1) {
                        AppCache.getInstance().setFavorites(new HashSet<>());
                    }
                    // Ids are added to whatever set the cache returns, and the set is written back
                    // below.
                    Set favoriteIds = AppCache.getInstance().getFavorites();
                    JSONArray items = response.getJSONArray("data");
                    for (int i = 0; i < items.length(); i++) {
                        // Ids repeated across pages collapse, since the set keeps one copy of
                        // each.
                        favoriteIds.add(Favorite.parseFavorites(items.getJSONObject(i)).getAttributes().getItemId());
                    }
                    // Writing the set back means the cache holds the merged ids even if
                    // getFavorites returned a separate set.
                    AppCache.getInstance().setFavorites(favoriteIds);
                    // The loop stops once page reaches the total pages. If the server reports
                    // zero total pages, the sync ends after page 1.
                    if (this.page >= pagination.getTotalPages()) {
                        ((LoginPresenter) this.presenter).view.showLoading();
                    } else {
                        ((LoginPresenter) this.presenter).fetchLocation(this.page + 1);
                    }
                } catch (JSONException e) {
                    // A malformed page stops the paging here, and onError closes the flow as if
                    // the sync had finished.
                    e.printStackTrace();
                    onError(e);
                }
                return;
            case 1:
                FavoritesPresenter favoritesPresenter = (FavoritesPresenter) this.presenter;
                int page = this.page;
                try {
                    JSONObject response = new JSONObject(result.toString());
                    Pagination pagination = Pagination.parse(response);
                    if (page == 1) {
                        // Clearing on page 1 keeps a reload from listing entries twice; later
                        // pages append in the order the server returned them.
                        favoritesPresenter.favorites.clear();
                    }
                    JSONArray items = response.getJSONArray("data");
                    for (int i = 0; i < items.length(); i++) {
                        favoritesPresenter.favorites.add(Favorite.parseFavorites(items.getJSONObject(i)));
                    }
                    // With totalPages 3, pages 1 and 2 request the next page and page 3 shows the
                    // full list.
                    if (page >= pagination.getTotalPages()) {
                        favoritesPresenter.view.showFavorites(favoritesPresenter.favorites);
                    } else {
                        // Each page is requested only after the previous one is handled here, so
                        // pages arrive one at a time.
                        favoritesPresenter.updateCartQuantity(page + 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                }
                return;
            default:
                try {
                    JSONObject response = new JSONObject(result.toString());
                    Pagination pagination = Pagination.parse(response);
                    // Same reset-and-merge as kind 0, but for login.LoginPresenter, which hides
                    // progress at the end instead.
                    if (this.page == 1) {
                        AppCache.getInstance().setFavorites(new HashSet<>());
                    }
                    Set favoriteIds = AppCache.getInstance().getFavorites();
                    JSONArray items = response.getJSONArray("data");
                    for (int i = 0; i < items.length(); i++) {
                        favoriteIds.add(Favorite.parseFavorites(items.getJSONObject(i)).getAttributes().getItemId());
                    }
                    AppCache.getInstance().setFavorites(favoriteIds);
                    if (this.page >= pagination.getTotalPages()) {
                        ((login.LoginPresenter) this.presenter).view.hideProgress();
                    } else {
                        ((login.LoginPresenter) this.presenter).goToStep(this.page + 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                }
                return;
        }
    }

    @Override
    public final void onError(Object error) {
        // No retry for any kind: the error is logged and the flow ends on whichever page failed.
        int i = this.kind;
        if (i == 0) {
            ErrorLogger.log(error);
            ((LoginPresenter) this.presenter).view.showLoading();
        } else if (i == 1) {
            FavoritesPresenter favoritesPresenter = (FavoritesPresenter) this.presenter;
            ErrorLogger.log(error);
            // After a failure on a later page, this shows the items collected from the earlier
            // pages.
            favoritesPresenter.view.showFavorites(favoritesPresenter.favorites);
        } else {
            ErrorLogger.log(error);
            ((login.LoginPresenter) this.presenter).view.hideProgress();
        }
    }

    /**
     * Argument order is presenter, page, kind. Kind values other than 0 and 1 fall into the
     * sign-up branch.
     */
    public FavoritesPageCallback(BasePresenter presenter, int page, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.page = page;
    }
}
