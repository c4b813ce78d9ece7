/*
 * Marker interface that adds no members beyond those of BasePresenter.
 */
package app.order;

import app.ui.BasePresenter;

public interface OrderMapView extends BasePresenter {
}
