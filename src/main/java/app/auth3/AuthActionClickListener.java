/*
 * Handles three buttons on the sign-in view, picked by the mode given at construction. Mode 0
 * opens a forgot-password dialog that shares the host's presenter. Mode 1 registers for a fragment
 * result and then navigates to the guest flow. Any other mode starts Google sign-in. Modes other
 * than 0 read host.listener and cast it to AuthFragment, so that listener must already be set to
 * an AuthFragment when those buttons are clicked.
 */
package app.auth3;

import android.view.View;
import app.navigation.NavigationExtKt;

import androidx.navigation.NavController;

import com.ixravel.auth.views.AuthFragment;
import com.ixravel.auth.views.ForgotPasswordDialogFragment;

import app.auth2.LoginPresenter;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationHelper;

/**
 * Click listener for the sign-in screen's action buttons
 */
public final class AuthActionClickListener implements View.OnClickListener {

    public final SignInView host;
    public final int mode;

    public AuthActionClickListener(SignInView host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Forgot password
                int i = SignInView.STABLE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                LoginPresenter presenter = host.presenter;
                ForgotPasswordDialogFragment dialog = new ForgotPasswordDialogFragment();
                dialog.presenter = presenter;
                // Keeps the new dialog on the host so the host can reach it after it is shown.
                host.forgotPasswordDialog = dialog;
                dialog.show(host.getChildFragmentManager(), "ForgotPasswordDialogFragment");
                return;
            }
            case 1: {
                int i = SignInView.STABLE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Set before navigating away, so the flag is already true when this view resumes
                // after the guest screen.
                host.shouldAnimateOnResume = true;
                DialogHost listener = host.listener;
                Intrinsics.checkNotNull(listener);
                AuthFragment fragment = (AuthFragment) listener;
                // Registered before navigate() is called, so a result that the next destination
                // posts under FRAGMENT_RESULT_KEY reaches this fragment; the fragment is the
                // lifecycle owner that scopes the registration.
                fragment.getParentFragmentManager().setFragmentResultListener(NavigationExtKt.FRAGMENT_RESULT_KEY, fragment, new FragmentResultCallback(fragment, 0)::invoke);
                NavController navController = NavHostFragment.findNavController(fragment);
                // The auth screen's own checkout argument is forwarded unchanged into the guest
                // action.
                boolean checkout = fragment.getNavArgs().checkout;
                AuthToGuestAction target = new AuthToGuestAction(checkout);
                NavigationHelper.navigate(navController, target);
                return;
            }
            // Covers mode 2 and every other value that is not 0 or 1.
            default: {
                int i = SignInView.STABLE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                DialogHost listener = host.listener;
                Intrinsics.checkNotNull(listener);
                ((AuthFragment) listener).startGoogleSignIn();
            }
        }
    }
}
