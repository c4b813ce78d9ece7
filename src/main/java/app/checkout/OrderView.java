package app.checkout;

import app.ui.BasePresenter;

/**
 * Declares no members of its own; everything comes from BasePresenter.
 */
public interface OrderView extends BasePresenter {
}
