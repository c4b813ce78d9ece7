/*
 * Drives a ViewPager of sign-in and registration pages supplied by AuthPagerAdapter, with
 * LoginPresenter doing the requests and reporting back through the AuthView methods here. Several
 * of those callbacks look up the page currently shown and forward the message to it when it is a
 * sign-in or register page. Google sign-in runs through Credential Manager, Facebook through
 * LoginManager plus a Graph request for the email, and code confirmation through
 * VerifyCodeDialogFragment with an SMS user-consent receiver. Dialogs, toasts, animation and
 * metrics are delegated to the host, which is cast to BaseActivity. When sign-in ends, the
 * fragment returns its navigation arguments as a fragment result and navigates up.
 */
package com.ixravel.auth.views

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.api2.SoloApi
import app.data.AppCache
import app.data.AppHelper
import app.auth2.AuthPagerAdapter
import app.auth2.AuthView
import app.auth2.LoginPresenter
import app.auth3.AuthFragmentArgs
import app.auth3.DialogHost
import app.auth3.PagerChangeListener
import app.auth3.SignInView
import bindings.AuthBinding
import androidx.fragment.app.setFragmentResult
import app.navigation.FRAGMENT_RESULT_KEY
import app.auth2.AuthCallback
import app.auth3.AuthActivityResultHandler
import app.nav.ActionLambda
import app.data.SecurePrefs
import com.daimajia.androidanimations.library.Techniques
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.tabs.TabLayout
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.verification.views.VerifyCodeDialogFragment
import app.ui.KeyboardFragment
import kotlinx.coroutines.launch
import app.api.SessionPrefs
import app.core.SmsReceiver
import java.util.Locale
import java.util.UUID

