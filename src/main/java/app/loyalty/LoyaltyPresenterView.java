/*
 * Marker interface that types the loyalty presenter as a BasePresenter; callers cast it to
 * LoyaltyPresenter.
 */
package app.loyalty;

import app.ui.BasePresenter;

public interface LoyaltyPresenterView extends BasePresenter {

}
