/*
 * Marker interface with no methods of its own, used to type order presenters.
 */
package app.delivery;

import app.ui.BasePresenter;

public interface OrderPresenterContract extends BasePresenter {
}
