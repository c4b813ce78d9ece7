/*
 * Marker view type for the places screen; PlacesPresenter casts it to PlacesActivity.
 */
package app.places;

import app.ui.BaseView;

public interface PlacesView extends BaseView {
}
