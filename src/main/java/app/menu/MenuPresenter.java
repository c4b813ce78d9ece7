/*
 * Marks the menu screen's presenter, adding nothing to the base presenter contract.
 */
package app.menu;

import app.ui.BasePresenter;

public interface MenuPresenter extends BasePresenter {
}
