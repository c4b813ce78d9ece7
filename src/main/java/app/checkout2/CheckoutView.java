/*
 * Empty checkout view contract; CheckoutBinder casts implementers to CheckoutActivity.
 */
package app.checkout2;

import app.ui.BaseView;

public interface CheckoutView extends BaseView {
}
