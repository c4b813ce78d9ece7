/*
 * Handles taps on the language picker, choosing what to do from the action code fixed at
 * construction. Action 0 commits the language whose check icon is visible, stores it in several
 * preference stores, and logs a metric. It then sends the language to the server, either as an
 * update for a known customer or through a customer login, and leaves for onboarding or the main
 * screen. Actions 1 and 2 hand off to the activity's Arabic and English layouts, and any other
 * code restyles the screen for French inline.
 */
package com.ixravel.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.shawarmahouse.androidapp.R;
import com.ixravel.country.SupportedCountry;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;

import app.api2.SoloApi;
import app.order.callbacks.OrderCallback;
import androidx.core.content.ContextCompat;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;
import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.UUID;

import ui.LanguagePresenter;

public final class LanguageClickListener implements View.OnClickListener {

    /**
     * Action code chosen by whoever builds the listener; each clickable view on the picker gets
     * its own instance.
     */
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int action) {
        this.action = action;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        LanguageActivity languageActivity = this.activity;
        switch (action) {
            case 0:
                languageActivity.showLoadingDialog();
                HashMap hashMap = new HashMap();
                LanguagePresenter languagePresenter = languageActivity.presenter;
                // A visibility of 0 is View.VISIBLE. Arabic is tested before French, so English is
                // chosen whenever neither of those icons is shown, even if no icon is visible.
                if (languageActivity.arabicIcon.getVisibility() == 0) {
                    AppHelper.getInstance().saveLanguageSetting("ar");
                    SessionPrefs.getInstance().setLanguage("ar-sa");
                    hashMap.put("ChangeLanguage", "AR");
                } else if (languageActivity.frenchIcon.getVisibility() == 0) {
                    AppHelper.getInstance().saveLanguageSetting("fr");
                    SessionPrefs.getInstance().setLanguage("fr");
                    hashMap.put("ChangeLanguage", "FR");
                } else {
                    AppHelper.getInstance().saveLanguageSetting("en");
                    SessionPrefs.getInstance().setLanguage("en-us");
                    hashMap.put("ChangeLanguage", "EN");
                }
                // The map holds one entry, "ChangeLanguage", set to the uppercase code picked
                // above.
                languageActivity.logEventAttributesMetric("ChangeLanguage", hashMap, null, 0.0d);
                SharedPreferences.Editor editorEdit = AppCache.getInstance().prefs.edit();
                // Marks in the shared preferences that a language has been picked; apply writes in
                // the background.
                editorEdit.putBoolean("Language", true);
                editorEdit.apply();
                // A stored customer with a non-empty device id gets a language update, and the
                // stored tag is read only after the save above. Server replies go to the presenter
                // with callback code 0.
                if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                    SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(), AppHelper.getInstance().getStoredLanguageTag(), new OrderCallback(languagePresenter, 0));
                } else if (!SecurePrefs.getInstance().getFirebase().isEmpty()) {
                    String uniqueId = SecurePrefs.getInstance().getUniqueId();
                    // The unique id is created once and saved, so later logins reuse the same
                    // value.
                    if (uniqueId.isEmpty()) {
                        uniqueId = UUID.randomUUID().toString();
                        SecurePrefs.getInstance().setUniqueId(uniqueId);
                    }
                    String customerData = null;
                    String customerNumber = null;
                    // Customer id and number stay null for guests and are passed as null to
                    // loginCustomer.
                    if (SecurePrefs.getInstance().hasCustomer()) {
                        customerData = SecurePrefs.getInstance().getCustomer().getId();
                        // For one fixed concept key, compared case-insensitively, the first
                        // character of the mobile is replaced by the concept's dialing code. For
                        // example, code "+99" with mobile "0123" gives "+99123".
                        if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
                            customerNumber = AppCache.getInstance().getConcept().getDialingCode() + SecurePrefs.getInstance().getCustomer().getAttributes().getMobile().substring(1);
                        } else {
                            customerNumber = SecurePrefs.getInstance().getCustomer().getAttributes().getMobile();
                        }
                    }
                    SoloApi.createBannerApi().loginCustomer(SecurePrefs.getInstance().getFirebase(), uniqueId, customerNumber, customerData, new OrderCallback(languagePresenter, 1));
                }
                Intent intent = null;
                if (!AppCache.getInstance().isOnboarding()) {
                    SupportedCountry country = AppCache.getInstance().getCountry();
                    // A missing country counts as onboarding enabled.
                    if (country != null ? country.onboardingEnabled : true) {
                        intent = new Intent(languageActivity, (Class<?>) OnboardingActivity.class);
                    }
                }
                // With onboarding already active, or turned off for the country, the main screen
                // opens with "home" set to true.
                if (intent == null) {
                    intent = new Intent(languageActivity, (Class<?>) MainActivity.class);
                    intent.putExtra("home", true);
                }
                // The launching intent must carry an extras bundle; forceLocation defaults to
                // false when the key is absent.
                intent.putExtra("forceLocation", languageActivity.getIntent().getExtras().getBoolean("forceLocation", false));
                languageActivity.startActivity(intent);
                languageActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing removes the picker, so Back does not return to it.
                languageActivity.finish();
                break;
            case 1:
                languageActivity.applyArabicLayout();
                break;
            case 2:
                languageActivity.applyEnglishLayout();
                break;
            // Highlights French: the French card gets the main colour and the other cards a
            // transparent stroke. Only the French check icon is left visible, which is what action
            // 0 reads.
            default:
                languageActivity.title.setText(languageActivity.getString(R.string.please_pick_a_language_title_fr));
                languageActivity.message.setText(languageActivity.getString(R.string.please_pick_a_language_message_fr));
                languageActivity.arabicCard.setStrokeColor(ContextCompat.getColor(languageActivity, android.R.color.transparent));
                languageActivity.englishCard.setStrokeColor(ContextCompat.getColor(languageActivity, android.R.color.transparent));
                languageActivity.frenchCard.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                languageActivity.arabicLabel.setTextColor(Color.parseColor("#000000"));
                languageActivity.englishLabel.setTextColor(Color.parseColor("#000000"));
                languageActivity.frenchLabel.setTextColor(Color.parseColor("#171717"));
                languageActivity.arabicIcon.setVisibility(8);
                languageActivity.englishIcon.setVisibility(8);
                languageActivity.frenchIcon.setVisibility(0);
                languageActivity.proceed.setText(languageActivity.getString(R.string.proceed_fr));
                // Direction 0 is left-to-right, undoing any right-to-left layout set for Arabic.
                languageActivity.getWindow().getDecorView().setLayoutDirection(0);
                break;
        }
    }
}
