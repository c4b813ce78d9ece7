package ui;

import java.util.HashMap;

/**
 * What the language presenter and its callbacks ask of the language screen.
 */
public interface LanguageView {

    /**
     * Setup steps the screen implements; this interface fixes no order.
     */
    void setupViews();

    void setupFonts();

    void setupTranslations();

    void setPresenter(LanguagePresenter presenter);

    void logEvent(String name, HashMap params, String firebase, double metric);
}
