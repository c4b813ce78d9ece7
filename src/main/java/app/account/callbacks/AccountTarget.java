package app.account.callbacks;

import app.ui.BasePresenter;

/**
 * Presenter type the account screens, the address list and its view holders talk to; the screens
 * start it once their views exist.
 */
public interface AccountTarget extends BasePresenter {
    void start();
}
