/*
 * Checks the sign-in, guest, registration and password-reset forms against the concept settings in
 * AppCache and writes each field's message back to the AuthView. Only when every check passes does
 * it build a request body and queue it on a new SoloApi, using the JSON headers and a callback
 * that holds this presenter. Each form method runs all of its checks before deciding, so every
 * field's message is refreshed, and a message is set to empty when its field passes. Social
 * sign-in first resets the password, provider, token and secret stored in SecurePrefs and then
 * queues its request. startOnlinePayment asks for a payment public key, but only for a signed-in
 * customer.
 */
package app.auth2;

import com.ixravel.solosdk.api.models.objects.LoginOption;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.ForgotPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.GuestBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;


import app.ui.BasePresenter;

import app.data.AppCache;
import app.data.SecurePrefs;

import app.api.ApiHeaders;
import api.CustomerApi;
import api.PaymentKeyApi;
import app.api2.SoloApi;
import app.api2.ResponseCallback;
import app.database.dao.FacilityDao;
import android.content.SharedPreferences;
import app.util.PriceFormatter;
import config.AppConfig;

/**
 * Keeps no state between calls apart from the view, so each submit method can be called again
 * after a failed check.
 */
public final class LoginPresenter implements BasePresenter {
    public final AuthView view;
    public String errorMessage = "";

    /**
     * The view is handed this presenter at construction, so the view can call back into it as soon
     * as the constructor returns.
     */
    public LoginPresenter(AuthView loginView) {
        this.view = loginView;
        loginView.setPresenter(this);
    }

    /**
     * Validates the username in the way set by the concept's login option, and then validates the
     * password; the request is sent only if both pass.
     */
    public final void submitLogin(int countryCode, String username, String password) {
        boolean isValid = true;
        // In mobile-number mode a negative countryCode skips the phone check, while any country
        // code of zero or more runs it.
        if (AppCache.getInstance().getConcept().getLoginOption() == LoginOption.MOBILE_NUMBER) {
            if (username.isEmpty()) {
                view.showWarning(AppCache.getInstance().translate("phone_number_required"));
                isValid = false;
            } else if (countryCode >= 0) {
                if (PriceFormatter.isValidPhoneForCountry(countryCode, username)) {
                    view.showWarning("");
                } else {
                    view.showWarning(AppCache.getInstance().translate("phone_number_invalid"));
                    isValid = false;
                }
            } else {
                // No country selected: the number is not checked
                view.showWarning("");
            }

        } else {
            if (username.isEmpty()) {
                view.showInfo(AppCache.getInstance().translate("username_required"));
                isValid = false;
            } else {
                // Long.parseLong accepts a leading '+' or '-', so "+15551234567" counts as
                // numeric. A digit string too long for a long, such as one of 20 digits, throws
                // and is treated as non-numeric, and it then fails the email check below.
                boolean isPhoneNumber = false;
                try {
                    Long.parseLong(username);
                    isPhoneNumber = true;
                } catch (NumberFormatException ignore) {
                }

                if (isPhoneNumber && !PriceFormatter.isValidEmail(username)) {
                    // When exactly one country is allowed, a numeric username is checked with 0 as
                    // the country code. When several countries are allowed, it is accepted here
                    // without a phone check.
                    if (AppCache.getInstance().getConcept().getAllowedCountries().size() == 1) {
                        if (!PriceFormatter.isValidPhoneForCountry(0, username)) {
                            view.showInfo(AppCache.getInstance().translate("username_invalid"));
                            isValid = false;
                        } else {
                            view.showInfo("");
                        }
                    } else {
                        view.showInfo("");
                    }
                } else if (PriceFormatter.isValidEmail(username)) {
                    view.showInfo("");
                } else {
                    view.showInfo(AppCache.getInstance().translate("username_invalid"));
                    isValid = false;
                }
            }
        }

        // Password messages go to openSignUp. The minimum length is 8 characters: "abcdefg" gets
        // password_minimum_characters, while "abcdefgh" passes.
        if (password.isEmpty()) {
            view.openSignUp(AppCache.getInstance().translate("password_required"));
            isValid = false;
        } else if (password.length() >= 8) {
            view.openSignUp("");
        } else {
            view.openSignUp(AppCache.getInstance().translate("password_minimum_characters"));
            isValid = false;
        }

        if (isValid) {
            // The stored password is cleared before the request is queued, whatever the response
            // turns out to be.
            SecurePrefs.getInstance().setPassword("");

            LoginBody loginBody = new LoginBody(username, password);

            // Log in with the local number: no plus, dialing code replaced by a leading zero
            if (AppConfig.getAppId().equalsIgnoreCase("SeBwUS2G9SEnkwty")) {
                // Example: with dialing code "44", "+447700900123" becomes "07700900123". Only a
                // leading dialing code is replaced.
                String dialingCode = AppCache.getInstance().getConcept().getDialingCode();
                String localId = username.replace("+", "");
                if (localId.startsWith(dialingCode)) {
                    localId = "0" + localId.substring(dialingCode.length());
                }
                loginBody = new LoginBody(localId, password);
            }

            SoloApi productApi = SoloApi.createProductApi();
            // The callback gets the username as typed, not the local form that may have been put
            // into the body.
            PromoCallback callback = new PromoCallback(this, password, username, 0);
            productApi.enqueue(
                    ((CustomerApi) productApi.service).login(ApiHeaders.instance.getJsonHeaders(), loginBody),
                    callback);
        }
    }

