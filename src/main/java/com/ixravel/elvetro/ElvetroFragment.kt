/*
 * Shows a customer's saved cars in a list, lets the user build a new car from a plate number, a
 * maker and a color, and returns to the previous screen with a result. The fragment creates its
 * ElvetroPresenterImpl in onCreate. In onViewCreated it wires the views, requests makers and
 * colors from the presenter, and fetches the customer's cars when a customer is stored. The
 * presenter reports back through setCars, addCar, updateCar and showError, and each of these
 * dismisses the host's dialogs. The cars list is shared with CustomerCarListAdapter, so every
 * change to it is followed by notifyDataSetChanged. toggleCarsList switches the adapter between
 * edit mode and selection mode while hiding or restoring the form, the footer and the host header.
 */
package com.ixravel.elvetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.navigation.FRAGMENT_RESULT_KEY
import com.ixravel.base.BaseActivity
import com.ixravel.elvetro.adapter.CustomerCarListAdapter
import com.ixravel.elvetro.dialog.EditCarDialog
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import elvetro.callbacks.CarMakerPickerCallback
import elvetro.callbacks.ColorPickerCallback
import elvetro.callbacks.EditButtonBinder
import elvetro.callbacks.ElvetroClickListener
import elvetro.callbacks.ElvetroFragmentArgs
import elvetro.callbacks.ElvetroPresenter
import elvetro.callbacks.ElvetroPresenterImpl
import elvetro.callbacks.ElvetroView
import app.data.AppCache
import app.data.SecurePrefs
import app.ui.binding.ElvetroBinding
import app.elvetro.dialogs.CarColorDialogFragment
import app.elvetro.dialogs.CarMakerDialogFragment
import app.elvetro.dialogs.DeleteCarDialogFragment
import app.util.PriceFormatter
import app.ui.listeners.CarsView
import androidx.navigation.fragment.NavHostFragment
import app.ui.KeyboardFragment
import java.util.Locale

