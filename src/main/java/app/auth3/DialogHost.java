package app.auth3;

/**
 * Host that can show a loading dialog and dismiss its dialogs.
 */
public interface DialogHost {
    /**
     * Implemented by hosts that show loading and error dialogs.
     */
    void dismissDialogs();

    void showLoadingDialog();
}