    /**
     * The provider, token and cleared secret are written to SecurePrefs before the request is
     * queued, so they are already stored when any response arrives.
     */
    public final void loginWithGoogle(String emailOrPhone, String token) {
        SecurePrefs.getInstance().setPassword("");
        SecurePrefs.getInstance().setProvider(1);
        SecurePrefs.getInstance().setToken(token);
        SecurePrefs securePrefs = SecurePrefs.getInstance();
        // Locking the SecurePrefs singleton keeps this edit from running at the same time as other
        // code that locks the same instance. SharedPreferences.apply writes to disk in the
        // background.
        synchronized (securePrefs) {
            // Clear the stored secret
            SharedPreferences.Editor editor = securePrefs.prefs.edit();
            editor.putString("secret", "");
            editor.apply();
        }
        LoginGoogleBody loginGoogleBody = new LoginGoogleBody(1, token);
        SoloApi productApi = SoloApi.createProductApi();
        SocialLoginCallback callback = new SocialLoginCallback(this, emailOrPhone, 2);
        productApi.enqueue(
                ((CustomerApi) productApi.service).loginWithGoogle(ApiHeaders.instance.getJsonHeaders(), loginGoogleBody),
                callback);
    }

    /**
     * Follows the same steps as Google sign-in but stores provider 4, and the secret argument is
     * both stored as the token and sent in the body.
     */
    public final void loginWithFacebook(String emailOrPhone, String secret) {
        SecurePrefs.getInstance().setPassword("");
        SecurePrefs.getInstance().setProvider(4);
        SecurePrefs.getInstance().setToken(secret);
        SecurePrefs securePrefs = SecurePrefs.getInstance();
        synchronized (securePrefs) {
            // Clear the stored secret
            SharedPreferences.Editor editor = securePrefs.prefs.edit();
            editor.putString("secret", "");
            editor.apply();
        }
        LoginFacebookBody loginFacebookBody = new LoginFacebookBody(4, secret);
        SoloApi productApi = SoloApi.createProductApi();
        SocialLoginCallback callback = new SocialLoginCallback(this, emailOrPhone, 1);
        productApi.enqueue(
                ((CustomerApi) productApi.service).loginWithFacebook(ApiHeaders.instance.getJsonHeaders(), loginFacebookBody),
                callback);
    }

