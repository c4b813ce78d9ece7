/*
 * A marker type for the favorites presenter; it adds nothing to BasePresenter.
 */
package app.favorites;

import app.ui.BasePresenter;

public interface FavoritesPresenterContract extends BasePresenter {
}