@StabilityInferred(parameters = 0)
class AuthFragment :
    KeyboardFragment(),
    AuthView,
    FacebookCallback<LoginResult>,
    DialogHost {

    /**
     * Assigned in onCreateView. Reading it before the view exists, for example from an early
     * presenter callback, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AuthBinding

    val navArgs: AuthFragmentArgs by navArgs()

    /**
     * Created in onCreate with this fragment as its view. setPresenter can replace it later.
     */
    lateinit var authPresenter: LoginPresenter

    /**
     * Stays null until setupViews runs. The callbacks that use !! on it throw if they arrive
     * earlier.
     */
    @JvmField
    var pagerAdapter: AuthPagerAdapter? = null

    /**
     * Set from the signIn argument in onCreate and cleared once setupViews has applied it. Any
     * later setupViews call therefore opens index 1.
     */
    var startOnFirstPage: Boolean = true

    /**
     * Handed to LoginManager in onViewCreated, which routes Facebook login results to onSuccess,
     * onCancel and onError.
     */
    val callbackManager = CallbackManagerImpl()

    @JvmField
    var verifyCodeDialog: VerifyCodeDialogFragment? = null

    /**
     * Set and registered by startSmsRetriever, and unregistered in onDestroy.
     */
    var smsReceiver: SmsReceiver? = null

    var credentialManager: CredentialManager? = null

    @JvmField
    var googleSignInLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Both launchers are registered in the initializer because activity result registration has to
     * happen before the fragment is created.
     */
    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            dismissDialogs()
        }
        googleSignInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            dismissDialogs()
            // the SMS consent that AuthActivityResultHandler.handleIntent launches here: its SMS fills the code dialog
            AuthActivityResultHandler(this, 0).onActivityResult(it)
        }
    }

    override fun showLoading() {
        val activity = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // runCatching keeps a failed result or navigateUp from throwing out of this callback,
            // so the AuthActivity step below still runs.
            runCatching { navigateWithSessionArgs(this@AuthFragment) }
            // On AuthActivity the sign-in is its graph's start, which navigating up does not leave:
            // the screen that opened it gets RESULT_OK (LoginResultListener) and it closes.
            (activity as? AuthActivity)?.let { ActionLambda(8).invoke(it) }
        }
    }

    override fun promptVerification(customerId: String, email: String, password: String) {
        runCatching {
            // If show throws, for example after the child fragment manager has saved its state,
            // runCatching drops the dialog silently.
            verifyCodeDialog = VerifyCodeDialogFragment.newInstance(customerId, email, password)
            verifyCodeDialog?.show(childFragmentManager, VerifyCodeDialogFragment::class.java.simpleName)
        }
    }

    override fun onError(error: FacebookException) {
        dismissDialogs()
        showToast(error.message!!)
    }

    override fun showMessage(success: String) {
        showAlertDialog("", success)
    }

    override fun showWarning(error: String) {
        // The adapter item is cast to KeyboardFragment before the type check, so a page of any other
        // type throws here.
        val f = pagerAdapter?.getItem(binding.pager.currentItem) as KeyboardFragment
        when (f) {
            is SignInView -> f.showWarning(error)
            is RegisterFragment -> f.showWarning(error)
        }
        // Only a non-empty message dismisses the host's dialogs. An empty one leaves any loading
        // dialog showing.
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    override fun completeSignIn(
        isRegistration: Boolean,
        customerId: String,
        email: String,
        password: String,
        phoneNumber: String
    ) {
        // This opens the same dialog as promptVerification, but also carries the registration flag
        // and phone number. The SMS retriever starts only if show returned normally; a throw skips
        // it as well.
        runCatching {
            verifyCodeDialog = VerifyCodeDialogFragment.newInstance(
                isRegistration,
                customerId,
                email,
                password,
                phoneNumber
            )
            verifyCodeDialog?.show(childFragmentManager, VerifyCodeDialogFragment::class.java.simpleName)
            startSmsRetriever()
        }
    }

    override fun showError(error: String) {
        showAlertDialog("", error)
    }

    override fun showInfo(error: String) {
        // Every page reaching this point has to implement AuthView, otherwise the cast throws
        // ClassCastException.
        val f = pagerAdapter!!.getItem(binding.pager.currentItem) as AuthView
        f.showInfo(error)
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    override fun showToast(s: String) {
        dismissDialogs()
        val activity = activity
        if (activity != null) {
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
        }
    }

    override fun openSignUp(error: String) {
        // The register page and the sign-in page each get the message. Any other page type is
        // ignored.
        val f = pagerAdapter!!.getItem(binding.pager.currentItem) as KeyboardFragment
        if (f is RegisterFragment) {
            f.openSignUp(error)
        } else if (f is SignInView) {
            f.openSignUp(error)
        }
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    fun animateView(
        technique: Techniques,
        duration: Long,
        target: View?,
        visibility: Int
    ) {
        val a = activity

        (if (a != null) a as BaseActivity else return)
            .animateSpringView(technique, duration, target, visibility)
    }

    override fun saveCustomerId(error: String) {
        val f = pagerAdapter!!.getItem(binding.pager.currentItem) as KeyboardFragment
        // Only the register page receives the customer id.
        if (f is RegisterFragment) {
            f.saveCustomerId(error)
        }
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    /**
     * Saves and applies the chosen language, reports it to the server, then restarts AuthActivity
     * so its views are created again under the new locale.
     */
    fun changeLanguage(lang: String) {
        showLoadingDialog()
        var attributes = HashMap<String, String>()
        AppHelper.getInstance().saveLanguageSetting(lang)
        // The metric stores the code upper-cased with the default locale, so "en" is logged as
        // "EN".
        attributes["ChangeLanguage"] = lang.uppercase(Locale.getDefault())
        logEventMetric("ChangeLanguage", attributes, "", 0.0)
        AppHelper.getInstance().applyLanguage(context)
        val config = Configuration()
        config.locale = Locale(lang)
        resources.updateConfiguration(config, resources.displayMetrics)
        SessionPrefs.getInstance().setLanguage(AppHelper.getInstance().languageCode)
        val presenter = authPresenter
        val session = SecurePrefs.getInstance()
        // A stored customer with a device id gets only a language update for that device.
        // Otherwise, if a Firebase value is stored, the device is sent through loginCustomer. With
        // neither, no request is made.
        if (session.hasCustomer() && session.deviceId.isNotEmpty()) {
            SoloApi.createBannerApi().updateLanguage(
                session.deviceId,
                AppHelper.getInstance().getStoredLanguageTag(),
                AuthCallback(presenter, 1)
            )
        } else if (session.firebase.isNotEmpty()) {
            // A device id is generated once and reused for every registration
            var deviceId = session.uniqueId
            if (deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString()
                session.setUniqueId(deviceId)
            }
            val displayName: String?
            val mobile: String?
            if (session.hasCustomer()) {
                displayName = session.customer.id
                // For this one concept key, the mobile's first character is replaced by the
                // concept's dialing code. For example, dialing code "+44" with mobile "07700"
                // becomes "+447700".
                mobile = if (AppCache.getInstance().conceptKey.equals("SeBwUS2G9SEnkwty", ignoreCase = true))
                    AppCache.getInstance().concept.dialingCode + session.customer.attributes.mobile.substring(1)
                else
                    session.customer.attributes.mobile
            } else {
                mobile = null
                displayName = null
            }
            SoloApi.createBannerApi().loginCustomer(
                session.firebase,
                deviceId,
                mobile,
                displayName,
                AuthCallback(presenter, 2)
            )
        }
        // The restart does not wait for either request. Their outcome goes to the presenter
        // through AuthCallback.
        val activity = activity
        if (activity != null) {
            startActivity(Intent(activity, AuthActivity::class.java))
            activity.finish()
        }
    }

    /**
     * Only a Google ID token custom credential leads to a login. Passkey and password credentials
     * are ignored with no message. Any other credential, or a token that fails to parse, falls
     * through to the google_error toast.
     */
    fun handleCredentialResult(result: GetCredentialResponse) {
        val credential = result.credential
        when (credential) {
            is PublicKeyCredential -> {}

            is PasswordCredential -> {}

            else -> {
                if (credential is CustomCredential &&
                    credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
                ) {
                    try {
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        showLoadingDialog()
                        authPresenter.loginWithGoogle(
                            googleIdTokenCredential.id,
                            googleIdTokenCredential.idToken
                        )
                        // Returning here skips the error toast below.
                        return
                    } catch (e: GoogleIdTokenParsingException) {
                    }
                }
                showToast(AppCache.getInstance().translate("google_error"))
            }
        }
    }

    fun logEventMetric(
        eventName: String?,
        metrics: HashMap<String, String>?,
        impact: String?,
        time: Double
    ) {
        val a: Activity? = activity
        // Does nothing while detached.
        if (a != null) (a as BaseActivity).logEventAttributesMetric(eventName, metrics, impact, time)
    }

    /**
     * Each host type is checked on its own: MainActivity and NavigationActivity navigate up in
     * their graph, and AuthActivity finishes. Any other host gets no action.
     */
    fun notifyHostActivities() {
        activity?.let {
            (it as? MainActivity)?.let { _ -> findNavController().navigateUp() }
        }
        activity?.let {
            (it as? NavigationActivity)?.let { _ -> findNavController().navigateUp() }
        }
        activity?.let {
            (it as? AuthActivity)?.let { host -> host.finish() }
        }
    }

    fun safeShowToast(message: String?) {
        // isAdded is checked first because parentFragmentManager throws when the fragment is not
        // attached. The toast is also skipped once state has been saved.
        if (isAdded && parentFragmentManager != null) {
            if (!parentFragmentManager.isStateSaved) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun startSmsRetriever() {
        // A new receiver replaces the field on each call. Its target receives the consent
        // broadcast.
        smsReceiver = SmsReceiver()
        smsReceiver!!.target = AuthActivityResultHandler(this, 0)
        val act = activity ?: return
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registering with SmsRetriever.SEND_PERMISSION limits delivery of SMS_RETRIEVED_ACTION to
        // senders holding that permission.
        act.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

        // A null sender lets the consent prompt match a message from any number.
        val task = SmsRetriever.getClient(act).startSmsUserConsent(null)
        task.addOnSuccessListener {
        }
        task.addOnFailureListener {
        }
    }

    fun signInWithCredentials(
        type: Int,
        username: String,
        password: String
    ) {
        showLoadingDialog()
        // The type is passed through to submitLogin unchanged.
        authPresenter.submitLogin(type, username, password)
    }

    fun startGoogleSignIn() {
        showLoadingDialog()
        lifecycleScope.launch {
            // Clearing runs in its own coroutine and is not awaited before the getCredential
            // request below is launched.
            credentialManager?.clearCredentialState(ClearCredentialStateRequest())
        }
        showLoadingDialog()
        val clientId = getString(R.string.google_sign_in_client_id)
        val signInWithGoogleOption = GetSignInWithGoogleOption.Builder(clientId).build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(signInWithGoogleOption)
            .build()
        lifecycleScope.launch {
            try {
                // credentialManager is created in onViewCreated, so this call needs the view to
                // have been created first.
                val result = credentialManager!!.getCredential(requireContext(), request)
                handleCredentialResult(result)
            } catch (e: GetCredentialException) {
                // A cancelled or failed request only dismisses the loading dialog, with no
                // message.
                dismissDialogs()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that it exists before onViewCreated calls start on it.
        authPresenter = LoginPresenter(this)
        startOnFirstPage = navArgs.signIn
    }

    /**
     * Binds the three required views by hand. missingId follows the lookup, so the exception names
     * the first view not found. For example, with the close button present but no tab layout, the
     * message names tab_layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_auth, container, false)
        var missingId = R.id.close
        val closeButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.close)
        if (closeButton != null) {
            val root = view as ConstraintLayout
            missingId = R.id.tab_layout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
            if (tabLayout != null) {
                missingId = R.id.view_pager
                val pager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager)
                if (pager != null) {
                    binding = AuthBinding(root, closeButton, root, tabLayout, pager)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onSuccess(loginResult: LoginResult) {
        val accessToken = loginResult.accessToken
        val token = accessToken.token
        // The me request runs asynchronously and asks only for the email field. If the response
        // object is null or has no email, the presenter receives an empty email along with the
        // access token.
        val r: GraphRequest = GraphRequest.newMeRequest(accessToken) { jsonObject, _ ->
            authPresenter.loginWithFacebook(jsonObject?.optString("email", "") ?: "", token)
        }

        val parameters = Bundle()
        parameters.putString("fields", "email")
        r.parameters = parameters
        r.executeAsync()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dismissDialogs()
        binding.tabLayout.setBackgroundResource(R.color.page_background_color)
        authPresenter.start()
        LoginManager.getInstance().registerCallback(callbackManager, this)
        // The Facebook callback and the Credential Manager are set up again each time the view is
        // created.
        credentialManager = CredentialManager.create(requireContext())
    }

    override fun showNotice(error: String) {
        val f = pagerAdapter!!.getItem(binding.pager.currentItem) as KeyboardFragment
        // A sign-in page receives no notice; only the register page shows it.
        if (f is SignInView) {
        } else if (f is RegisterFragment) {
            f.showNotice(error)
        }
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    override fun setPresenter(presenter: Any) {
        // Any presenter that is not a LoginPresenter throws ClassCastException here.
        this.authPresenter = presenter as LoginPresenter
    }

    override fun dismissDialogs() {
        var a: Activity? = activity
        if (a != null) (a as BaseActivity).dismissDialogs()
    }

    override fun logEvent(
        eventName: String?,
        metrics: HashMap<String, String>?,
        impact: String?,
        time: Double
    ) {
        logEventMetric(eventName, metrics, impact, 0.0)
    }

    override fun onCancel() {
        dismissDialogs()
        showToast(AppCache.getInstance().translate("facebook_error"))
    }

    override fun onDestroy() {
        super.onDestroy()
        val receiver = smsReceiver
        // Unregisters only while a host activity is still attached.
        if (receiver != null) activity?.unregisterReceiver(receiver)
        googleSignInLauncher = null
    }

    override fun setupFonts() {

    }

    // The auth screen holds no cart, so there is no expiry to show.
    override fun setCartExpiry() {

    }

    override fun setupTranslations() {

    }

    override fun setupViews() {
        animateView(Techniques.SlideInUp, 250, binding.tabLayout, View.GONE)
        pagerAdapter = AuthPagerAdapter(childFragmentManager)
        binding.pager.adapter = pagerAdapter
        // setupWithViewPager builds the tabs from the adapter already set on the pager, and the
        // start tab is selected after that.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.pager.currentItem =
            if (startOnFirstPage) FIRST_TAB_INDEX else FIRST_TAB_INDEX + 1
        startOnFirstPage = false
        binding.pager.addOnPageChangeListener(PagerChangeListener(this))
        // Closing hands control to notifyHostActivities, so the effect depends on which activity
        // hosts this fragment.
        binding.closeButton.setOnClickListener { notifyHostActivities() }
    }

    fun showAlertDialog(title: String?, success: String) {
        var a: Activity? = activity
        if (a != null) (a as BaseActivity).showAlertDialog("", success)
    }

    override fun showLoadingDialog() {
        var a: Activity? = activity
        if (a != null) (a as BaseActivity).showLoadingDialog()
    }

    companion object {
        private const val FIRST_TAB_INDEX = 0

        // Hands the navigation arguments back as a result and leaves this screen
        @JvmStatic
        fun navigateWithSessionArgs(fragment: AuthFragment) {
            // The result is set before navigateUp and copies the four arguments this screen was
            // opened with unchanged, so a listener on FRAGMENT_RESULT_KEY gets them once the
            // previous destination is shown again.
            fragment.setFragmentResult(
                FRAGMENT_RESULT_KEY,
                bundleOf(
                    "history" to fragment.navArgs.history,
                    "account" to fragment.navArgs.account,
                    "elvetro" to fragment.navArgs.elvetro,
                    "checkout" to fragment.navArgs.checkout,
                )
            )
            fragment.findNavController().navigateUp()
        }
    }

}