    /**
     * The name must have at least two words separated by spaces, and only the first two words are
     * checked with isValidName. The phone number must pass for the given country code.
     */
    public final void submitGuestDetails(int countryCode, String name, String phone) {
        boolean isValid = true;
        String[] nameArr = name.split(" ");
        // String.split drops trailing empty strings, so a name made only of spaces, such as "   ",
        // gives length 0. An empty name gives [""], which isEmpty catches.
        if (nameArr.length == 0 || name.isEmpty()) {
            view.showToast(AppCache.getInstance().translate("first_name_empty"));
            isValid = false;
        } else if (!PriceFormatter.isValidName(nameArr[0])) {
            view.showToast(AppCache.getInstance().translateOrDefault("name_validation",
                    "Name fields should not accept numbers and special character."));
            isValid = false;
        } else {
            // A single word such as "Ana" fails here with last_name_empty.
            if (nameArr.length == 1) {
                view.showToast(AppCache.getInstance().translateOrDefault("last_name_empty",
                        "Please complete your full name"));
                isValid = false;
            } else {
                if (!PriceFormatter.isValidName(nameArr[1])) {
                    view.showToast(AppCache.getInstance().translateOrDefault("name_validation",
                            "Name fields should not accept numbers and special character."));
                    isValid = false;
                } else {
                    view.showToast("");
                }
            }
        }

        if (phone.isEmpty()) {
            view.showWarning(AppCache.getInstance().translate("phone_number_required"));
            isValid = false;
        } else if (PriceFormatter.isValidPhoneForCountry(countryCode, phone)) {
            view.showWarning("");
        } else {
            view.showWarning(AppCache.getInstance().translate("phone_number_invalid"));
            isValid = false;
        }

        if (isValid) {
            // nameArr[1] always exists here, because a name with fewer than two words has already
            // set isValid to false.
            String firstName = nameArr[0];
            String lastName = nameArr[1];
            // For "Ana Maria de Souza" the loop joins every word after the first and adds a space
            // after each one, giving firstName "Ana" and lastName "Maria de Souza " with a
            // trailing space. Words after the second are not validated.
            if (nameArr.length > 2) {
                StringBuilder temp = new StringBuilder();
                for (int i = 0; i < nameArr.length; i++) {
                    if (i != 0) {
                        temp.append(nameArr[i]);
                        temp.append(" ");
                    }
                }
                lastName = temp.toString();
            }

            // Only plus signs are removed from the phone number, so "+15551234567" is sent as
            // "15551234567".
            GuestBody guestBody = new GuestBody(firstName, lastName, phone.replace("+", ""));
            SoloApi productApi = SoloApi.createProductApi();
            SocialLoginCallback callback = new SocialLoginCallback(this, phone, 0);
            productApi.enqueue(
                    ((CustomerApi) productApi.service).createGuestCustomer(ApiHeaders.instance.getJsonHeaders(), guestBody),
                    callback);
        }
    }

    /**
     * Sends the request with no validation. The phone number, title, message and token are all
     * passed on to the callback.
     */
    public final void resendSms(String phoneNumber, String title, String message, String token) {
        ResendSMSBody resendSMSBody = new ResendSMSBody(phoneNumber, token);
        SoloApi productApi = SoloApi.createProductApi();
        ResultCallback callback = new ResultCallback(this, phoneNumber, title, message, token);
        productApi.enqueue(
                ((CustomerApi) productApi.service).resendSms(ApiHeaders.instance.getJsonHeaders(), resendSMSBody),
                callback);
    }

    /**
     * Uses the same name and phone rules as the guest form. The email is checked only in EMAIL
     * login mode, and a short password uses the key password_minimum.
     */
    public final void submitRegistration(String name, String phone, int countryCode, String email, String password) {
        String[] nameArr = name.split(" ");
        boolean isValid = true;
        if (nameArr.length == 0 || name.isEmpty()) {
            view.showToast(AppCache.getInstance().translate("first_name_empty"));
            isValid = false;
        } else if (!PriceFormatter.isValidName(nameArr[0])) {
            view.showToast(AppCache.getInstance().translateOrDefault("name_validation",
                    "Name fields should not accept numbers and special character."));
            isValid = false;
        } else {
            if (nameArr.length == 1) {
                view.showToast(AppCache.getInstance().translateOrDefault("last_name_empty",
                        "Please complete your full name"));
                isValid = false;
            } else {
                if (!PriceFormatter.isValidName(nameArr[1])) {
                    view.showToast(AppCache.getInstance().translateOrDefault("name_validation",
                            "Name fields should not accept numbers and special character."));
                    isValid = false;
                } else {
                    view.showToast("");
                }
            }
        }

        if (phone.isEmpty()) {
            view.showWarning(AppCache.getInstance().translate("phone_number_required"));
            isValid = false;
        } else if (PriceFormatter.isValidPhoneForCountry(countryCode, phone)) {
            view.showWarning("");
        } else {
            view.showWarning(AppCache.getInstance().translate("phone_number_invalid"));
            isValid = false;
        }

        if (AppCache.getInstance().getConcept().getLoginOption() == LoginOption.EMAIL) {
            if (email.isEmpty()) {
                view.showNotice(AppCache.getInstance().translate("email_required"));
                isValid = false;
            } else {
                if (PriceFormatter.isValidEmail(email)) {
                    view.showNotice("");
                } else {
                    view.showNotice(AppCache.getInstance().translate("email_invalid"));
                    isValid = false;
                }
            }
        }

        if (password.isEmpty()) {
            view.openSignUp(AppCache.getInstance().translate("password_required"));
            isValid = false;
        } else if (password.length() >= 8) {
            view.openSignUp("");
        } else {
            view.openSignUp(AppCache.getInstance().translate("password_minimum"));
            isValid = false;
        }

        if (isValid) {
            String firstName = nameArr[0];
            String lastName = nameArr[1];
            if (nameArr.length > 2) {
                StringBuilder temp = new StringBuilder();
                for (int i = 0; i < nameArr.length; i++) {
                    if (i != 0) {
                        temp.append(nameArr[i]);
                        temp.append(" ");
                    }
                }
                lastName = temp.toString();
            }

            // In mobile-number mode the login id is the phone number without plus signs; in every
            // other mode it is the email as typed.
            String loginId = AppCache.getInstance().getConcept().getLoginOption() == LoginOption.MOBILE_NUMBER ? phone.replace("+", "") : email;
            CreateCustomerBody createCustomerBody = new CreateCustomerBody(loginId,
                    password,
                    firstName,
                    lastName,
                    phone.replace("+", ""),
                    email,
                    "unverified",
                    "full",
                    "");

            // Register with the local number: no plus, dialing code replaced by a leading zero
            if (AppConfig.getAppId().equalsIgnoreCase("SeBwUS2G9SEnkwty")) {
                // replaceFirst is anchored with "^", so only a leading dialing code becomes "0".
                // The dialing code is placed into the regex as it is. This body sends nameArr[1]
                // as the last name, so for "Ana Maria de Souza" the last name sent is "Maria".
                createCustomerBody = new CreateCustomerBody(phone
                        .replace("+", "")
                        .replaceFirst("^" + AppCache.getInstance().getConcept().getDialingCode(), "0"),
                        password
                        , nameArr[0], nameArr[1], phone.replace("+", ""), email, "unverified", "full", "");
            }

            SoloApi productApi = SoloApi.createProductApi();
            // The callback receives the phone number, email and password as typed, not the forms
            // placed in the body.
            RequestCallback callback = new RequestCallback(this, phone, password, email, 0);
            productApi.enqueue(
                    ((CustomerApi) productApi.service).createCustomer(ApiHeaders.instance.getJsonHeaders(), createCustomerBody),
                    callback);
        }
    }