class ElvetroFragment :
    KeyboardFragment(),
    ElvetroView,
    CarsView {
    lateinit var binding: ElvetroBinding
    lateinit var presenter: ElvetroPresenter
    /**
     * The last maker picker opened by showMakerPicker; colorDialog plays the same part for
     * showColorPicker.
     */
    @JvmField var makerDialog: CarMakerDialogFragment? = null
    @JvmField var colorDialog: CarColorDialogFragment? = null
    @JvmField var carPickerDialog: DeleteCarDialogFragment? = null
    @JvmField var editCarDialog: EditCarDialog? = null
    @JvmField var adapter: CustomerCarListAdapter? = null
    private var plateNumber: String? = null
    /**
     * These hold the maker and color picked for the new car. Any non-null value, together with a
     * plate number, enables the add button in updateAddCarButton, and addCar clears them again.
     */
    @JvmField var carMakerId: String? = null
    @JvmField var carMakerName: String? = null
    @JvmField var carColor: String? = null
    /**
     * This is true while the list is in edit mode and the form, footer and host header are hidden.
     * Only toggleCarsList changes it.
     */
    private var isExpanded = false
    private val viewModel: ElvetroFragmentArgs by navArgs()
    /**
     * The adapter gets this same list instance, so it is only changed in place (cleared and
     * refilled, inserted at the top, replaced by index) and never reassigned.
     */
    @JvmField val cars = ArrayList<CustomerCar>()

    fun showError(error: String) {
        (activity as BaseActivity?)?.let {
            it.dismissDialogs()
            it.showAlertDialog("", error)
        }
    }

    /**
     * Flips between edit mode and normal mode. Leaving edit mode restores the footer, the form and
     * the host header. Entering it hides them and disables confirm. adapter must already exist,
     * which setupViews ensures.
     */
    fun toggleCarsList() {
        if (isExpanded) {
            isExpanded = false
            adapter!!.editMode = false
            binding.footer.visibility = View.VISIBLE
            val selectedCarId = adapter?.selectedCarId
            // Confirm is re-enabled only when a car is selected. A null or empty id leaves the
            // button as it was.
            if (!selectedCarId.isNullOrEmpty()) {
                binding.confirmButton.isEnabled = true
            }
            binding.carLayout.visibility = View.VISIBLE
            (activity as? MainActivity)?.setHeaderVisibility {
                visibility = View.VISIBLE
            }
            (activity as? NavigationActivity)?.setHeaderVisibility {
                visibility = View.VISIBLE
            }
        } else {
            // Edit mode can be entered only when there are cars. With an empty list the method
            // returns before the adapter is notified.
            if (!cars.isEmpty()) {
                binding.footer.visibility = View.GONE
                binding.confirmButton.isEnabled = false
                isExpanded = true
                adapter!!.editMode = true
                binding.carLayout.visibility = View.GONE
                (activity as? MainActivity)?.setHeaderVisibility {
                    visibility = View.GONE
                }
                (activity as? NavigationActivity)?.setHeaderVisibility {
                    visibility = View.GONE
                }
            } else {
                return
            }
        }
        // Rebinds every row so each one redraws for the new mode.
        adapter?.notifyDataSetChanged()
    }

    fun setNavigationHidden(hidden: Boolean) {
        // The host's toolbar action button (EDIT) toggles the cars list while there are cars.
        (activity as? MainActivity)?.let(EditButtonBinder(hidden, this, 0))
        (activity as? NavigationActivity)?.let(EditButtonBinder(hidden, this, 1))
        (activity as? MainActivity)?.let {
            // setCars and addCar pass true whenever the list has cars, so the host's buttons show
            // only while the list is empty.
            if (hidden) {
                it.binding.buttons.visibility = View.GONE
            } else {
                it.binding.buttons.visibility = View.VISIBLE
            }
        }
        (activity as? NavigationActivity)?.let {
            if (hidden) {
                it.binding.buttons.visibility = View.GONE
            } else {
                it.binding.buttons.visibility = View.VISIBLE
            }
        }
    }

    fun showMakerPicker() {
        try {
            // If makers are not loaded yet, a loading dialog is shown and they are requested with
            // true, whereas onViewCreated passes false. Otherwise the picker opens with the cached
            // list.
            if ((presenter as ElvetroPresenterImpl).makers.isEmpty()) {
                (activity as BaseActivity?)?.showLoadingDialog()
                (presenter as ElvetroPresenterImpl).loadMakers(true)
            } else {
                val dialog = CarMakerDialogFragment()
                dialog.makers = (presenter as ElvetroPresenterImpl).makers
                dialog.listener = CarMakerPickerCallback(this)
                makerDialog = dialog
                dialog.isCancelable = true
                // This picker is shown on the child fragment manager, while the color picker uses
                // the activity's manager.
                makerDialog?.show(childFragmentManager, CarMakerDialogFragment::class.java.toString())
            }
        } catch (e: Exception) {
            // Any exception here, including a ClassCastException from the presenter cast, is
            // printed and no picker appears.
            e.printStackTrace()
        }
    }

    fun showColorPicker() {
        // Read outside the try block: an uninitialized presenter is not swallowed here.
        val colors = (presenter as ElvetroPresenterImpl).colors
        try {
            if (colors.isEmpty()) {
                (activity as BaseActivity?)?.showLoadingDialog()
                (presenter as ElvetroPresenterImpl).loadColors(true)
            } else {
                val dialog = CarColorDialogFragment()
                dialog.colors = (presenter as ElvetroPresenterImpl).colors
                dialog.listener = ColorPickerCallback(this)
                colorDialog = dialog
                dialog.isCancelable = true
                // Nothing is shown when the fragment is detached from its activity.
                activity?.let {
                    colorDialog?.show(
                        it.supportFragmentManager,
                        CarColorDialogFragment::class.java.toString()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setCars(cars: MutableList<CustomerCar>) {
        (activity as BaseActivity?)?.dismissDialogs()
        // Clearing and refilling, rather than assigning a new list, keeps the adapter's reference
        // to the same list.
        this.cars.clear()
        this.cars.addAll(cars)
        // For example, three returned cars call setNavigationHidden(true) and hide the empty-state
        // text. An empty list shows both the host buttons and the empty-state text.
        setNavigationHidden(!this.cars.isEmpty())
        binding.emptyTextLayout.visibility = if (cars.isEmpty()) View.VISIBLE else View.GONE
        adapter!!.notifyDataSetChanged()
    }

    override fun addCar(cars: CustomerCar) {
        // After a car has been added, the form is reset: the chosen maker, color and plate are
        // cleared, the placeholder icons come back and the preview images are blanked.
        carMakerId = null
        carMakerName = null
        plateNumber = null
        binding.emptyTextLayout.visibility = View.GONE
        binding.carColorIcon.visibility = View.VISIBLE
        binding.makerColorIcon.visibility = View.VISIBLE
        binding.makerOtherText.text = ""
        binding.makerOtherText.visibility = View.GONE
        binding.makerImage.setImageResource(android.R.color.transparent)
        binding.colorImage.setImageResource(android.R.color.transparent)
        carColor = null
        binding.carNumberText.setText("")
        binding.carNumberText.clearFocus()
        (activity as BaseActivity?)?.dismissDialogs()
        // The new car is placed at the top of the list.
        this.cars.add(0, cars)
        setNavigationHidden(!this.cars.isEmpty())
        adapter!!.notifyDataSetChanged()
    }

    override fun updateCar(
        car: CustomerCar,
        selectedRowIndex: Int,
    ) {
        (activity as BaseActivity?)?.dismissDialogs()
        // If the edited car has the same id as the cached elvetro car, the cache is replaced so it
        // holds the updated data.
        AppCache.getInstance().elvetroCar?.apply {
            if (id == car.id) {
                AppCache.getInstance().elvetroCar = car
            }
        }
        // selectedRowIndex must be a valid index into cars, or set throws
        // IndexOutOfBoundsException.
        cars[selectedRowIndex] = car
        adapter!!.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ElvetroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as ElvetroPresenterImpl).view.apply {
            setupViews()
            setupTranslations()
        }
        (presenter as ElvetroPresenterImpl).loadMakers(false)
        (presenter as ElvetroPresenterImpl).loadColors(false)
        // Cars are fetched only for a stored customer, behind a loading dialog that setCars or
        // showError dismisses.
        if (SecurePrefs.getInstance().hasCustomer()) {
            (activity as BaseActivity?)?.showLoadingDialog()
            (presenter as ElvetroPresenterImpl).getCustomerCars()
        }
    }

    override fun setPresenter(presenter: Any?) {
        // An argument that is not an ElvetroPresenter throws ClassCastException.
        this.presenter = presenter as ElvetroPresenter
    }

    override fun setupTranslations() {
        // Each text falls back to the English default when no translation exists. The add, confirm
        // and empty-list texts are uppercased with the device locale.
        binding.carNumberText.hint =
            AppCache.getInstance().translateOrDefault("plate_number", "Plate Number")
        binding.phoneNumberText.hint =
            AppCache.getInstance().translateOrDefault("mobile_number", "Mobile Number")
        binding.carMakerLabel.text =
            AppCache.getInstance().translateOrDefault("maker", "Maker")
        binding.carColorLabel.text =
            AppCache.getInstance().translateOrDefault("color", "Color")
        binding.addCarButton.text =
            AppCache.getInstance()
                .translateOrDefault("add_this_as_a_new_car", "ADD THIS AS A NEW CAR")
                .uppercase(Locale.getDefault())
        binding.confirmButton.text =
            AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM")
                .uppercase(Locale.getDefault())
        binding.emptyCarText.text =
            AppCache.getInstance()
                .translateOrDefault("no_cars_registered_yet", "No cars registered yet")
                .uppercase(Locale.getDefault())
        binding.emptyCarTextDesc.text =
            AppCache.getInstance()
                .translateOrDefault(
                    "add_a_car_message",
                    "Add a car by filling up the details of your vehicle above this message"
                )
    }

    override fun setupFonts() {
        throw NullPointerException()
    }

    // BaseView members that this screen does not use (as in OrdersFragment): nothing calls them on it.
    override fun setCartExpiry() {
    }

    override fun logEvent(event: String?, parameters: java.util.HashMap<String, String>?, button: String?, value: Double) {
    }

    override fun setupViews() {
        binding.carColorButton.setOnClickListener {
            showColorPicker()
        }
        binding.makerColorButton.setOnClickListener {
            showMakerPicker()
        }
        // The adapter is created once and reused if the view is recreated, so the list and the
        // selection survive.
        if (adapter == null) {
            adapter = CustomerCarListAdapter(requireContext(), cars, this)
            if (AppCache.getInstance().elvetroCar != null) {
                // The selection starts from the cached elvetro car. An empty id means nothing is
                // selected.
                adapter?.selectedCarId = AppCache.getInstance().elvetroCar.id
            } else {
                adapter?.selectedCarId = ""
            }
        }

        // Confirm starts enabled only when a elvetro car is already cached.
        binding.confirmButton.isEnabled = (AppCache.getInstance().elvetroCar != null)
        if (SecurePrefs.getInstance().hasCustomer()) {
            val phone =
                if (AppCache.getInstance().conceptKey.equals(
                        "SeBwUS2G9SEnkwty",
                        true
                    )
                ) {
                    val dialingCode = AppCache.getInstance().concept.dialingCode
                    val mobile = SecurePrefs.getInstance().customer.attributes.mobile
                    "$dialingCode${mobile.substring(1)}"
                } else {
                    SecurePrefs.getInstance().customer.attributes.mobile
                }
            // append adds to any text already in the field. The number is passed through
            // PriceFormatter.toLatinDigits after the plus signs are removed.
            binding.phoneNumberText
                .append(PriceFormatter.toLatinDigits(phone.replace("+", "")))
        }
        // Whether the button can be pressed depends on updateAddCarButton.
        binding.addCarButton.setOnClickListener(ElvetroClickListener(this, 2))
        binding.confirmButton.setOnClickListener(ElvetroClickListener(this, 3))
        // The adapter is attached last, after its selection and the buttons are set up.
        binding.carsList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created here so that it exists before onViewCreated casts it to
        // ElvetroPresenterImpl.
        presenter = ElvetroPresenterImpl(this)
    }

    // A new car needs a plate number plus a maker or a color.
    fun updateAddCarButton() {
        // For example, plate "AB12" with only a color picked enables the button, while an empty
        // plate disables it whatever was picked.
        binding.addCarButton.isEnabled = binding.carNumberText.text.isNotEmpty() && (carColor != null || carMakerId != null || carMakerName != null)
    }

    // Hands the elvetro flag back and leaves this screen.
    fun goToNextScreen() {
        // The navigation argument elvetro is put under the key "elvetro" in the fragment result
        // before the back stack is popped.
        setFragmentResult(FRAGMENT_RESULT_KEY, bundleOf("elvetro" to viewModel.elvetro))
        NavHostFragment.findNavController(this).popBackStack()
    }
}
