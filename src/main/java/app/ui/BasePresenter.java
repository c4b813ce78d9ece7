package app.ui;

/**
 * The common type of the app's presenters and view contracts. Callers only hold a presenter under
 * this type and cast it back to the concrete presenter, so it declares no members.
 */
public interface BasePresenter {
}
