/*
 * Holds the concept view and the concept list that the adapter and callback index into, and
 * registers itself with the view when constructed.
 */
package concept;

import java.util.ArrayList;

import app.ui.BasePresenter;

public final class ConceptPresenter implements BasePresenter {
    public final ConceptView view;
    public final ArrayList concepts;

    public ConceptPresenter(final ConceptView view) {
        this.concepts = new ArrayList();
        this.view = view;
        this.view.setPresenter(this);
    }
}
