/*
 * Gives the notification presenter its BasePresenter type and adds no methods.
 */
package app.notification;

import app.ui.BasePresenter;

public interface PresenterContract extends BasePresenter {
}
