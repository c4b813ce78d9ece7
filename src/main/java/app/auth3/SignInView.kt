/*
 * Shows a sign-in form that a LoginPresenter, created in onCreate and started in onViewCreated,
 * drives through the AuthView callbacks. Those callbacks either toggle labels in the bound layout
 * or pass dialogs, loading, metrics and completion on to the host, which they cast to
 * AuthFragment. The login option picks one of two input cards: noteCard for EMAIL and emailCard
 * for every other option. The concept's social-login string decides whether the hint, the guest
 * button and the Google card appear, both in setupViews and in the first-resume animation. In
 * onPause the typed username goes to AppCache, and setupViews pre-fills the input from the
 * "SigninUsername" preference.
 */
package app.auth3

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import com.daimajia.androidanimations.library.Techniques
import com.shawarmahouse.androidapp.R
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.ForgotPasswordDialogFragment
import com.ixravel.auth.views.PhoneTextWatcher
import com.ixravel.solosdk.api.models.objects.AllowedCountries
import com.ixravel.solosdk.api.models.objects.LoginOption
import app.auth2.LoginPresenter
import app.auth2.AuthView
import app.barcode.encode.InitialConfigAlt
import app.data.AppCache
import app.data.AppHelper
import app.data.SecurePrefs
import app.ui.KeyboardFragment
import app.ui.binding.ProfileFormBinding
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup

class SignInView : KeyboardFragment(), AuthView {

  /**
   * Resolved in onAttach and cleared in onDestroy. Several callbacks cast it to AuthFragment, so a
   * DialogHost that is not an AuthFragment throws ClassCastException there.
   */
  @JvmField var listener: DialogHost? = null
  /**
   * Set in onCreateView and nulled in onDestroyView, so every view-touching method goes through
   * binding?. and does nothing while no view exists.
   */
  @JvmField
  var binding: ProfileFormBinding? = null
  /**
   * Created in onCreate and replaceable through setPresenter; onViewCreated dereferences it with
   * !!, so it must be non-null by then.
   */
  @JvmField var presenter: LoginPresenter? = null
  @JvmField var forgotPasswordDialog: ForgotPasswordDialogFragment? = null

  /**
   * A lateinit value assigned in onViewCreated; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var loginOption: LoginOption

  @JvmField var lastEventTime: Long = 0L
  /**
   * Cleared on the first resume and never set back, so later resumes of the same retained instance
   * skip the card setup and the animation.
   */
  @JvmField var shouldAnimateOnResume = true

