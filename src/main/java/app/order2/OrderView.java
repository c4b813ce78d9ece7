/*
 * Adds nothing to BasePresenter; implementers get only its members.
 */
package app.order2;

import app.ui.BasePresenter;

public interface OrderView extends BasePresenter {

}
