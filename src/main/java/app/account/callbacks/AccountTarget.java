package app.account.callbacks;

import app.ui.BasePresenter;

/**
 * Marker type for presenters the account address list and its view holders talk to.
 */
public interface AccountTarget extends BasePresenter {
}
