/*
 * Hooks shared by screens: setting up fonts, translations and views, cart expiry, event logging,
 * and presenter binding.
 */
package app.ui;

import java.util.HashMap;

public interface BaseView {

    void setupFonts();

    void setupTranslations();

    void setupViews();

    void setCartExpiry();

    void logEvent(String event, HashMap<String, String> parameters, String button, double value);

    void setPresenter(Object presenter);

}
