package app.main;

import app.ui.BasePresenter;

/**
 * Marker presenter contract for the main screen; it adds nothing to BasePresenter.
 */
public interface MainContract extends BasePresenter {
}
