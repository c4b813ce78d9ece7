/*
 * Handles the result of the OTP authorization call and always hides the loading dialog first. On
 * an error, a JSONObject error is sent to the server log and a message is chosen from its
 * "messages" object, or from a title built from the translated base and the "error" value. Any
 * other error, or a parse failure, falls back to the generic translated message.
 */
package app.otp;

import app.api.ErrorMessages;
import com.ixravel.mukafaa_otp.MukafaaOTPActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import app.data.MessageSeverity;
import logging.ErrorLogger;
import logging.ServerLog;

public final class OtpResponseCallback implements ApiCallback {

    public final OtpPresenter presenter;

    public OtpResponseCallback(OtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Object error) {
        ((MukafaaOTPActivity) presenter.view).dismissLoadingDialog();
        ErrorLogger.logError(error);
        if (error instanceof JSONObject) {
            try {
                String errorMessage;

                JSONObject json = (JSONObject) error;
                ServerLog.send(MessageSeverity.ERROR, json.toString());
                // get throws JSONException when "error" or "messages" is absent, which leads to
                // the generic message below.
                Object new_error = json.get("error");
                Object new_error_messages = json.get("messages");
                String errorTitle = AppCache.getInstance().translate("an_error_occurred");
                // This title is shown only when "messages" is not a JSONObject.
                errorTitle = ErrorMessages.build(errorTitle, new_error, null);
                if (new_error_messages instanceof JSONObject) {
                    JSONObject messages = (JSONObject) new_error_messages;
                    errorMessage = messages.getString("message");
                    // The second argument is false only for errorCode "210", and true for every
                    // other code.
                    if (messages.getString("errorCode").equals("210")) {
                        ((MukafaaOTPActivity) presenter.view).showMessageDialog(errorMessage, false);
                    } else {
                        ((MukafaaOTPActivity) presenter.view).showMessageDialog(errorMessage, true);
                    }
                } else {
                    ((MukafaaOTPActivity) presenter.view).showMessageDialog(errorTitle, true);
                }
                // Returning here keeps the generic message below from also being shown after a
                // specific one.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String defaultErrorMessage = AppCache.getInstance().translate("an_error_occurred");
        ((MukafaaOTPActivity) presenter.view).showMessageDialog(defaultErrorMessage, true);
    }

    @Override
    public final void onSuccess(Object response) {
        ((MukafaaOTPActivity) presenter.view).dismissLoadingDialog();
        // A success payload that is not a JSONObject is reported with the generic error message.
        if (response instanceof JSONObject) {
            presenter.view.getClass();
        } else {
            String errorMessage = AppCache.getInstance().translate("an_error_occurred");
            ((MukafaaOTPActivity) presenter.view).showMessageDialog(errorMessage, true);
        }
    }
}
