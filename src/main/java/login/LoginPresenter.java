/*
 * Starts the login network requests for a LoginView and hands each reply to a callback object that
 * reports back through the view. In the phone flow, sendVerificationCode checks the number and
 * requests an SMS, and verifyCode posts the code. OtpSentCallback then picks the follow-up login.
 * loginWithPassword runs a guest login that ends in loadCustomer, whose reply saves the customer
 * and calls goToStep(1).
 */
package login;

import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;

import api.CustomerApi;
import api.PaymentKeyApi;

import app.api.ApiHeaders;
import app.api2.ResponseCallback;
import app.api2.SoloApi;
import app.auth2.FavoritesPageCallback;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.database.dao.FacilityDao;
import app.ui.BasePresenter;

import app.util.PriceFormatter;

public final class LoginPresenter implements BasePresenter {
    public final LoginView view;

    public LoginPresenter(LoginView loginView) {
        this.view = loginView;
        // Links the view back to this presenter, so each holds the other from construction on.
        loginView.setPresenter(this);
    }

    /**
     * Runs only when a customer is stored and the app's payment gateway equals one of two names,
     * ignoring case. The public key reply goes to ResponseHandler mode 2, which stores it as the
     * app Integration. The gateway value must be non-null, since equalsIgnoreCase is called on it.
     */
    public static void checkOnlineGateway(LoginPresenter loginPresenter) {
        loginPresenter.getClass();
        if (SecurePrefs.getInstance().hasCustomer()) {
            String paymentGateway = AppCache.getInstance().getApplication().getAttributes().getPaymentGateway();
            if (paymentGateway.equalsIgnoreCase("checkout") || paymentGateway.equalsIgnoreCase("foodics-online")) {
                ((PaymentKeyApi) FacilityDao.instance.createService(PaymentKeyApi.class)).getPaymentPublicKey(paymentGateway, ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(new ResponseHandler(loginPresenter, 2), 0));
            }
        }
    }

    /**
     * The reply is handled by ResponseHandler's default branch, which parses and saves the
     * Customer.
     */
    public final void loadCustomer(String customerId) {
        SoloApi.createProductApi().getItemDetails(customerId, new ResponseHandler(this, 4));
    }

    public final void goToStep(int step) {
        // Reads the id of the customer in SecurePrefs, so call it only after a customer has been
        // saved.
        SoloApi.createProductApi().getItemByCode(SecurePrefs.getInstance().getCustomer().getId(), String.valueOf(step), new FavoritesPageCallback(this, step, 2));
    }

    public final void loginWithPassword(String username, String password) {
        // Clears any stored password before the guest login. SocialLoginCallback mode 0 then
        // stores the session token and loads the customer.
        SecurePrefs.getInstance().setPassword("");
        LoginBody loginBody = new LoginBody(username, password);
        SoloApi productApi = SoloApi.createProductApi();
        SocialLoginCallback callback = new SocialLoginCallback(this, username, 0);
        productApi.enqueue(((CustomerApi) productApi.service).loginAsGuest(ApiHeaders.instance.getJsonHeaders(), loginBody), callback);
    }

    public final void sendVerificationCode(String customerId, String mobile) {
        boolean isValid;
        boolean isEmpty = mobile.isEmpty();
        LoginView loginView = this.view;
        // Exactly one error state is set. An empty number shows the required message, a valid
        // number clears the error with an empty text, and anything else shows the invalid message.
        // Only a valid number sends the SMS request.
        if (isEmpty) {
            loginView.showPhoneError(AppCache.getInstance().translate("phone_number_required"));
            isValid = false;
        } else if (PriceFormatter.isValidPhone(mobile)) {
            loginView.showPhoneError("");
            isValid = true;
        } else {
            loginView.showPhoneError(AppCache.getInstance().translate("phone_number_invalid"));
            isValid = false;
        }
        if (isValid) {
            ResendSMSBody body = new ResendSMSBody(customerId, mobile);
            SoloApi productApi = SoloApi.createProductApi();
            // Mode 3 shows the sent notice on success, or a send error on failure.
            ResponseHandler callback = new ResponseHandler(this, 3);
            productApi.enqueue(((CustomerApi) productApi.service).resendSms(ApiHeaders.instance.getJsonHeaders(), body), callback);
        }
    }

    public final void verifyCode(String customerId, String guestName, String email, String mobile, String code) {
        boolean hasCode;
        LoginView loginView = this.view;
        if (code.isEmpty()) {
            loginView.showCodeRequiredError(AppCache.getInstance().translate("code_required"));
            hasCode = false;
        } else {
            hasCode = true;
        }
        if (hasCode) {
            CustomerSMSVerificationBody body = new CustomerSMSVerificationBody(code);
            SoloApi productApi = SoloApi.createProductApi();
            String id = String.valueOf(customerId);
            // Carries the mobile, email and guest name so the verification reply can pick the next
            // login step.
            OtpSentCallback callback = new OtpSentCallback(this, mobile, email, customerId, guestName);
            productApi.enqueue(((CustomerApi) productApi.service).verifyCustomerSms(ApiHeaders.instance.getJsonHeaders(), id, body), callback);
        }
    }
}
