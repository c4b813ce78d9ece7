package app.upsell;

import app.ui.BasePresenter;

/**
 * Marker interface with no members of its own.
 */
public interface UpsellBaseView extends BasePresenter {
}
