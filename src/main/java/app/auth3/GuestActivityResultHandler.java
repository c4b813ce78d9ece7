/*
 * Connects a GuestActivity to the activity-result APIs, with mode picking its role. handleIntent
 * launches any non-null intent through activity.smsConsentLauncher in both modes and logs
 * ActivityNotFoundException. onActivityResult casts the result to ActivityResult and passes it to
 * handleResult. In mode 0, handleResult reads a Google sign-in account and starts the presenter's
 * Google login, or on failure dismisses dialogs and shows a translated toast. In any other mode it
 * pulls an OTP out of an SMS and prefills the verify-code dialog.
 */
package app.auth3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.ixravel.auth.views.GuestActivity;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.AppCache;
import login.IntentHandler;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;

/**
 * Handler for ActivityResult in GuestActivity
 * Implements IntentHandler to launch received intents and ActivityResultCallback for Google Sign-In and SMS results
 */
public final class GuestActivityResultHandler implements IntentHandler, ActivityResultCallback {
    public final GuestActivity activity;
    public final int mode;

    public GuestActivityResultHandler(GuestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // IntentHandler interface - no dismiss action needed for GuestActivity
        // This is a required method from the IntentHandler interface contract
    }

    @Override
    public void handleIntent(Intent intent) {
        // Both branches do the same thing, so mode has no effect here.
        switch (mode) {
            case 0:
                if (intent != null) {
                    try {
                        activity.smsConsentLauncher.launch(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                if (intent != null) {
                    try {
                        activity.smsConsentLauncher.launch(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast assumes the launcher delivers ActivityResult objects; any other type would
        // throw ClassCastException.
        switch (mode) {
            case 0:
                // Google Sign-In result
                handleResult((ActivityResult) result);
                break;
            default:
                // SMS Result
                handleResult((ActivityResult) result);
                break;
        }
    }

    public void handleResult(ActivityResult result) {
        switch (mode) {
            case 0:
                // Google Sign-In result
                if (result != null && result.getData() != null) {
                    // A null result or a result with no data returns without any dialog change or
                    // message.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                    try {
                        // getResult(ApiException.class) rethrows a sign-in failure as
                        // ApiException, which the catch below handles.
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        if (account != null) {
                            // The loading dialog is shown first, then the account's email and ID
                            // token go to the presenter.
                            activity.showLoadingDialog();
                            activity.presenter.loginWithGoogle(account.getEmail(), account.getIdToken());
                        } else {
                            // A null account and an ApiException end the same way: dialogs are
                            // dismissed and the translated "google_error" text is shown as a short
                            // toast.
                            String errorMsg = AppCache.getInstance().translate("google_error");
                            activity.dismissDialogs();
                            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (ApiException e) {
                        e.printStackTrace();
                        String errorMsg = AppCache.getInstance().translate("google_error");
                        activity.dismissDialogs();
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                // SMS Consent result
                if (result != null && result.getData() != null) {
                    try {
                        // Reads the SMS body that the Google SMS User Consent flow puts into the
                        // result intent.
                        String smsMessage = result.getData().getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                        if (smsMessage != null) {
                            int otpLength = AppCache.getInstance().getConcept().getOtpLength();
                            // Builds a regex for a standalone digit run of the configured length.
                            // With otpLength 6 it is \b\d{6}\b, so "Code 123456 ref 98765432"
                            // matches only "123456", because the 8-digit run has no word boundary
                            // after six digits.
                            String pattern = String.format("\\b\\d{%s}\\b", String.valueOf(otpLength));
                            Pattern r = Pattern.compile(pattern);
                            Matcher m = r.matcher(smsMessage);
                            String otpCode = "";
                            // Keeps the last match. If nothing matches, otpCode stays "" and that
                            // empty string is still passed to prefillOtp.
                            while (m.find()) {
                                otpCode = m.group(0);
                            }
                            VerifyCodeDialogFragment dialogFragment = activity.verifyCodeDialog;
                            if (dialogFragment != null) {
                                dialogFragment.prefillOtp(otpCode);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading or matching is only logged, and the dialog is
                        // left unchanged.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
