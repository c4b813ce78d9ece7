package app.ui.listeners;

/**
 * The car maker picker dialog as the list adapter holds it (its listener); callers only hold the type and cast back.
 */
public interface CarMakerDialogContract {
}