  @JvmField var countryPickerEnabled: Boolean = true
  @JvmField val countries: ArrayList<AllowedCountries> = ArrayList()
  @JvmField var dialCode: String = ""
  /**
   * -1 means no country chosen yet; setupViews moves it to 0 only while it is still -1, so an
   * index chosen earlier survives repeated setup.
   */
  @JvmField var selectedCountryIndex: Int = -1
  @JvmField var optionalFlag: Boolean = true

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val hostFragment = parentFragment
    // The activity takes precedence over the parent fragment; if neither implements DialogHost,
    // listener stays null.
    listener = when {
      context is DialogHost -> context
      hostFragment is DialogHost -> hostFragment
      else -> null
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Keeps this instance, with its presenter, countries and flags, across configuration changes
    // instead of recreating it.
    retainInstance = true
    presenter = LoginPresenter(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = run { val result = inflater.inflate(R.layout.fragment_sign_in, container, false); binding = ProfileFormBinding.bind(result); result }

  override fun onDestroy() {
    listener = null
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onPause() {
    super.onPause()
    // The username is saved only while no customer is stored, and it is taken from whichever input
    // card is currently visible.
    if (!SecurePrefs.getInstance().hasCustomer()) {
      val text: Editable? = if (binding?.noteCard?.visibility == View.VISIBLE) {
        binding?.noteInput?.text
      } else {
        binding?.emailInput?.text
      }
      AppCache.getInstance().setSigninUsername(text.toString())
    }
  }

  override fun onResume() {
    super.onResume()

    // The form is shown and animated in only on the first resume.
    if (shouldAnimateOnResume) {
      shouldAnimateOnResume = false
      binding?.also { formBinding ->
        formBinding.noteHint.visibility = View.VISIBLE
        if (loginOption == LoginOption.EMAIL) {
          formBinding.noteCard.visibility = View.VISIBLE
          formBinding.emailCard.visibility = View.GONE
        } else {
          formBinding.emailCard.visibility = View.VISIBLE
          formBinding.noteCard.visibility = View.GONE
        }
      }
      // Throws if the fragment has no DialogHost, and the cast below throws if the host is not an
      // AuthFragment.
      val currentListener = listener!!
      binding?.also { formBinding ->
        val authFragment = currentListener as AuthFragment
        val instance: Techniques = Techniques.SlideInUp
        val duration: Long = 300L

        // Delays are staggered from 300 ms: the hint at 300, the visible input card at 350, the
        // password hint at 400, its card at 450, submit at 500, the forgot-password text at 550
        // and the header at 800.
        authFragment.animateView(instance, duration, formBinding.noteHint, View.GONE)
        authFragment.animateView(instance, duration + 50, if (loginOption == LoginOption.EMAIL) formBinding.noteCard else formBinding.emailCard, View.GONE)
        authFragment.animateView(instance, duration + 100, formBinding.nameHint, View.GONE)
        authFragment.animateView(instance, duration + 150, formBinding.nameCard, View.GONE)
        authFragment.animateView(instance, duration + 200, formBinding.submitButton, View.GONE)
        authFragment.animateView(instance, duration + 250, formBinding.titleText, View.GONE)
        authFragment.animateView(instance, duration + 500, formBinding.headerBinding.containerView, View.GONE)

        val socialLoginOption = AppCache.getInstance().concept.socialLoginOption
        // Unlike setupViews, an exact "apple" value lands in the else branch and hides the hint,
        // the Google card and the guest button. Any other non-empty value animates the hint at 600
        // ms, the guest button at 650 ms when it contains "solo-guest" and the Google card at 700
        // ms when it contains "google".
        if (socialLoginOption.isNotEmpty() && socialLoginOption != "apple") {
          authFragment.animateView(instance, duration + 300, formBinding.hintText, View.GONE)

          if (socialLoginOption.contains("solo-guest")) {
            authFragment.animateView(instance, duration + 350, formBinding.cancelButton, View.GONE)
          } else {
            formBinding.cancelButton.visibility = View.GONE
          }

          if (socialLoginOption.contains("google")) {
            authFragment.animateView(instance, duration + 400, formBinding.formCard, View.GONE)

          } else {
            binding?.formCard?.visibility = View.GONE
          }

        } else {
          binding?.also {
            it.hintText.visibility = View.GONE
            it.formCard.visibility = View.GONE
            it.cancelButton.visibility = View.GONE
          }
        }

      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Initialize
    loginOption = AppCache.getInstance().concept.loginOption
    // loginOption is assigned first, so any presenter callback that reads it during start() finds
    // it initialized.
    presenter!!.start()
  }

  override fun showError(error: String) {
    // Passing an empty string to the forgot-password dialog clears its error before the host shows
    // the new one.
    forgotPasswordDialog?.showError("")
    listener?.also { (it as AuthFragment).showError(error) }
  }

  override fun showInfo(error: String) {
    binding?.also {
      // An empty message hides noteLabel and any other text shows in it; showWarning and
      // openSignUp apply the same rule to emailLabel and nameLabel.
      if ("".contentEquals(error)) it.noteLabel.visibility = View.GONE else {
        it.noteLabel.text = error;
        it.noteLabel.visibility = View.VISIBLE
      }
    }
    // Host dialogs are dismissed even when the view is gone.
    listener?.dismissDialogs()
  }

  override fun showWarning(error: String) {
    binding?.also {
      if ("".contentEquals(error)) it.emailLabel.visibility = View.GONE else {
        it.emailLabel.text = error;
        it.emailLabel.visibility = View.VISIBLE
      }
    }
  }

  override fun showNotice(error: String) {

  }

  override fun showMessage(success: String) {
    // The forgot-password dialog and the host's dialogs close before the alert opens, so only the
    // alert stays on screen.
    forgotPasswordDialog?.dismiss()
    listener?.dismissDialogs()
    listener?.also { (it as AuthFragment).showAlertDialog("", success) }
  }

  override fun showToast(error: String) {

  }

  /**
   * Forwards to the host's metric logger with a fixed 0.0, not the given duration; the !! throws
   * once the fragment is detached.
   */
  override fun logEvent(event: String?, w: HashMap<String, String>?, widgets: String?, duration: Double) {
    (listener!! as AuthFragment).logEventMetric(event, w, widgets, 0.0)
  }

  override fun openSignUp(error: String) {
    binding?.also {
      // Unlike showInfo, host dialogs are dismissed only while a binding exists.
      if ("".contentEquals(error)) it.nameLabel.visibility = View.GONE else {
        it.nameLabel.text = error;
        it.nameLabel.visibility = View.VISIBLE
      }
      listener?.dismissDialogs()
    }
  }

  override fun promptVerification(customerId: String, email: String, password: String) {
    listener?.also { (it as AuthFragment).promptVerification(customerId, email, password) }
  }


  override fun completeSignIn(
    guest: Boolean,
    customerId: String,
    email: String,
    password: String,
    phoneNumber: String
  ) {
    listener?.also { (it as AuthFragment).completeSignIn(guest, customerId, email, password, phoneNumber) }
  }

  override fun saveCustomerId(customerId: String) {
    // requireContext throws IllegalStateException if this runs while the fragment is detached.
    InitialConfigAlt.logSignIn(requireContext(), customerId)
  }

  override fun showLoading() {
    listener?.also { (it as AuthFragment).showLoading() }
  }

  override fun setPresenter(presenter: Any) {
    // Any object other than a LoginPresenter throws ClassCastException here.
    this.presenter = presenter as LoginPresenter
  }

  override fun setupFonts() {
  }

  // The sign-in form holds no cart, so there is no expiry to show.
  override fun setCartExpiry() {
  }

  override fun setupTranslations() {
    binding?.also {
      // For any option other than EMAIL, the top hint reads as a phone label, matching the card
      // that setupViews shows for those options.
      it.noteHint.text = (
          if (loginOption != LoginOption.EMAIL)
            AppCache.getInstance().translateOrDefault("phone_number", "PHONE NUMBER")
          else
            AppCache.getInstance().translateOrDefault("username_caps", "USERNAME")
          )

      // The hint is lowercased in the default locale and then has its first letter raised, so
      // "ENTER PHONE NUMBER" becomes "Enter phone number".
      it.emailInput.hint = AppCache.getInstance().translateOrDefault("enter_phone_number_caps", "ENTER PHONE NUMBER").lowercase(Locale.getDefault())
        .capitalize()

      it.noteInput.hint = AppCache.getInstance().translateOrDefault("enter_mobile_or_email_address", "enter_mobile_or_email_address").lowercase(Locale.getDefault())
        .capitalize()

      it.emailHint.text =
        AppCache.getInstance().translate("phone_number")
      it.nameHint.text = AppCache.getInstance().translate("password")
      it.nameInput.hint = AppCache.getInstance().translateOrDefault("please_type_your_password_here", "Please type your password here").lowercase(Locale.getDefault())
        .capitalize()
      it.submitButton.text = AppCache.getInstance().translate("sign_in")
      it.titleText.text = AppCache.getInstance().translate("forgot_password")
      it.hintText.text = AppCache.getInstance().translate("or")
      it.cancelButton.text = AppCache.getInstance().translateOrDefault("sign_in_as_guest", "SIGN IN AS GUEST")
      it.errorText.text = AppCache.getInstance().translateOrDefault("sign_in_with_google", "Sign in with Google")
    }
  }

  override fun setupViews() {
    val socialOption = AppCache.getInstance().concept.socialLoginOption
    binding?.also {
      // An empty social option hides all three social views. In the non-empty branch the guest
      // button and Google card are only ever made visible, never hidden, so they keep their layout
      // or earlier visibility when the substring is absent.
      if ("".contentEquals(socialOption)) {
        it.hintText.visibility = View.GONE
        it.formCard.visibility = View.GONE
        it.cancelButton.visibility = View.GONE
      } else {
        if ("apple".contentEquals(socialOption)) {
          it.hintText.visibility = View.GONE
        } else {
          it.hintText.visibility = View.VISIBLE
        }

        if (socialOption.contains("solo-guest")) {
          it.cancelButton.visibility = View.VISIBLE
        }

        if (socialOption.contains("google")) {
          it.formCard.visibility = View.VISIBLE
        }
      }

      if (loginOption != LoginOption.EMAIL) {
        it.emailCard.visibility = View.VISIBLE
        it.noteCard.visibility = View.GONE
        // Pre-fills the visible card from the saved "SigninUsername" preference; the fallback is
        // an empty string.
        it.emailInput.setText(AppCache.getInstance().prefs.getString("SigninUsername", ""));
      } else {
        it.noteCard.visibility = View.VISIBLE
        it.emailCard.visibility = View.GONE
        it.noteInput.setText(AppCache.getInstance().prefs.getString("SigninUsername", ""));
      }
    }

    // Initialize input field
    binding?.also { formBinding ->
      if (AppCache.getInstance().concept.allowedCountries.size == 1) {
        formBinding.countrySpinner.background = null
        formBinding.countrySpinner.isEnabled = false
      }
      // Replaces the list, so each call of setupViews leaves only the concept's countries in it.
      countries.clear()
      countries.addAll(AppCache.getInstance().concept.allowedCountries)
      // dialCode defaults to the first country's code only while it is still empty, so a code
      // picked earlier is kept.
      if (dialCode.isEmpty() && countries.size > 0) {
        // Takes the first country's dial code only when the concept lists any allowed countries.
        dialCode = countries[0].dialCode
      }
      if (selectedCountryIndex == -1 && countries.size > 0) {
        selectedCountryIndex = 0
      }

      formBinding.countrySpinner.onItemSelectedListener = CountrySpinnerListener(this, 4)
      formBinding.countrySpinner.adapter = CountryCodeAdapter(requireContext(), countries)
      // The phone field allows 13 characters minus the dial code's digits, so "+971" gives 13 - 3
      // = 10 and an empty code gives 13. The filter is set only here, from the dial code at setup
      // time.
      val maxLength = 13 - dialCode.replace("+", "").length
      formBinding.emailInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

      val phoneWatcher: PhoneTextWatcher = PhoneTextWatcher(this, 4)
      val inputWatcher = PhoneInputWatcher(formBinding, this)
      formBinding.emailInput.addTextChangedListener(phoneWatcher)
      formBinding.nameInput.addTextChangedListener(inputWatcher)
      formBinding.nameInput.setOnEditorActionListener(EditorActionListener(this, 1))

      binding?.avatarImage?.setOnClickListener(AuthFormClickListener(this, formBinding, 0))
      binding?.submitButton?.setOnClickListener(AuthFormClickListener(this, formBinding, 1))

      formBinding.titleText.setOnClickListener(AuthActionClickListener(this, 0))
      formBinding.cancelButton.setOnClickListener(AuthActionClickListener(this, 1))
      formBinding.formCard.setOnClickListener(AuthActionClickListener(this, 2))

      val langs: List<String> = AppCache.getInstance().concept.languages.toList();

      binding?.headerBinding?.also { lang ->
        lang.frenchOption.visibility = if (langs.find { item -> item.equals("fr", ignoreCase = true) }.isNullOrEmpty()) View.GONE else View.VISIBLE
        (lang.englishOption as View).visibility = if (langs.find { item -> item.equals("en-us", ignoreCase = true) }.isNullOrEmpty()) View.GONE else View.VISIBLE
        lang.arabicOption.visibility = if (langs.find { item -> item.equals("ar-sa", ignoreCase = true) }.isNullOrEmpty()) View.GONE else View.VISIBLE

        (lang.languageGroup as SegmentedButtonGroup?)?.also {
          // Arabic maps to segment 0, French to 1 and every other language to 2.
          val position = if (AppHelper.getInstance().isArabic) 0 else if (AppHelper.getInstance().isFrench) 1 else 2
          it.setPosition(position, true);
          it.setOnPositionChangedListener(LanguageSegmentListener(this, it, formBinding));
        }
      }

      // Focus goes to noteInput whatever the login option is, including when noteCard is hidden.
      formBinding.noteInput.requestFocus()
    }
  }

  companion object {
    // Compose's stability marker for this class, read by the click and segment listeners.
    const val STABLE = 0
  }

}
