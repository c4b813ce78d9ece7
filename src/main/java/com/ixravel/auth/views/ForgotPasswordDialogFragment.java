/*
 * Full-screen dialog where a user asks for a new password by phone number. It also acts as the
 * AuthView for LoginPresenter. onCreate builds the presenter, onCreateView inflates and binds the
 * views, and onViewCreated starts the presenter. setupViews plays the card's grow-and-fade-in
 * animation, fills the country-code spinner from the allowed countries in AppCache, and wires the
 * listeners. Dismissal plays the reverse animation on the card, and a DismissAnimationListener
 * receives the dialog when the fade ends. The countries list, dialCode and selectedCountryIndex
 * are the state shared with the spinner listener and the phone text watcher.
 */
package com.ixravel.auth.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;

import app.auth3.CountryCodeAdapter;
import app.auth3.CountrySpinnerListener;
import app.auth3.DismissAnimationListener;
import app.data.AppCache;
import dialogs.FullScreenDialog;
import app.ui.DialogHostFragment;
import app.auth2.AuthView;
import app.auth2.LoginPresenter;
import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ForgotPasswordDialogFragment extends DialogHostFragment implements AuthView {

    public LoginPresenter presenter;

    @BindView(R.id.container)
    ConstraintLayout container;

    @BindView(R.id.content)
    ConstraintLayout content;

    @BindView(R.id.phone_number_success_container)
    ConstraintLayout phoneNumberSuccessContainer;

    @BindView(R.id.card)
    CardView card;

    @BindView(R.id.close)
    ImageButton close;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.subtitle)
    TextView subtitle;

    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;

    @BindView(R.id.phone_number_success)
    TextView phoneNumberSuccess;

    @BindView(R.id.phone_number_prefix)
    Spinner phoneNumberPrefix;

    @BindView(R.id.phone_number)
    EditText phoneNumber;

    @BindView(R.id.submit)
    Button submit;

    /**
     * setupViews appends the allowed countries on each call, and the spinner's adapter shows this
     * same list.
     */
    public final ArrayList<AllowedCountries> countries = new ArrayList<>();
    /**
     * Empty until setupViews copies the first country's dial code; a value already set is kept.
     */
    public String dialCode = "";
    /**
     * -1 means no country is chosen; setupViews sets it to 0 whenever there is at least one
     * country.
     */
    public int selectedCountryIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only constructed here; start() waits until onViewCreated, when the bound views exist.
        presenter = new LoginPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dialog_forgot_password, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullScreenDialog(this, getActivity(), getTheme(), 2);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the window setup is
        // skipped.
        if (dialog != null) {
            // The window fills the screen in both directions with a fully transparent background
            // (colour 0).
            TranslationHelper.setWindowLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setBackgroundDrawable(new ColorDrawable(0));
            TypedValue typedValue = new TypedValue();
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
            // needs. The TypedValue is never filled, so its data and the colour passed are 0.
            TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Exit animation: the card shrinks from full size to 0 around its centre and fades from 1
        // to 0, both over 300 ms.
        AnimationSet anim2 = new AnimationSet(true);
        //Scale animation
        Animation expand = new ScaleAnimation(1f, 0.0f, 1f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        expand.setDuration(300);
        // Fill before and after keep the card at its end state, shrunk and invisible, instead of
        // snapping back before the dialog closes.
        expand.setFillBefore(true);
        expand.setFillAfter(true);

        anim2.addAnimation(expand);

        Animation fadeOut = new AlphaAnimation(1f, 0.0f);
        fadeOut.setDuration(300);
        fadeOut.setFillBefore(true);
        fadeOut.setFillAfter(true);


        anim2.addAnimation(fadeOut);

        // Only the fade carries the listener. Both parts last 300 ms, so the fade's end marks the
        // end of the whole set, when the dialog is passed on.
        fadeOut.setAnimationListener(new DismissAnimationListener(this, dialog, 0));

        card.startAnimation(anim2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter starts once the view is bound.
        presenter.start();
    }

    @Override
    public void setupViews() {
        // Tapping the outer container is action 1, close is action 2, and submit is action 0, all
        // on ForgotPasswordClickListener2.
        container.setOnClickListener(new ForgotPasswordClickListener2(this, 1));

        // Animate card
        AnimationSet anim1 = new AnimationSet(true);
        // Scale animation
        Animation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        scale.setFillBefore(true);
        scale.setFillAfter(true);

        anim1.addAnimation(scale);

        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300);
        fadeIn.setFillBefore(true);
        fadeIn.setFillAfter(true);

        anim1.addAnimation(fadeIn);

        card.startAnimation(anim1);
        close.setOnClickListener(new ForgotPasswordClickListener2(this, 2));


        // With a single allowed country, the spinner is disabled and loses its background, so the
        // one code appears as plain text.
        if (AppCache.getInstance().getConcept().getAllowedCountries().size() == 1) {
            phoneNumberPrefix.setBackground(null);
            phoneNumberPrefix.setEnabled(false);
        }

        countries.addAll(AppCache.getInstance().getConcept().getAllowedCountries());

        // If the first allowed country's dial code is "971", an empty dialCode becomes "971"; an
        // empty country list leaves it empty.
        if (dialCode.isEmpty() && !countries.isEmpty()) {
            dialCode = countries.get(0).getDialCode();
        }

        if (selectedCountryIndex == -1 && countries.size() > 0) {
            selectedCountryIndex = 0;
        }

        phoneNumberPrefix.setOnItemSelectedListener(new CountrySpinnerListener(this, 0));

        // The adapter receives the fragment's own countries list, so spinner positions match
        // indexes into countries.
        CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(requireContext(), countries);
        phoneNumberPrefix.setAdapter(countryCodeAdapter);


        // Typing goes to PhoneTextWatcher variant 0, and the keyboard action to ImeActionListener
        // variant 1.
        phoneNumber.addTextChangedListener(new PhoneTextWatcher(this, 0));
        phoneNumber.setOnEditorActionListener(new ImeActionListener(this, 1));
        submit.setOnClickListener(new ForgotPasswordClickListener2(this, 0));
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("forgot_password", title);
        TranslationHelper.setTranslatedText("forgot_password_mobile_message", "We will send you a new password as soon as you submit your registered phone number.", subtitle);
        phoneNumber.setHint(AppCache.getInstance().translateOrDefault("enter_phone_number", "Enter phone number"));
        TranslationHelper.setTranslatedText("we_sent_your_new_password", "We've sent your new password", phoneNumberSuccess);
        submit.setText(AppCache.getInstance().translate("submit"));

    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public void showNotice(String notice) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String error) {
        // On error the phone field is only re-enabled; no error text is shown.
        phoneNumber.setEnabled(true);
    }

    @Override
    public void showWarning(String warning) {

    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public void completeSignIn(boolean isSSO, String phone, String email, String customerId, String rewardsId) {

    }

    @Override
    public void openSignUp(String phone) {
        // Shows the given phone text as an error. The field is re-enabled and the success block
        // hidden. Empty text hides the error line, and non-empty text shows it and closes open
        // dialogs.
        phoneNumber.setEnabled(true);
        phoneNumberSuccessContainer.setVisibility(View.GONE);
        if (phone.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            this.phoneNumberError.setText(phone);
            this.phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void promptVerification(String customerId, String phone, String firstName) {

    }

    @Override
    public void saveCustomerId(String customerId) {

    }

    @Override
    public void logEvent(String event, HashMap attributes, String metricName, double incrementValue) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void setCartExpiry() {
    }
}
