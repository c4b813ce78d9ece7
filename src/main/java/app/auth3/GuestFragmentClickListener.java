/*
 * Handles three GuestFragment buttons, picked by mode. Mode 0 calls r() on the fragment's nav
 * controller. Mode 1 shows the loading dialog, trims two form inputs, joins the dial code with one
 * of them, and passes the result to the presenter's submitGuestDetails. Any other mode signs out
 * of the Google client and launches its sign-in intent through fragment.googleSignInLauncher. The
 * fragment's binding, authPresenter, googleSignInClient and googleSignInLauncher must be set
 * before the matching button is clicked.
 */
package app.auth3;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.ixravel.auth.views.GuestFragment;
import com.ixravel.base.BaseActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import app.auth2.LoginPresenter;
import app.ui.binding.FormPanelBinding;
import formatting.PriceFormatter;
import fragments.NavFragmentHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for GuestFragment's buttons
 */
public final class GuestFragmentClickListener implements View.OnClickListener {

    public final GuestFragment fragment;
    public final int mode;

    public GuestFragmentClickListener(GuestFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = GuestFragment.stabilityFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavFragmentHelper.findNavController(fragment).r();
                return;
            }
            case 1: {
                int i = GuestFragment.stabilityFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // No activity means the fragment is detached and no dialog is shown; otherwise the
                // activity is assumed to be a BaseActivity.
                if (activity != null) {
                    ((BaseActivity) activity).showLoadingDialog();
                }
                // The loading dialog is already up before this check, so a missing presenter
                // throws UninitializedPropertyAccessException while the dialog stays shown.
                LoginPresenter presenter = fragment.authPresenter;
                if (presenter != null) {
                    app.ui.binding.FormPanelBinding formPanelBinding = fragment.binding;
                    if (formPanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText = formPanelBinding.inputField;
                    Intrinsics.checkNotNull(editText);
                    String phoneText = editText.getText().toString();
                    // Trim characters <= ' ' from both ends
                    int end = phoneText.length() - 1;
                    int i3 = 0;
                    boolean startFound = false;
                    while (i3 <= end) {
                        boolean charBlank = Intrinsics.compare(phoneText.charAt(!startFound ? i3 : end), 32) <= 0;
                        if (!startFound) {
                            if (charBlank) {
                                i3++;
                            } else {
                                startFound = true;
                            }
                        } else {
                            if (!charBlank) break;
                            end--;
                        }
                    }
                    String phone = phoneText.subSequence(i3, end + 1).toString();

                    String dialCode = fragment.dialCode;
                    app.ui.binding.FormPanelBinding formPanelBinding2 = fragment.binding;
                    if (formPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // titleText is cast to EditText; its text is trimmed the same way and becomes
                    // the national part of the number.
                    Editable text = ((EditText) formPanelBinding2.titleText).getText();

                    String nationalNumber = text.toString();
                    // Trim characters <= ' ' from both ends
                    int end2 = nationalNumber.length() - 1;
                    int i4 = 0;
                    boolean startFound2 = false;
                    while (i4 <= end2) {
                        boolean charBlank2 = Intrinsics.compare(nationalNumber.charAt(!startFound2 ? i4 : end2), 32) <= 0;
                        if (!startFound2) {
                            if (charBlank2) {
                                i4++;
                            } else {
                                startFound2 = true;
                            }
                        } else {
                            if (!charBlank2) break;
                            end2--;
                        }
                    }
                    String finalPhone = nationalNumber.subSequence(i4, end2 + 1).toString();
                    // The dial code is joined as it is, with no '+' added. For example "+44" and
                    // "7700" give "+447700", which then goes through PriceFormatter.toEnglish.
                    StringBuilder sbAppend = new StringBuilder().append(dialCode).append(finalPhone);
                    String s = sbAppend.toString();
                    String finalchargeNumber = PriceFormatter.toEnglish(s);

                    // Passes, in order, the selected country index, the trimmed inputField text,
                    // and the joined number.
                    presenter.submitGuestDetails(fragment.selectedCountryIndex, phone, finalchargeNumber);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("authPresenter");
                    throw null;
                }
                return;
            }
            default: {
                // Google Sign-In
                int i2 = GuestFragment.stabilityFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                GoogleSignInClient client = fragment.googleSignInClient;
                Intrinsics.checkNotNull(client);
                // signOut() returns a task that is not waited on; the sign-in intent is built
                // right after the call is issued.
                client.signOut();
                FragmentActivity activity_ = fragment.getActivity();
                if (activity_ != null) {
                    ((BaseActivity) activity_).showLoadingDialog();
                }
                GoogleSignInClient signInClient = fragment.googleSignInClient;
                Intrinsics.checkNotNull(signInClient);
                Intent intent = signInClient.getSignInIntent();
                ActivityResultLauncher resultLauncher = fragment.googleSignInLauncher;
                Intrinsics.checkNotNull(resultLauncher);
                resultLauncher.launch(intent);
            }
        }
    }
}
