package app.auth3

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daimajia.androidanimations.library.Techniques
import com.shawarmahouse.androidapp.R
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.ForgotPasswordDialogFragment
import com.ixravel.auth.views.PhoneTextWatcher
import com.ixravel.solosdk.api.models.objects.AllowedCountries
import com.ixravel.solosdk.api.models.objects.LoginOption
import app.auth2.LoginPresenter
import app.auth2.SignInIntent
import app.common.IntentUtils
import app.data.AppCache
import app.data.AppHelper
import app.data.SecurePrefs
import app.ui.KeyboardFragment
import app.ui.binding.ProfileFormBinding

class SignInView : KeyboardFragment(), SignInIntent {

  var listener: Listener? = null
  var binding: ProfileFormBinding? = null
  private var presenter: LoginPresenter? = null
  private var forgotPasswordDialog: ForgotPasswordDialogFragment? = null

  private lateinit var loginOption: LoginOption

  private var lastEventTime: Long = 0L
  private var shouldAnimateOnResume = true

  private var countryPickerEnabled: Boolean = true
  private val countries: ArrayList<AllowedCountries> = ArrayList()
  private var dialCode: String = ""
  private var selectedCountryIndex: Int = -1
  private var optionalFlag: Boolean = true

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val hostFragment = parentFragment
    // An Activity that implements Listener wins over a parent fragment that does. With neither,
    // listener stays null and the later listener!! uses throw.
    listener = when {
      context is Listener -> context
      hostFragment is Listener -> hostFragment
      else -> null
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment instance survives configuration changes, so the presenter and fields such as
    // shouldAnimateOnResume, dialCode and countries keep their values across them.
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
    // The typed username or phone number is cached only while no customer is stored, so it can be
    // restored on the next visit to the form.
    if (!SecurePrefs.getInstance().hasCustomer()) {
      // Reads whichever of the username or phone field is showing, following the visibility that
      // setupViews and onResume set from loginOption.
      val text: Editable? = if (binding?.usernameContainer?.visibility == View.VISIBLE) {
        binding?.username?.text
      } else {
        binding?.phoneNumber?.text
      }
      // A null Editable becomes the string "null" through toString().
      AppCache.getInstance().setSigninUsername(text.toString())
    }
  }

