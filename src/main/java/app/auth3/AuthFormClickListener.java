/*
 * Serves two buttons on the sign-in form, picked by mode. Mode 0 switches binding.nameInput
 * between plain and masked text and swaps the eye icon to match. It keeps that state in
 * host.countryPickerEnabled, which it both reads and flips. Any other mode collects the form and
 * calls AuthFragment.signInWithCredentials, so host.loginOption must be initialised first. With a
 * mobile number, the dial code is joined to the emailInput text; otherwise the trimmed noteInput
 * and nameInput texts are sent with country index -1.
 */
package app.auth3;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.auth.views.AuthFragment;
import com.ixravel.solosdk.api.models.objects.LoginOption;

import app.ui.binding.ProfileFormBinding;
import androidx.core.content.ContextCompat;
import app.util.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click listener for authentication form buttons (password visibility toggle, submit)
 */
public final class AuthFormClickListener implements View.OnClickListener {

    public final ProfileFormBinding binding;
    public final SignInView host;
    public final int mode;

    public AuthFormClickListener(SignInView host, ProfileFormBinding binding, int mode) {
        this.mode = mode;
        this.host = host;
        this.binding = binding;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Eye toggle - mode 0
                int i = SignInView.STABLE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // In this branch the flag means "text is masked now": true means this click
                // reveals the text, false means it masks it again.
                boolean enabled = host.countryPickerEnabled;

                TextView editText = binding.nameInput;
                ImageView imageView = binding.avatarImage;
                if (enabled) {
                    host.countryPickerEnabled = false;
                    // Shows the characters plainly and sets the open-eye icon, leaving the flag
                    // false for the next click.
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Context requireContext = host.requireContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(requireContext, R.drawable.ic_eye));
                } else {
                    host.countryPickerEnabled = true;
                    Context requireContext2 = host.requireContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(requireContext2, R.drawable.ic_eye_hidden));
                    // Masks the text again, after the flag has been set back to true and the
                    // hidden-eye icon shown.
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                return;
            }
            default: {
                // Submit button - mode 1
                int i2 = SignInView.STABLE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                LoginOption loginOption = host.loginOption;
                // A null option means the property was never set; it throws
                // UninitializedPropertyAccessException before any input is read.
                if (loginOption == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginOption");
                    throw null;
                }

                String password;
                String processedPhone;
                int countryIndex;
                DialogHost listener;

                // If mobile-number mode, build phone from dialCode + binding.emailInput
                if (loginOption == LoginOption.MOBILE_NUMBER) {
                    listener = host.listener;
                    Intrinsics.checkNotNull(listener);
                    String dial = host.dialCode;
                    String pref = "+";
                    String merged;
                    // Makes sure the dial code starts with '+': "44" becomes "+44", and "+44"
                    // stays as it is.
                    if (StringsKt.startsWith(dial, pref, false)) {
                        merged = dial;
                    } else {
                        merged = (pref + dial);
                    }
                    // PriceFormatter.toWesternDigits is applied to the dial code and then again to
                    // the joined string, so the digits typed into emailInput also pass through it;
                    // for example "+44" plus "7700" gives "+447700".
                    String combined = PriceFormatter.toWesternDigits(merged) + binding.emailInput.getText();
                    String english = PriceFormatter.toWesternDigits(combined);
                    Intrinsics.checkNotNullExpressionValue(english, "toEnglish(\n             …                        )");
                    String pwdRaw = binding.nameInput.getText().toString();
                    // Trim characters <= ' ' from both ends
                    int j = pwdRaw.length() - 1;
                    int pos = 0;
                    boolean begun = false;

                    while (pos <= j) {
                        boolean isWs = Intrinsics.compare(pwdRaw.charAt(!begun ? pos : j), 32) <= 0;
                        if (!begun) {
                            if (isWs) {
                                pos++;
                            } else {
                                begun = true;
                            }
                        } else if (isWs) {
                            j--;
                        } else {
                            break;
                        }
                    }
                    String pwd = pwdRaw.subSequence(pos, j + 1).toString();
                    // Here processedPhone holds the trimmed nameInput text and password holds the
                    // joined number; they are passed in that order below.
                    processedPhone = pwd;
                    // The selected country index is only used in mobile-number mode.
                    countryIndex = host.selectedCountryIndex;
                    password = english;
                } else {
                    // Email-mode
                    DialogHost listener2 = host.listener;
                    Intrinsics.checkNotNull(listener2);

                    // In email mode the first value comes from noteInput, trimmed with the same
                    // loop as above.
                    String emailRaw = binding.noteInput.getText().toString();
                    // Trim characters <= ' ' from both ends
                    int t = emailRaw.length() - 1;
                    int lower = 0;
                    boolean started = false;

                    while (lower <= t) {
                        boolean isWsE = Intrinsics.compare(emailRaw.charAt(!started ? lower : t), 32) <= 0;
                        if (!started) {
                            if (isWsE) {
                                lower++;
                            } else {
                                started = true;
                            }
                        } else if (isWsE) {
                            t--;
                        } else {
                            break;
                        }
                    }
                    String emailTrim = emailRaw.subSequence(lower, t + 1).toString();

                    password = emailTrim;
                    // The nameInput text is trimmed the same way before it is sent.
                    String nameRaw = binding.nameInput.getText().toString();
                    // Trim characters <= ' ' from both ends
                    int nEnd = nameRaw.length() - 1;
                    int nStart = 0;
                    boolean started2 = false;

                    while (nStart <= nEnd) {
                        boolean isWs2 = Intrinsics.compare(nameRaw.charAt(!started2 ? nStart : nEnd), 32) <= 0;
                        if (!started2) {
                            if (isWs2) {
                                nStart++;
                            } else {
                                started2 = true;
                            }
                        } else if (isWs2) {
                            nEnd--;
                        } else {
                            break;
                        }
                    }
                    String nameTrim = nameRaw.subSequence(nStart, nEnd + 1).toString();
                    processedPhone = nameTrim;
                    // Email sign-in passes -1 as the country index, then the trimmed noteInput
                    // text, then the trimmed nameInput text.
                    DialogHost fragment = listener2;
                    ((AuthFragment) fragment).signInWithCredentials(-1, password, processedPhone);
                    return;
                }

                ((AuthFragment) listener).signInWithCredentials(countryIndex, password, processedPhone);
                return;
            }
        }
    }

}
