package app.handlers;

import java.util.Set;

import app.api.ApiCallback;
import app.api.ErrorMessages;
import app.data.AppCache;
import app.menu.MenuPresenter2;
import logging.ErrorLogger;

/**
 * The reply to MenuPresenter2.deleteItem (an item taken out of the customer's favorites): the
 * cached favourite ids drop the item and the menu says so; with refresh, the selected item's
 * details are drawn again. A failure shows the server's message or the translated default.
 */
public final class RemoveItemCallback implements ApiCallback {
    public final MenuPresenter2 presenter;
    public final int itemId;
    public final boolean refresh;

    public RemoveItemCallback(MenuPresenter2 presenter, int itemId, boolean refresh) {
        this.presenter = presenter;
        this.itemId = itemId;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Object result) {
        Set<String> favorites = AppCache.getInstance().getFavorites();
        // Ids are stored as strings, so itemId is converted. Removing an id that is not there
        // changes nothing.
        favorites.remove(String.valueOf(itemId));
        // The set is written back whether or not getFavorites hands out a copy.
        AppCache.getInstance().setFavorites(favorites);
        // selectedItem is null when nothing is open, and then nothing is redrawn even with
        // refresh.
        if (refresh && presenter.selectedItem != null) {
            presenter.view.showItemDetails(presenter.selectedItem);
        }
        presenter.view.showMessage(AppCache.getInstance().translate("item_removed_from_favorites"));
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        presenter.view.showMessage(ErrorMessages.build(AppCache.getInstance().translate("error_remove_from_favorites"), error, null));
    }
}
