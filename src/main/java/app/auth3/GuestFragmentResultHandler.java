/*
 * Connects a GuestFragment to the activity-result APIs, with mode picking its role. Here mode 0 is
 * the SMS path and any other mode is the Google path, the reverse of GuestActivityResultHandler.
 * handleIntent launches the intent through fragment.resultLauncher in both modes and does nothing
 * if that launcher is null. The Google path shows or dismisses dialogs only through the fragment's
 * activity cast to BaseActivity. It calls the presenter's Google login only if a sign-in account
 * is returned.
 */
package app.auth3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.ixravel.auth.views.GuestFragment;
import com.ixravel.base.BaseActivity;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.auth2.LoginPresenter;
import app.data.AppCache;
import kotlin.jvm.internal.Intrinsics;
import login.IntentHandler;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;

/**
 * Handler for ActivityResult in GuestFragment
 * Implements ActivityResultCallback for Google Sign-In and SMS results and IntentHandler to launch received intents
 */
public final class GuestFragmentResultHandler implements ActivityResultCallback, IntentHandler {
    public final GuestFragment fragment;
    public final int mode;

    public GuestFragmentResultHandler(GuestFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void dismiss() {
        // This is a required method from the IntentHandler interface contract
    }

    @Override
    public void handleIntent(Intent intent) {
        switch (mode) {
            case 0:
                // A null intent fails this check and throws, instead of being skipped.
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    ActivityResultLauncher launcher = fragment.resultLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    ActivityResultLauncher launcher = fragment.resultLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Mode 0 handles SMS consent here, unlike in GuestActivityResultHandler.
        switch (mode) {
            case 0:
                // SMS Consent result
                handleResult((ActivityResult) result);
                break;
            default:
                // Google Sign-In result
                handleResult((ActivityResult) result);
                break;
        }
    }

    public void handleResult(ActivityResult result) {
        switch (mode) {
            case 0:
                // SMS Consent result
                if (result != null && result.getData() != null) {
                    try {
                        String s = result.getData().getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (s != null) {
                            int otpLength = AppCache.getInstance().getConcept().getOtpLength();
                            // Wraps the length in a one-element array for String.format. With
                            // otpLength 4 the pattern is \b\d{4}\b, so only standalone four-digit
                            // runs match.
                            String pattern = String.format("\\b\\d{%s}\\b", Arrays.copyOf(new Object[]{String.valueOf(otpLength)}, 1));
                            Intrinsics.checkNotNullExpressionValue(pattern, "format(...)");
                            Pattern r = Pattern.compile(pattern);
                            Matcher m = r.matcher(s);
                            String otpCode = "";
                            // The last match wins. If nothing matches, "" is still passed to
                            // prefillOtp.
                            while (m.find()) {
                                otpCode = m.group(0);
                            }
                            VerifyCodeDialogFragment dialogFragment = fragment.verifyCodeDialog;
                            if (dialogFragment != null) {
                                dialogFragment.prefillOtp(otpCode);
                            }
                        }
                    } catch (Exception endGuidedStepSupportActions) {
                        // Any failure while reading or matching is only logged, and the dialog is
                        // left unchanged.
                        endGuidedStepSupportActions.printStackTrace();
                    }
                }
                break;
            default:
                // Google Sign-In result
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getData() != null) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                    try {
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        if (account != null) {
                            // The loading dialog is shown only when the fragment still has an
                            // activity.
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                ((BaseActivity) activity).showLoadingDialog();
                            }
                            // If authPresenter is null this throws after the loading dialog has
                            // been shown.
                            LoginPresenter presenter = fragment.authPresenter;
                            if (presenter != null) {
                                presenter.loginWithGoogle(account.getEmail(), account.getIdToken());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("authPresenter");
                                throw null;
                            }
                        } else {
                            // A null account gets the same handling as an ApiException: dialogs
                            // are dismissed and the translated "google_error" toast is shown, but
                            // only while the fragment is attached to an activity.
                            String errorMsg = AppCache.getInstance().translate("google_error");
                            Intrinsics.checkNotNullExpressionValue(errorMsg, "getInstance().getTranslations(Text.GOOGLE_ERROR)");
                            FragmentActivity activity2 = fragment.getActivity();
                            if (activity2 != null) {
                                FragmentActivity androidAppCompatActivity = activity2;
                                ((BaseActivity) androidAppCompatActivity).dismissDialogs();
                                Toast.makeText(androidAppCompatActivity, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (ApiException e) {
                        e.printStackTrace();
                        // Failure messages come from AppCache's translations under the
                        // "google_error" key.
                        String errorMsg2 = AppCache.getInstance().translate("google_error");
                        Intrinsics.checkNotNullExpressionValue(errorMsg2, "getInstance().getTranslations(Text.GOOGLE_ERROR)");
                        FragmentActivity activity3 = fragment.getActivity();
                        if (activity3 != null) {
                            FragmentActivity androidAppCompatActivity2 = activity3;
                            ((BaseActivity) androidAppCompatActivity2).dismissDialogs();
                            Toast.makeText(androidAppCompatActivity2, errorMsg2, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
