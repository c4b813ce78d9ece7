/*
 * Runs the guest sign-in form: the user picks a country from a spinner, types a full name and
 * phone digits, and the fragment passes them to a LoginPresenter, then reacts to the presenter's
 * AuthView callbacks. The chosen dialCode and selectedCountryIndex are shared state: the spinner
 * writes them, and both the submit click and promptVerification read them to build the full
 * number. Google sign-in is a second path: the Google button launches the sign-in intent, and the
 * returned email and ID token go to the presenter. Code verification runs through
 * VerifyCodeLauncher, posted to the main looper. showLoading ends the flow by dismissing dialogs
 * and leaving the screen in a way that depends on the host activity. onCreate must build the
 * presenter before onViewCreated calls start on it.
 */
package com.ixravel.auth.views

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.navigation.FRAGMENT_RESULT_KEY
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.auth2.AuthView
import app.auth2.LoginPresenter
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import config.AppConfig
import app.data.AppCache
import app.ui.binding.FormPanelBinding
import app.auth3.VerifyCodeLauncher
import app.auth3.CountryCodeAdapter
import app.auth3.GuestFragmentArgs
import app.core.SmsReceiver
import translation.TranslationHelper
import app.ui.KeyboardFragment

import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.AllowedCountries
import com.ixravel.verification.views.CodeDialogFragment
import com.ixravel.verification.views.VerifyCodeDialogFragment

class GuestFragment: KeyboardFragment(), AuthView {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so every view method depends on the view having been
     * created.
     */
    lateinit var binding : FormPanelBinding
    /**
     * Built in onCreate, but setPresenter can replace it, and the cast there throws
     * ClassCastException for anything that is not a LoginPresenter.
     */
    lateinit var authPresenter: LoginPresenter
    private val args: GuestFragmentArgs by navArgs()
    @JvmField var googleSignInClient: GoogleSignInClient? = null
    /**
     * Nothing in this class assigns these two dialogs; showLoading only dismisses them when they
     * are set.
     */
    @JvmField var codeDialog : CodeDialogFragment? = null
    @JvmField var verifyCodeDialog : VerifyCodeDialogFragment? = null
    /**
     * Unregistered in onDestroy only when something has stored a receiver here.
     */
    @JvmField var networkReceiver : SmsReceiver? = null
    /**
     * Cleared and refilled from AppCache every time setupViews runs, and spinner positions index
     * straight into this list.
     */
    @JvmField val countries = ArrayList<AllowedCountries>()
    /**
     * Set only when it is empty, so running setupViews again keeps the country the user already
     * chose.
     */
    @JvmField var dialCode = ""
    /**
     * A value of -1 means no country is chosen; it becomes 0 once the list has countries, and
     * after that it follows the spinner.
     */
    @JvmField var selectedCountryIndex = -1


