package ui;

import app.ui.BasePresenter;

/**
 * Presenter of the language screen: holds the view; the server callbacks of the language choice are
 * made with it (OrderCallback).
 */
public final class LanguagePresenter implements BasePresenter {
    /**
     * Public so the callbacks built with this presenter can reach the screen.
     */
    public final LanguageView view;

    public LanguagePresenter(LanguageView view) {
        this.view = view;
    }
}
