/*
 * Launches sign-in intents and handles activity results for an AuthFragment, with `mode` choosing
 * how a result is read. In mode 0 the result is treated as an SMS message: the last standalone
 * digit group of the configured OTP length is pulled out and prefilled into the fragment's
 * verify-code dialog. In any other mode the result is treated as a Google sign-in result: on
 * success the fragment shows its loading dialog and its LoginPresenter gets the account's email
 * and ID token. On failure the fragment shows the translated "google_error" text. Intents are
 * always launched through the fragment's googleSignInLauncher, whatever the mode.
 */
package app.auth3;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.ixravel.auth.views.AuthFragment;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.auth2.LoginPresenter;
import app.data.AppCache;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import login.IntentHandler;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;

public final class AuthActivityResultHandler implements ActivityResultCallback, IntentHandler
{
    /**
     * Zero selects SMS-code handling of results; every other value selects Google sign-in
     * handling.
     */
    public final int mode;

    public final AuthFragment fragment;


    public AuthActivityResultHandler(final AuthFragment authFragment, final int mode) {
        this.mode = mode;
        this.fragment = authFragment;
    }

    @Override
    public void onActivityResult(final Object o) {
        // Both branches pass the result to handleActivityResult, which does the real per-mode
        // split; the cast assumes every result delivered here is an ActivityResult.
        switch (this.mode) {

            case 0:{

                 this.handleActivityResult((ActivityResult)o);
                 break;
            }


            default:{

                 this.handleActivityResult((ActivityResult)o);

            }



        }
    }




    @Override
    public void handleIntent(final Intent intent)
    {

        switch (this.mode) {
            default:
            {

                try {
                    // A null launcher means the intent is dropped with no error shown.
                    final ActivityResultLauncher<Intent> launcher = this.fragment.googleSignInLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }
                catch (final ActivityNotFoundException ex) {
                    // When no activity can handle the intent, the failure is only logged and the
                    // user gets no feedback.
                    ex.printStackTrace();
                }
                break;

            }

            case 0:

                try {
                    final ActivityResultLauncher<Intent> launcher2 = this.fragment.googleSignInLauncher;
                    if (launcher2 != null) {
                        launcher2.launch(intent);
                    }
                }
                catch (final ActivityNotFoundException ex2) {
                    ex2.printStackTrace();
                }




        }


    }
    @Override
    public void dismiss()
    {

    }

    public void handleActivityResult(final ActivityResult
                                             activityResultData)
    {

        switch (this.mode) {
            default: {

                // A result without a data Intent ends handling silently, with no error shown.
                Intent data = activityResultData.getData();
                if (data != null) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        // getResult rethrows a failed task's ApiException, which lands in the
                        // catch below and shows the same translated error as a null account.
                        GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
                        if (account == null) {
                            String translation = AppCache.getInstance().translate("google_error");
                            fragment.showError(translation);
                        } else {
                            // The loading dialog is shown before the presenter call so it is
                            // already visible while the login proceeds.
                            fragment.showLoadingDialog();
                            LoginPresenter authPresenter = fragment.authPresenter;
                            authPresenter.loginWithGoogle(account.getEmail(), account.getIdToken());
                        }
                    } catch (ApiException e) {
                        e.printStackTrace();
                        String translation2 = AppCache.getInstance().translate("google_error");
                        fragment.showError(translation2);
                    }
                }
                break;

            }


            case 0:{


                // A null result, or one without data, is ignored without touching the dialog.
                if (activityResultData != null) {
                    final Intent data = activityResultData.getData();
                    if (data == null) {
                        return;
                    }
                    try {
                        // The message is read from the Play services SMS extra; an absent extra
                        // skips the prefill entirely.
                        final String stringExtra = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (stringExtra != null) {
                            // the code is the last standalone digit group of the configured OTP length
                            final Pattern compile = Pattern.compile(String.format("\\b\\d{%s}\\b", Arrays.copyOf(new Object[]{String.valueOf(AppCache.getInstance().getConcept().getOtpLength())}, 1)));
                            // With an OTP length of 4 the pattern is \b\d{4}\b. On "Code 1234, ref
                            // 5678" the loop ends with group "5678". If nothing matches, group
                            // stays as it was initialised and that value is still prefilled.
                            String group = "";
                            // The update clause stores each match as it is found, so only the
                            // final match survives the loop.
                            for (Matcher matcher = compile.matcher(stringExtra); matcher.find(); group = matcher.group(0)) {}
                            final VerifyCodeDialogFragment verifyCodeDialog = this.fragment.verifyCodeDialog;
                            if (verifyCodeDialog != null) {
                                verifyCodeDialog.prefillOtp(group);
                            }
                        }
                    }
                    catch (final Exception ex) {
                        // Any failure here, including in the OTP-length lookup, is only logged.
                        ex.printStackTrace();
                    }
                }
                break;

            }
        }

    }
}