    /**
     * Registered while the object is constructed, because AndroidX requires registration before
     * the fragment is started. After a failed or cancelled sign-in it is unregistered and nulled,
     * so later Google clicks do nothing for this instance.
     */
    @JvmField var googleSignInLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when the sign-in task failed, which sends control
                // to the catch block below.
                val account = task.getResult(ApiException::class.java)
                authPresenter.loginWithGoogle(
                    account.email!!,
                    account.idToken.toString()
                )
            } catch (e : ApiException) {
                googleSignInLauncher?.unregister()
                googleSignInLauncher = null
                // The error appears inline through showWarning, which also closes the activity's
                // open dialogs.
                showWarning(AppCache.getInstance().translateOrDefault("google_sign_in_error",
                    "Something went wrong while signing in with Google. Please check your internet connection and try again.")
                )
            }
        } else {
            googleSignInLauncher?.unregister()
            googleSignInLauncher = null
        }
    }

    /**
     * Results other than RESULT_OK are ignored.
     */
    @JvmField var resultLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data

            // A missing extra becomes false or an empty string, and the values then take the same
            // path as the presenter's completeSignIn callback.
            val isGuest = intent?.getBooleanExtra("is_guest", false) ?: false
            val customerId = intent?.getStringExtra("customer_id") ?: ""
            val email = intent?.getStringExtra("email") ?: ""
            val password = intent?.getStringExtra("password") ?: ""
            val phoneNumber = intent?.getStringExtra("phone_number") ?: ""

            completeSignIn(isGuest, customerId, email, password, phoneNumber)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FormPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate has already run by this point, so authPresenter is initialized.
        authPresenter.start()
        activity?.let {
            // The ID token is requested with the server client ID, and the email is requested too;
            // both are read back in googleSignInLauncher.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(AppConfig.getServerClientId(it))
                .requestEmail()
                .build()
            googleSignInClient = GoogleSignIn.getClient(it, gso)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authPresenter = LoginPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a receiver still registered with the activity would outlive the fragment.
        networkReceiver?.let { activity?.unregisterReceiver(it) }
        googleSignInLauncher = null
        resultLauncher = null
    }

    /***
     * setup all strings and labels to their associated translations
     */
    override fun setupTranslations() {
        // Each cast assumes the bound view is a TextView and throws ClassCastException if the
        // layout changes that view's type.
        TranslationHelper.setTranslatedText("log_in_as_guest_caps", (binding.rightFrame as TextView))
        TranslationHelper.setTranslatedText("back", binding.guideline as TextView)
        // translateOrDefault falls back to the English text when the key has no translation,
        // unlike translate on the last line.
        binding.inputField.hint = AppCache.getInstance().translateOrDefault("enter_your_firstname_and_lastname", "Enter your first name and last name")
        TranslationHelper.setTranslatedText("full_name", (binding.leftFrame as TextView))
        TranslationHelper.setTranslatedText("phone_number", (binding.notesRow as TextView))
        TranslationHelper.setTranslatedText("sign_in_as_guest", "SIGN IN AS GUEST", (binding.iconView as TextView))
        TranslationHelper.setTranslatedText("or", (binding.backButton as TextView))
        binding.footerText.text = AppCache.getInstance().translate("sign_in_with_google")
    }

    override fun setupFonts() {
    }

    // The guest form holds no cart, so there is no expiry to show.
    override fun setCartExpiry() {
    }

    /***
     * setup all views and hierarchy groups based on the Restaurants configurations
     */
    override fun setupViews() {
        activity?.let {
            it as BaseActivity
            // The numeric argument rises from 300 to 550 in view order, and each call passes 8 as
            // its last value.
            it.animateSpringView(Techniques.SlideInUp, 300, binding.guideline, 8)
            it.animateSpringView(Techniques.SlideInUp, 300, binding.rightFrame, 8)
            it.animateSpringView(Techniques.SlideInUp, 350, binding.leftFrame, 8)
            it.animateSpringView(Techniques.SlideInUp, 400, binding.headerCard, 8)
            it.animateSpringView(Techniques.SlideInUp, 450, binding.notesRow, 8)
            it.animateSpringView(Techniques.SlideInUp, 500, binding.startText, 8)
            it.animateSpringView(Techniques.SlideInUp, 550, binding.iconView, 8)

            // Traces: "google" shows both the "or" label and the Google button; any other
            // non-empty value except "apple" shows the label but hides the button; an empty value
            // or "apple" hides both.
            val socialLoginOption = AppCache.getInstance().concept.socialLoginOption
            if(socialLoginOption.isNotEmpty() && socialLoginOption != "apple"){
                it.animateSpringView(Techniques.SlideInUp, 600, binding.backButton, 8)
                if(socialLoginOption.contains("google")){
                    it.animateSpringView(Techniques.SlideInUp, 650, binding.contentFrame, 8)
                }else{
                    binding.contentFrame.visibility = View.GONE
                }
            }else{
                binding.backButton.visibility = View.GONE
                binding.contentFrame.visibility = View.GONE
            }
        }

        binding.guideline.setOnClickListener {
            // The view labelled "back" leaves without signing in, and it still hands the checkout
            // flag back.
            navigateToCheckout(this@GuestFragment)
        }

        // country setup
        this.countries.clear()
        this.countries.addAll(AppCache.getInstance().concept.allowedCountries)
        if(dialCode.isEmpty() && this.countries.isNotEmpty()){
            dialCode = this.countries[0].dialCode
        }
        if(selectedCountryIndex == -1 && this.countries.size > 0){
            selectedCountryIndex = 0
        }

        (binding.spinnerView as AppCompatSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, index: Int, id: Long) {
                selectedCountryIndex = index
                dialCode = countries[index].dialCode
                // The digit limit is 13 minus the dial code's digits; for "+971" that is 3 digits,
                // which allows 10 typed characters.
                binding.titleText.filters = arrayOf(InputFilter.LengthFilter(13 - dialCode.replace("+", "").length))
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        val adapter = CountryCodeAdapter(requireContext(), this.countries)
        (binding.spinnerView as AppCompatSpinner).adapter = adapter

        // Set Phone Character Limit based on country code
        binding.titleText.filters = arrayOf(InputFilter.LengthFilter(13 - dialCode.replace("+", "").length))
        binding.titleText.addTextChangedListener{
            // Editing clears the error that the submit click puts on this field.
            binding.titleText.error = null
        }

        binding.titleText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard's Done key goes through the same click handler, so the empty-field
                // check still applies.
                binding.iconView.performClick()
                true
            } else {
                false
            }
        }

        binding.iconView.setOnClickListener {
            // Only emptiness is checked here; the length filter bounds the length, and the name is
            // not checked.
            if(binding.titleText.text.toString().isEmpty()){
                binding.titleText.error = AppCache.getInstance().translate("phone_number_invalid")
                return@setOnClickListener
            }

            (activity as BaseActivity).showLoadingDialog()

            // The number is the dial code and the digits joined with no separator, so "+44" and
            // "123456" become "+44123456".
            authPresenter.submitGuestDetails(
                selectedCountryIndex,
                binding.inputField.text.toString(),
                "$dialCode${binding.titleText.text}")
        }

        binding.contentFrame.setOnClickListener {
            // Signing out first clears the last chosen account, so the sign-in intent asks for an
            // account again.
            googleSignInClient?.signOut()
            // Nothing launches once a failed or cancelled sign-in has nulled the launcher.
            googleSignInLauncher?.let { launcher ->
                googleSignInClient?.signInIntent?.let { intent -> launcher.launch(intent) }
            }
        }

    }

    override fun promptVerification(customerId: String, email: String, password: String) {
        // The guest number is the dial code followed directly by the typed digits; the launcher
        // starts the SMS listener and shows the code dialog for it.
        val phoneNumber = "${dialCode}${binding.titleText.text}"
        // Posting to the main looper runs the launcher after the current callback returns, with
        // isGuest fixed to true.
        Handler(Looper.getMainLooper()).post(VerifyCodeLauncher(this, true, customerId, email, password, phoneNumber, 1)::invoke)
    }

    override fun logEvent(eventName: String, attributes: HashMap<String, String>, category: String, amount: Double) {
        activity?.let {
            it as BaseActivity
            // The event is always logged with an amount of 0.0, whatever amount the caller passed.
            it.logEventAttributesMetric(eventName, attributes, category, 0.0)
        }
    }

    override fun saveCustomerId(customerId: String) {
    }

    /**
     * This ends the sign-in: it closes both code dialogs and the activity's dialogs, shows the
     * translated "signed_in" toast, then leaves. The three host checks are independent:
     * MainActivity and NavigationActivity pop back with the checkout flag, and AuthActivity
     * returns RESULT_OK and finishes.
     */
    override fun showLoading() {
        codeDialog?.dismiss()
        verifyCodeDialog?.dismiss()

        activity?.let{
            it as BaseActivity
            it.dismissDialogs()
            Toast.makeText(it, AppCache.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show()
        }

        activity?.let { (it as? MainActivity)?.apply {
            navigateToCheckout(this@GuestFragment)
        }}

        activity?.let { (it as? NavigationActivity)?.apply {
            navigateToCheckout(this@GuestFragment)
        }}

        activity?.let { (it as? AuthActivity)?.apply {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }}
    }

    /**
     * The guest was created: the code dialog takes the code sent to its number and signs the guest in
     * with it (login/guest), which keeps the session token and the customer, then opens the main screen.
     */
    override fun completeSignIn(isGuest: Boolean, customerId: String, email: String, password: String, phoneNumber: String) {
        // Unlike promptVerification, the guest flag and the phone number come from the caller
        // rather than from the form.
        Handler(Looper.getMainLooper()).post(VerifyCodeLauncher(this, isGuest, customerId, email, password, phoneNumber, 1)::invoke)
    }

    override fun showError(error: String) {
        activity?.let {
            it as BaseActivity
            // The alert is shown with an empty title and the error text as its message.
            it.showAlertDialog("", error)
        }
    }

    override fun showMessage(success: String) {
    }

    override fun showInfo(error: String) {
    }

    /**
     * An empty message hides the warning line; any other message shows it and closes the loading
     * dialog so the form can be used again.
     */
    override fun showWarning(error: String) {
        if(error.isEmpty()){
            binding.endText.visibility = View.GONE
        }else{
            binding.endText.text = error
            binding.endText.visibility = View.VISIBLE
            activity?.let {
                it as BaseActivity
                it.dismissDialogs()
            }
        }
    }

    /**
     * Behaves like showWarning but uses fabButton, which is cast to TextView to set its text.
     */
    override fun showToast(error: String) {
        if(error.isEmpty()){
            binding.fabButton.visibility = View.GONE
        }else{
            (binding.fabButton as TextView).text = error
            binding.fabButton.visibility = View.VISIBLE
            activity?.let {
                it as BaseActivity
                it.dismissDialogs()
            }
        }
    }

    override fun showNotice(error: String) {
    }

    override fun openSignUp(error: String) {
    }

    override fun setPresenter(presenter: Any) {
        authPresenter = presenter as LoginPresenter
    }

    companion object {
        // Compose's stability marker for this class, read by the click listener.
        const val stabilityFlag = 0

        // Hands the checkout flag back to the previous screen and leaves this one
        @JvmStatic
        fun navigateToCheckout(fragment: GuestFragment) {
            // The result is set before popping the back stack, and the fragment result API
            // delivers it to the previous destination's listener once that destination is started.
            fragment.setFragmentResult(FRAGMENT_RESULT_KEY, bundleOf("checkout" to fragment.args.checkout))
            fragment.findNavController().popBackStack()
        }
    }

}