    /**
     * Results go to showNotice, and the invalid-number message has a built-in English fallback.
     */
    public final void submitForgotPassword(int countryCode, String phone) {
        boolean isValid = true;
        if (phone.isEmpty()) {
            view.showNotice(AppCache.getInstance().translate("phone_number_required"));
            isValid = false;
        } else if (PriceFormatter.isValidPhoneForCountry(countryCode, phone)) {
            view.showNotice("");
        } else {
            view.showNotice(AppCache.getInstance().translateOrDefault("phone_number_invalid",
                    "The phone number you entered is invalid"));
            isValid = false;
        }

        if (isValid) {
            // The phone number is sent as typed, with any plus sign kept.
            ForgotPasswordBody forgotPasswordBody = new ForgotPasswordBody(phone);
            SoloApi productApi = SoloApi.createProductApi();
            AuthCallback callback = new AuthCallback(this, 3);
            productApi.enqueue(
                    ((CustomerApi) productApi.service).forgotPassword(ApiHeaders.instance.getJsonHeaders(), forgotPasswordBody),
                    callback);
        }
    }

    /**
     * Uses the stored customer's id together with the country code as a string, so a customer has
     * to be saved in SecurePrefs before this is called.
     */
    public final void fetchLocation(int countryCode) {
        SoloApi productApi = SoloApi.createProductApi();
        productApi.getItemByCode(SecurePrefs.getInstance().getCustomer().getId(), String.valueOf(countryCode), new FavoritesPageCallback(this, countryCode, 0));
    }

    /**
     * Sets up the view in this order: views first, then fonts, then translations.
     */
    public final void start() {
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }

    /**
     * Static, so the presenter that receives the result is passed in. It does nothing when no
     * customer is stored or when the gateway matches neither name; the comparison ignores case.
     */
    public static void startOnlinePayment(LoginPresenter loginPresenter) {
        boolean isLoggedIn = SecurePrefs.getInstance().hasCustomer();
        if (isLoggedIn) {
            String paymentGateway = AppCache.getInstance().getApplication().getAttributes().getPaymentGateway();

            if (paymentGateway.equalsIgnoreCase("checkout") || paymentGateway.equalsIgnoreCase("foodics-online")) {
                // This service comes from FacilityDao.instance rather than SoloApi, and its call
                // is queued through a ResponseCallback that wraps the AuthCallback.
                PaymentKeyApi soloApiService = (PaymentKeyApi) FacilityDao.instance.createService(PaymentKeyApi.class);
                AuthCallback callback = new AuthCallback(loginPresenter, 0);
                soloApiService.getPaymentPublicKey(
                        paymentGateway,
                        ApiHeaders.instance.getJsonHeaders()
                ).enqueue(new ResponseCallback(callback, 0));
            }
        }
    }
}
