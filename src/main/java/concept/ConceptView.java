/*
 * Screen callbacks the concept code uses to report a saved concept, errors and loading.
 */
package concept;

import app.ui.BaseView;

public interface ConceptView extends BaseView {
    void onConceptSaved();

    void updateItem(int selectedPosition, boolean value);

    void showError(final String message);

    void dismissLoading();
}
