/*
 * Presenter that stores the checkout view and sets itself as that view's presenter; a view that is
 * not a CheckoutActivity fails the cast.
 */
package app.checkout2;

import com.ixravel.checkout.CheckoutActivity;

import app.ui.BasePresenter;

public final class CheckoutBinder implements BasePresenter {
    public final CheckoutView view;

    public CheckoutBinder(CheckoutView checkoutView) {
        this.view = checkoutView;
        CheckoutActivity checkoutActivity = (CheckoutActivity) checkoutView;
        checkoutActivity.getClass();
        checkoutActivity.presenter = this;
    }
}
