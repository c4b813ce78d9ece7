package app.main;

import app.ui.BasePresenter;

/**
 * Presenter contract for the main screen.
 */
public interface MainContract extends BasePresenter {
    void start();

    void unsubscribe();

    void loadRatings();
}
