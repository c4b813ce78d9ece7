package app.startup;

/**
 * The splash screen as its presenter sees it: the presenter hands itself over and asks for the
 * views, translations and fonts to be set up.
 */
public interface SplashNavigator {
    /**
     * Typed as Object, so any presenter can be handed over without a shared type.
     */
    void setPresenter(Object presenter);

    void setupViews();

    void setupTranslations();

    void setupFonts();
}
