/*
 * Shows a sign-up form with name, phone, optional email and password fields, a dial-code spinner,
 * a language switch and an optional Google button, and serves as the AuthView a LoginPresenter
 * drives. onCreate builds the presenter and retains the instance, onCreateView inflates and binds
 * the views, and onViewCreated reads the login option from the cached concept before starting the
 * presenter. setupViews sets visibility, the country list, input limits and listeners from that
 * concept, and onResume plays a staggered entry animation once. The show* and openSignUp callbacks
 * write presenter messages into per-field error labels, while loading, verification, sign-in and
 * event calls go to the parent AuthFragment.
 */
package com.ixravel.auth.views;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.daimajia.androidanimations.library.Techniques;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.solosdk.api.models.objects.LoginOption;

import app.auth2.AuthView;
import app.auth2.LoginPresenter;
import app.auth3.CountryCodeAdapter;
import app.auth3.CountrySpinnerListener;
import app.data.AppCache;
import app.data.AppHelper;
import translation.TranslationHelper;
import app.ui.KeyboardFragment;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class RegisterFragment extends KeyboardFragment implements AuthView {

    // Bound through the R class of the company.tap.gosellapi package rather than the app's R; the
    // binding class resolves it the same way, so both places must change together.
    @BindView(company.tap.gosellapi.R.id.container)
    LinearLayout container;

    public boolean enabled = true;
    @BindView(R.id.full_name_container)
    CardView fullNameContainer;

    @BindView(R.id.first_name)
    EditText firstName;

    @BindView(R.id.full_name_error)
    TextView fullNameError;

    @BindView(R.id.phone_number_container)
    CardView phoneNumberContainer;

    @BindView(R.id.phone_number)
    EditText phoneNumber;

    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;

    @BindView(R.id.username_container)
    CardView emailAddressContainer;

    @BindView(R.id.username)
    EditText emailAddress;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.username_error)
    TextView emailAddressError;

    @BindView(R.id.password_error)
    TextView passwordError;

    @BindView(R.id.password_container)
    CardView passwordContainer;

    @BindView(R.id.register)
    Button register;

    @BindView(R.id.google)
    CardView google;

    @BindView(R.id.phone_number_prefix)
    Spinner phoneNumberPrefix;

    @BindView(R.id.tvGoogle)
    TextView tvGoogle;

    @BindView(R.id.language_container)
    ConstraintLayout languageContainer;

    @BindView(R.id.language_segmented)
    SegmentedButtonGroup languageSegmented;

    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @BindView(R.id.or)
    TextView or;

    // Starts true and is cleared the first time onResume runs, so the entry animation plays once
    // per fragment instance; because the instance is retained, it stays false across configuration
    // changes.
    public boolean animationPending = true;

    @BindView(R.id.ivHidePassword)
    ImageView ivHidePassword;

    // Assigned in onViewCreated; EMAIL shows and animates the email row, and any other value hides
    // it.
    public LoginOption loginOption;

    public RegisterFragment() {
        // Required empty public constructor
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException for any object that is not a LoginPresenter.
        this.presenter = (LoginPresenter) presenter;
    }

    public LoginPresenter presenter;

    // Requires the parent fragment to be an AuthFragment; another parent fails the cast, and a
    // fragment with no parent throws NullPointerException on the call.
    @Override
    public void showLoading() {
        ((AuthFragment) getParentFragment()).showLoading();
    }

    // Final and kept on the retained instance; setupViews clears and refills it on each run, and
    // the spinner adapter is given this same list.
    public final ArrayList<AllowedCountries> allowedCountries = new ArrayList<>();
    // Empty means no dial code chosen yet; setupViews then takes the first allowed country's code
    // and uses its digit count to size the phone field.
    public String dialCode = "";
    // -1 means no country selected; setupViews moves it to 0 once at least one allowed country
    // exists.
    public int selectedCountryIndex = -1;

    @Override
    public void promptVerification(String language, String dialCode, String phoneNum) {
        ((AuthFragment) getParentFragment()).promptVerification(language, dialCode, phoneNum);
    }

    @Override
    public void completeSignIn(boolean success, String message, String status, String accessToken, String customerId) {
        ((AuthFragment) getParentFragment()).completeSignIn(success, message, status, accessToken, customerId);
    }

    @Override
    public void showMessage(String message) {

    }


    // Routes messages to the full-name error label: an empty message hides it, and any other text
    // is shown. A null message, or a call before the views are bound, throws NullPointerException,
    // which is swallowed and leaves the label as it was.
    @Override
    public void showToast(final String message) {
        try {
            if (message.isEmpty()) ((View) fullNameError).setVisibility(View.GONE);
            else {
                fullNameError.setText(message);
                fullNameError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {
        }
    }

    // Same pattern as showToast on the email error label; showNotice writes to the same label, so
    // whichever call comes last decides what is shown.
    @Override
    public void showInfo(final String message) {
        try {
            if (message.isEmpty()) ((View) emailAddressError).setVisibility(View.GONE);
            else {
                emailAddressError.setText(message);
                emailAddressError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {
        }
    }

    // Same pattern as showToast on the phone-number error label.
    @Override
    public void showWarning(final String message) {
        try {
            if (message.isEmpty()) ((View) phoneNumberError).setVisibility(View.GONE);
            else {
                phoneNumberError.setText(message);
                phoneNumberError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {
        }
    }

    // Shows or hides the password error label, with the same empty and null handling as showToast.
    @Override
    public void openSignUp(final String message) {
        try {
            if (message.isEmpty()) passwordError.setVisibility(View.GONE);
            else {
                passwordError.setText(message);
                passwordError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {
        }

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNotice(final String message) {
        try {
            if (message.isEmpty()) ((View) emailAddressError).setVisibility(View.GONE);
            else {
                emailAddressError.setText(message);
                emailAddressError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void saveCustomerId(String customerId) {

    }

    // Forwards the event name, values and first extra argument to the parent AuthFragment.
    @Override
    public void logEvent(String event, HashMap values, String dummy1, double dummyDouble) {
        ((AuthFragment) getParentFragment()).logEventMetric(event, values, dummy1, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment skips onCreate on configuration changes, so the presenter and the
        // country, dial-code and animation fields survive rotation.
        setRetainInstance(true);
        presenter = new LoginPresenter(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // Every view field stays null until this call, so nothing may touch the views earlier.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animationPending) {
            animationPending = false;
            container.setVisibility(View.VISIBLE);
            try {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (baseActivity != null) {

                    // Delays rise from 300 to 1000 ms so rows slide in from top to bottom; when
                    // the option is not EMAIL the 500 and 550 ms email pair is skipped, leaving a
                    // gap instead of moving later rows up.
                    Techniques techniques = Techniques.SlideInUp;
                    baseActivity.animateSpringView(techniques, 300, fullNameLabel, 8);
                    baseActivity.animateSpringView(techniques, 350, fullNameContainer, 8);
                    baseActivity.animateSpringView(techniques, 400, phoneNumberLabel, 8);
                    baseActivity.animateSpringView(techniques, 450, phoneNumberContainer, 8);

                    if (loginOption == LoginOption.EMAIL) {
                        baseActivity.animateSpringView(techniques, 500, emailAddressLabel, 8);
                        baseActivity.animateSpringView(techniques, 550, emailAddressContainer, 8);
                    }

                    baseActivity.animateSpringView(techniques, 600, passwordLabel, 8);
                    baseActivity.animateSpringView(techniques, 650, passwordContainer, 8);
                    baseActivity.animateSpringView(techniques, 750, register, 8);
                    baseActivity.animateSpringView(techniques, 900, languageContainer, 8);

                    //social login
                    String socialLoginOption = AppCache.getInstance().getConcept().getSocialLoginOption();
                    // Null, empty or "apple" in any case hides both the divider and the Google
                    // button. Otherwise the divider animates and the button animates only when the
                    // option contains lowercase "google"; for example "facebook" shows the divider
                    // and hides the button.
                    if (socialLoginOption == null || socialLoginOption.isEmpty() || socialLoginOption.equalsIgnoreCase("apple")) {
                        or.setVisibility(View.GONE);
                        google.setVisibility(View.GONE);
                    } else {

                        baseActivity.animateSpringView(techniques, 950, or, 8);
                        if (socialLoginOption.contains("google")) {
                            baseActivity.animateSpringView(techniques, 1000, google, 8);
                        } else {
                            google.setVisibility(View.GONE);
                        }
                    }
                }

            } catch (Exception ex) {
                // Any failure, such as a host that is not a BaseActivity, is printed and skips the
                // rest of the animations; animationPending is already false, so they are not
                // retried.
                ex.printStackTrace();
            }
        }
    }

    // Fills hints, labels and button text from translation keys; the hints, the full-name label
    // and the register button carry English fallbacks, and the other labels do not.
    @Override
    public void setupTranslations() {
        firstName.setHint(AppCache.getInstance().translateOrDefault("enter_your_firstname_and_lastname","Enter your first name and last name"));
        TranslationHelper.setTranslatedText("full_name","FULL NAME", fullNameLabel);
        TranslationHelper.setTranslatedText("phone_number", phoneNumberLabel);
        TranslationHelper.setTranslatedText("email_address", emailAddressLabel);
        TranslationHelper.setTranslatedText("password", passwordLabel);
        password.setHint(AppCache.getInstance().translateOrDefault("please_type_your_password_here","Please type your password here"));
        register.setText(AppCache.getInstance().translateOrDefault("register","REGISTER"));
        TranslationHelper.setTranslatedText("or", or);
        TranslationHelper.setTranslatedText("sign_in_with_google", tvGoogle);
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before presenter.start(), because setupViews and onResume both branch
        // on it.
        loginOption = AppCache.getInstance().getConcept().getLoginOption();
        presenter.start();
    }


    // Reads the cached concept to decide which rows, buttons and language segments are visible,
    // loads the allowed countries into the spinner, limits the phone length, and attaches the
    // watchers and click and language listeners.
    @Override
    public void setupViews() {

        String value = AppCache.getInstance().getConcept().getSecondaryLanguage();
        if (value == null || value.isEmpty()) {
            // INVISIBLE keeps the switch's space in the layout, unlike GONE.
            languageContainer.setVisibility(View.INVISIBLE);
        }
        // A null social login option leaves the "or" divider and the Google button as they are.
        if (AppCache.getInstance().getConcept().getSocialLoginOption() != null
                && AppCache.getInstance().getConcept().getSocialLoginOption().contains("google")) {
            or.setVisibility(View.VISIBLE);
            google.setVisibility(View.VISIBLE);
        }
        if (loginOption == LoginOption.EMAIL) {
            emailAddressContainer.setVisibility(View.VISIBLE);
            emailAddressLabel.setVisibility(View.VISIBLE);
        } else {
            emailAddressContainer.setVisibility(View.GONE);
            emailAddressLabel.setVisibility(View.GONE);
        }

        //remove drawable for single country
        if (AppCache.getInstance().getConcept().getAllowedCountries().size() == 1) {
            // With exactly one allowed country there is nothing to choose, so the spinner loses
            // its drop-down background and is disabled.
            phoneNumberPrefix.setBackground(null);
            phoneNumberPrefix.setEnabled(false);
        }

        // Replaces the retained list's contents with the concept's countries on each run.
        allowedCountries.clear();
        allowedCountries.addAll(AppCache.getInstance().getConcept().getAllowedCountries());
        // Keeps a dial code restored on the retained instance and otherwise takes the first
        // allowed country's code, when the concept allows any.
        if (dialCode.isEmpty() && allowedCountries.size() > 0)
            dialCode = allowedCountries.get(0).getDialCode();
        // A retained selection is kept; with an empty country list the index stays -1.
        if (selectedCountryIndex == -1) {
            if (allowedCountries.size() > 0) {
                selectedCountryIndex = 0;
            }
        }

        phoneNumberPrefix.setOnItemSelectedListener(new CountrySpinnerListener(this, 3));
        CountryCodeAdapter adapter = new CountryCodeAdapter(requireContext(), allowedCountries);
        phoneNumberPrefix.setAdapter(adapter);

        // The phone field and the dial-code digits share a budget of 13: "+971" leaves 13 - 3 = 10
        // digits, and an empty dial code leaves 13. The limit uses the dial code current at setup.
        phoneNumber.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(13 - dialCode.replace("+", "").length()),
        });

        // One watcher class serves both fields, and the integer tells it which one it is attached
        // to: 0 for the phone, 1 for the password.
        TextWatcher phoneWatcher = new RegisterTextWatcher(this, 0);
        TextWatcher passwordWatcher = new RegisterTextWatcher(this, 1);

        phoneNumber.addTextChangedListener(phoneWatcher);
        password.addTextChangedListener(passwordWatcher);

        // The same click class handles three views, told apart by the integer: 0 for the
        // hide-password icon, 1 for register, 2 for Google.
        ivHidePassword.setOnClickListener(new RegisterClickListener(this, 0));
        register.setOnClickListener(new RegisterClickListener(this, 1));
        google.setOnClickListener(new RegisterClickListener(this, 2));

        ArrayList<String> languages = new ArrayList<>(AppCache.getInstance().getConcept().getLanguages());

        if (languages.size() > 0)
            for (String language : languages) {
                // Only "fr", "en-us" and "ar-sa", in any case, reveal a segment; other codes are
                // ignored, and segments not listed keep their layout visibility.
                if (language.equalsIgnoreCase("fr")) {
                    french.setVisibility(View.VISIBLE);
                } else if (language.equalsIgnoreCase("en-us")) {
                    english.setVisibility(View.VISIBLE);
                } else if (language.equalsIgnoreCase("ar-sa")) {
                    arabic.setVisibility(View.VISIBLE);
                }
            }

        int langPosition;

        // Arabic maps to segment 0, French to 1, and anything else to 2.
        if (AppHelper.getInstance().isArabic()) {
            langPosition = 0;
        } else if (AppHelper.getInstance().isFrench()) {
            langPosition = 1;
        } else {
            langPosition = 2;
        }
        // The listener is attached after the initial position is set, so this setup does not reach
        // it.
        languageSegmented.setPosition(langPosition, true);
        languageSegmented.setOnPositionChangedListener(new RegisterLanguageListener(this));
    }


    // Also bound by ButterKnife; onResume animates these labels and setupTranslations fills their
    // text.
    @BindView(R.id.full_name_label)
    TextView fullNameLabel;

    @BindView(R.id.phone_number_label)
    TextView phoneNumberLabel;

    @BindView(R.id.username_label)
    TextView emailAddressLabel;

    @BindView(R.id.password_label)
    TextView passwordLabel;

    // Made visible in setupViews only when the concept lists the matching language.
    @BindView(R.id.french)
    SegmentedButton french;

    @BindView(R.id.arabic)
    SegmentedButton arabic;

    @BindView(R.id.english)
    SegmentedButton english;

    @Override
    public void setCartExpiry() {
    }
}
