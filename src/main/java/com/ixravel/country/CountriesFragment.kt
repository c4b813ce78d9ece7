/*
 * Lets the user pick a supported country, either inside CountriesActivity or inside MainActivity's
 * navigation. onCreate builds the presenter and sends system back to saveCountry. onViewCreated
 * starts the presenter, then fills the list from AppCache, preselecting the cached country or the
 * one matching the application key. Confirm asks first through ConfirmConceptSelectionDialog only
 * when the cart is not empty, and onYes then rewrites the cached country, key and concept before
 * restarting. The screen is left through saveCountryAction (OK, reload true) or close (CANCELED,
 * reload false), and each branches on the host activity.
 */
package com.ixravel.country

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.api.SessionPrefs
import app.data.AppCache
import app.data.AppHelper
import databinding.FragmentCountriesBinding
import image.ImageCallback
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.shawarmahouse.androidapp.BuildConfig
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import navigation.NavFragmentHelper
import startup.AppRestarter
import app.ui.KeyboardFragment

class CountriesFragment : KeyboardFragment(), CountriesContract.View,
    ConfirmConceptSelectionDialog.OnDialogAction {

    //region pre-class references
    companion object {
        const val ARGS_KEY_FRAGMENT_RESULT = "fragmentResult"
        /**
         * Key for the flag sent back on leaving. It is true after saving and false after closing,
         * and showMain also sets it to true on the MainActivity intent.
         */
        const val ARGS_KEY_FRAGMENT_RELOAD = "reload"
    }

    //region bindings
    private lateinit var binding: FragmentCountriesBinding
    //endregion bindings

    //region flow access
    private lateinit var countriesPresenter: CountriesContract.Presenter
    /**
     * Chosen country. It starts as the cached one and is replaced by the adapter's selection on
     * Confirm, so onYes reads the new choice.
     */
    private var country: SupportedCountry? = null
    //endregion flow access

    //region variables
    private var countriesAdapter: CountriesAdapterNew? = null
    private var confirmConceptSelectionDialog: ConfirmConceptSelectionDialog? = null
    //endregion variables
    //endregion pre-class references

    //region class life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        countriesPresenter = CountriesPresenter(this)

        // The callback is tied to this fragment's lifecycle. Back saves instead of closing, so
        // from the menu the activity finishes with RESULT_OK, not RESULT_CANCELED.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveCountry()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCountriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts before setupViews reads AppCache and builds the adapter.
        countriesPresenter.start()
        setupViews()
        setupTranslations()
    }
    //endregion class life cycle

    //region setup
    override fun setupViews() {
        (activity as? CountriesActivity)?.let {
            // setup close button
            if (it.fromMenu) it.setCloseButton { close() }
        }

        (activity as? MainActivity)?.setCloseButton { close() }

        var countries: MutableList<SupportedCountry> = ArrayList()
        activity?.let { countries = AppCache.getSupportedCountries(BuildConfig.APPLICATION_ID, it) }

        // With no cached country, the list is scanned for the entry whose applicationKey equals
        // the application key, ignoring case. The loop never stops early, so with several matches
        // the last one is kept, and it is also written back to the cache.
        country = AppCache.getInstance().country
        if (country == null) {
            for (i in countries.indices) {
                if (AppCache.getInstance().application.attributes.key.equals(
                        countries[i].applicationKey,
                        ignoreCase = true
                    )
                ) {
                    country = countries[i]
                    AppCache.getInstance().country = country
                }
            }
        }

        if (countriesAdapter == null) {
            val displayMetrics = DisplayMetrics()
            try {
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each cell gets half the screen width, so a 1080 px display gives 540. If reading the
            // metrics throws, widthPixels stays 0.
            val width = displayMetrics.widthPixels / 2
            countriesAdapter = CountriesAdapterNew(width, countries, country)
            binding.countries.adapter = countriesAdapter
        }

        binding.confirm.setOnClickListener { v -> onConfirmClicked(v) }
    }

    /**
     * Runs saveCountryAction on the UI thread. It is reached both from the back callback and from
     * proceedRestart.
     */
    private fun saveCountry() {
        activity?.runOnUiThread {
            saveCountryAction()
        }
    }

    override fun proceedRestart() {
        saveCountry()
    }

    private fun saveCountryAction() {
        (activity as? CountriesActivity)?.let {
            // Opened outside the menu, the flow continues into MainActivity. Opened from the menu,
            // the caller gets RESULT_OK.
            if (!it.fromMenu) {
                showMain(it)
            } else {
                it.setResult(Activity.RESULT_OK, Intent())
                it.finish()
            }
        }
        (activity as? MainActivity)?.let {
            NavFragmentHelper.navController(this).navigateUp()
            // Pops to the previous destination and passes the parent fragment
            // ARGS_KEY_FRAGMENT_RELOAD set to true.
            parentFragment?.let { f_2.T(c_2.b(ARGS_KEY_FRAGMENT_RELOAD to true), it) }
        }
    }

    override fun setupTranslations() {
        binding.confirm.text = AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM")
    }

    override fun setupFonts() {
    }

    private fun onConfirmClicked(view: View) {
        // The adapter exists here because setupViews attaches this listener only after creating
        // it. With no selection, the click does nothing.
        country = countriesAdapter!!.selectedCountry
        if (country == null) return
        // Switching country clears the cart, so a non-empty cart needs confirmation first. Any
        // earlier dialog is dismissed so only one shows, and the dialog answers through onYes or
        // onBack.
        if (AppCache.getInstance().cartItemCount != 0) {
            confirmConceptSelectionDialog?.dismiss()
            confirmConceptSelectionDialog = ConfirmConceptSelectionDialog.newInstance()
            confirmConceptSelectionDialog?.show(childFragmentManager, "ConfirmConceptSelectionDialog")
        } else {
            onYes()
        }
    }

    override fun onYes() {
        (activity as? BaseActivity)?.let { it.showLoadingDialog() }
        // The previous country goes to the presenter before the next lines overwrite the cache.
        countriesPresenter.setOldCountry(AppCache.getInstance().country)
        AppCache.getInstance().clearCart()
        AppCache.getInstance().country = country
        AppCache.getInstance().setApplicationKey(country!!.applicationKey)
        AppCache.getInstance().conceptKey = country!!.applicationConcept
        // Restarts with the key read from prefs under "Application_Key", after setApplicationKey
        // above has set the new one.
        AppRestarter.restart(this.requireActivity(),
            AppCache.getInstance().prefs.getString("Application_Key", "YOUR_APPLICATION_KEY").also {
                AppCache.getInstance().conceptKey
            }
        )
        // Saves the language from the current locale tag, then asks the presenter for the
        // application.
        SessionPrefs.getInstance().setLanguage(AppHelper.getInstance().localeTag)
        countriesPresenter.getApplication()
    }

    override fun onBack() {
        // Declining only dismisses the dialog, so the selection and the cache stay as they were.
        confirmConceptSelectionDialog?.dismiss()
    }

    //endregion setup


    override fun setCartExpiry() {
    }

    override fun setPresenter(presenter: CountriesContract.Presenter) {
    }

    override fun logEvent(
        eventName: String,
        eventAttributes: HashMap<String, String>,
        eventValue: String?,
        revenue: Double
    ) {
    }

    override fun preloadImage(imageUrl: String, requestOptions: ImageCallback) {
    }

    /**
     * Leaves without saving. Outside the menu, CountriesActivity still moves on to MainActivity,
     * while from the menu it finishes with RESULT_CANCELED. Inside MainActivity it navigates up
     * and passes reload false.
     */
    fun close() {
        (activity as? CountriesActivity)?.let {
            if (!it.fromMenu) {
                showMain(it)
            } else {
                it.setResult(Activity.RESULT_CANCELED, Intent())
                it.finish()
            }
        }
        (activity as? MainActivity)?.let {
            it.runOnUiThread {
                NavFragmentHelper.navController(this).navigateUp()
                parentFragment?.let { f_2.T(c_2.b(ARGS_KEY_FRAGMENT_RELOAD to false), it) }
            }
        }
    }

    /**
     * Opens MainActivity on its home screen and forwards forceLocation, which is null when the
     * current intent has no extras. It also sets reload, then finishes the given activity so that
     * activity does not stay behind MainActivity.
     */
    fun showMain(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("home", true)
        intent.putExtra("forceLocation", activity.intent.extras?.getBoolean("forceLocation", false))
        intent.putExtra(ARGS_KEY_FRAGMENT_RELOAD, true)
        startActivity(intent)
        activity.finish()
    }
}