  override fun onResume() {
    super.onResume()

    // The form is shown and animated in only on the first resume.
    if (shouldAnimateOnResume) {
      // Cleared before any animation runs, so a later resume leaves the form as it stands rather
      // than replaying the slide-in.
      shouldAnimateOnResume = false
      binding?.also { formBinding ->
        formBinding.usernameLabel.visibility = View.VISIBLE
        if (loginOption == LoginOption.EMAIL) {
          formBinding.usernameContainer.visibility = View.VISIBLE
          formBinding.phoneNumberContainer.visibility = View.GONE
        } else {
          formBinding.phoneNumberContainer.visibility = View.VISIBLE
          formBinding.usernameContainer.visibility = View.GONE
        }
      }
      // Throws if onAttach found no Listener in the context or parent fragment; the cast below
      // also requires that listener to be an AuthFragment.
      val currentListener = listener!!
      binding?.also { formBinding ->
        val authFragment = currentListener as AuthFragment
        val instance: Techniques = Techniques.SlideInUp
        val duration: Long = 300L

        authFragment.animateView(instance, duration, formBinding.usernameLabel, View.GONE)
        // Delays step by 50 ms per row from a 300 ms base, so rows slide in from top to bottom.
        // The language row comes last at 800 ms, after any social buttons at 600 to 700 ms.
        authFragment.animateView(instance, duration + 50, if (loginOption == LoginOption.EMAIL) formBinding.usernameContainer else formBinding.phoneNumberContainer, View.GONE)
        authFragment.animateView(instance, duration + 100, formBinding.passwordLabel, View.GONE)
        authFragment.animateView(instance, duration + 150, formBinding.passwordContainer, View.GONE)
        authFragment.animateView(instance, duration + 200, formBinding.signIn, View.GONE)
        authFragment.animateView(instance, duration + 250, formBinding.forgotPassword, View.GONE)
        authFragment.animateView(instance, duration + 500, formBinding.language.languageContainer, View.GONE)

        val socialLoginOption = AppCache.getInstance().concept.socialLoginOption
        // "apple" alone hides the "or" divider and both social buttons here. setupViews also hides
        // only the divider for that value.
        if (socialLoginOption.isNotEmpty() && socialLoginOption != "apple") {
          authFragment.animateView(instance, duration + 300, formBinding.or, View.GONE)

          // contains() matches substrings, so one option string can enable both guest and Google
          // sign-in.
          if (socialLoginOption.contains("solo-guest")) {
            authFragment.animateView(instance, duration + 350, formBinding.guest, View.GONE)
          } else {
            formBinding.guest.visibility = View.GONE
          }

          if (socialLoginOption.contains("google")) {
            authFragment.animateView(instance, duration + 400, formBinding.google, View.GONE)

          } else {
            binding?.google?.visibility = View.GONE
          }

        } else {
          binding?.also {
            it.or.visibility = View.GONE
            it.google.visibility = View.GONE
            it.guest.visibility = View.GONE
          }
        }

      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Initialize
    loginOption = AppCache.getInstance().concept.loginOption
    presenter!!.start()
  }

  override fun showError(error: String) {
    // An empty string is passed to the forgot-password dialog. The error itself is shown only
    // through the host AuthFragment.
    forgotPasswordDialog?.showError("")
    listener?.also { (it as AuthFragment).showError(error) }
  }

  override fun showInfo(error: String) {
    binding?.also {
      // An empty message hides the error label rather than showing blank text. showWarning and
      // openSignUp follow the same rule for the phone and password errors.
      if ("".contentEquals(error)) it.usernameError.visibility = View.GONE else {
        it.usernameError.text = error;
        it.usernameError.visibility = View.VISIBLE
      }
    }
    listener?.dismissDialogs()
  }

  override fun showWarning(error: String) {
    binding?.also {
      if ("".contentEquals(error)) it.phoneNumberError.visibility = View.GONE else {
        it.phoneNumberError.text = error;
        it.phoneNumberError.visibility = View.VISIBLE
      }
    }
  }

  override fun showNotice(error: String) {

  }

  override fun showMessage(success: String) {
    forgotPasswordDialog?.dismiss()
    listener?.dismissDialogs()
    listener?.also { (it as AuthFragment).showAlertDialog("", success) }
  }

  override fun showToast(error: String) {

  }

  override fun logEvent(event: String, w: HashMap<String, Any>, widgets: String, duration: Double) {
    (listener!! as AuthFragment).logEventMetric(event, w, widgets, 0.0)
  }

  override fun openSignUp(error: String) {
    binding?.also {
      if ("".contentEquals(error)) it.passwordError.visibility = View.GONE else {
        it.passwordError.text = error;
        it.passwordError.visibility = View.VISIBLE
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
    IntentUtils.saveCustomerId(requireContext(), customerId)
  }

  override fun showLoading() {
    listener?.also { (it as AuthFragment).showLoading() }
  }

  override fun setPresenter(presenter: LoginPresenter) {
    this.presenter = presenter
  }

  override fun setupFonts() {
  }

  override fun setupTranslations() {
    binding?.also {
      it.usernameLabel.text = (
          if (loginOption != LoginOption.EMAIL)
            AppCache.getInstance().translateOrDefault("phone_number", "PHONE NUMBER")
          else
            AppCache.getInstance().translateOrDefault("username_caps", "USERNAME")
          )

      it.phoneNumber.hint = AppCache.getInstance().translateOrDefault("enter_phone_number_caps", "ENTER PHONE NUMBER").toLowerCase()
        .capitalize()

      it.username.hint = AppCache.getInstance().translateOrDefault("enter_mobile_or_email_address", "enter_mobile_or_email_address").toLowerCase()
        .capitalize()

      it.phoneNumberLabel.text =
        AppCache.getInstance().translate("phone_number")
      it.passwordLabel.text = AppCache.getInstance().translate("password")
      it.password.hint = AppCache.getInstance().translateOrDefault("please_type_your_password_here", "Please type your password here").toLowerCase()
        .capitalize()
      it.signIn.text = AppCache.getInstance().translate("sign_in")
      it.forgotPassword.text = AppCache.getInstance().translate("forgot_password")
      it.or.text = AppCache.getInstance().translate("or")
      it.guest.text = AppCache.getInstance().translateOrDefault("sign_in_as_guest", "SIGN IN AS GUEST")
      it.tvGoogle.text = AppCache.getInstance().translateOrDefault("sign_in_with_google", "Sign in with Google")
    }
  }

  override fun setupViews() {
    val socialOption = AppCache.getInstance().concept.socialLoginOption
    binding?.also {
      if ("".contentEquals(socialOption)) {
        it.or.visibility = View.GONE
        it.google.visibility = View.GONE
        it.guest.visibility = View.GONE
      } else {
        if ("apple".contentEquals(socialOption)) {
          it.or.visibility = View.GONE
        } else {
          it.or.visibility = View.VISIBLE
        }

        if (socialOption.contains("solo-guest")) {
          it.guest.visibility = View.VISIBLE
        }

        if (socialOption.contains("google")) {
          it.google.visibility = View.VISIBLE
        }
      }

      if (loginOption != LoginOption.EMAIL) {
        it.phoneNumberContainer.visibility = View.VISIBLE
        it.usernameContainer.visibility = View.GONE
        // Restores the value cached in onPause under "SigninUsername" into whichever field matches
        // loginOption.
        it.phoneNumber.setText(AppCache.getInstance().preferences.getString("SigninUsername", ""));
      } else {
        it.usernameContainer.visibility = View.VISIBLE
        it.phoneNumberContainer.visibility = View.GONE
        it.username.setText(AppCache.getInstance().preferences.getString("SigninUsername", ""));
      }
    }

    // Initialize input field
    binding?.also { formBinding ->
      if (AppCache.getInstance().concept.allowedCountries.size == 1) {
        formBinding.phoneNumberPrefix.background = null
        formBinding.phoneNumberPrefix.isEnabled = false
      }
      // Appends rather than replaces, so each call of setupViews adds the concept's countries to
      // the list again.
      countries.addAll(AppCache.getInstance().concept.allowedCountries)
      if (dialCode.isEmpty()) {
        // Throws when the concept lists no allowed countries, because countries[0] is read before
        // any size check; the index check below guards only selectedCountryIndex.
        dialCode = countries[0].dialCode
      }
      if (selectedCountryIndex == -1 && countries.size > 0) {
        selectedCountryIndex = 0
      }

      formBinding.phoneNumberPrefix.onItemSelectedListener = CountrySpinnerListener(this, 4)
      formBinding.phoneNumberPrefix.adapter = CountryCodeAdapter(requireContext(), countries)
      // The phone field length shrinks as the dial code grows: with "+971" the code is 3 digits,
      // leaving 13 - 3 = 10 digits for the number. The limit is computed once from the dial code
      // held at this point.
      val maxLength = 13 - dialCode.replace("+", "").length
      formBinding.phoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

      val phoneWatcher: PhoneTextWatcher = PhoneTextWatcher(this, 4)
      val inputWatcher = PhoneInputWatcher(formBinding, this)
      formBinding.phoneNumber.addTextChangedListener(phoneWatcher)
      formBinding.password.addTextChangedListener(inputWatcher)
      formBinding.password.setOnEditorActionListener(EditorActionListener(this, 1))

      binding?.ivHidePassword?.setOnClickListener(AuthFormClickListener(this, formBinding, 0))
      binding?.signIn?.setOnClickListener(AuthFormClickListener(this, formBinding, 1))

      formBinding.forgotPassword.setOnClickListener(AuthActionClickListener(this, 0))
      formBinding.guest.setOnClickListener(AuthActionClickListener(this, 1))
      formBinding.google.setOnClickListener(AuthActionClickListener(this, 2))

      val langs: List<String> = AppCache.getInstance().concept.languages.toList();

      binding?.language?.also { lang ->
        lang.french.visibility = if (langs.find { item -> item.equals("fr", ignoreCase = true) }.isNullOrEmpty()) View.GONE else View.VISIBLE
        lang.english.visibility = if (langs.find { item -> item.equals("en-us", ignoreCase = true) }.isNullOrEmpty()) View.GONE else View.VISIBLE
        lang.arabic.visibility = if (langs.find { item -> item.equals("ar-sa", ignoreCase = true) }.isNullOrEmpty()) View.GONE else View.VISIBLE

        lang.languageGroup?.also {
          // Segment positions run 0 for Arabic, 1 for French and 2 otherwise.
          val position = if (AppHelper.getInstance().isArabic) 0 else if (AppHelper.getInstance().isFrench) 1 else 2
          it.setPosition(position, true);
          it.setOnPositionChangedListener(LanguageSegmentListener(this, it, formBinding));
        }
      }

      // Focus goes to the username field even when loginOption hides it in favour of the phone
      // field.
      formBinding.username.requestFocus()
    }
  }

}
