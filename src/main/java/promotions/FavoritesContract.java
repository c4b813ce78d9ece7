package promotions;

import app.ui.BasePresenter;

/**
 * Presenter contract of the promotions screen, as the fragment holds its presenter.
 */
public interface FavoritesContract extends BasePresenter {
}
