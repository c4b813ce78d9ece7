/*
 * Empty interface that only extends BasePresenter.
 */
package app.coupon;

import app.ui.BasePresenter;

public interface PromotionsView extends BasePresenter {
}
