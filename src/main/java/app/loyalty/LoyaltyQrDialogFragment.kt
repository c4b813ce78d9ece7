/*
 * Shows the loyalty QR code in a full-screen dialog with a transparent window background and
 * translated title and close texts. Once the view is created, a coroutine in GlobalScope builds
 * the QR drawable from the loyalty number on the Default dispatcher. It then posts a
 * DispatchRunnable carrying this fragment and the drawable to the main looper. The close button
 * only dismisses the dialog.
 */
package app.loyalty

import app.actions.DispatchRunnable
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.shawarmahouse.androidapp.R
import app.data.AppCache
import app.data.ContextHolder
import data.QrCodeDrawables
import promotions.FavoritesContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.DialogHostFragment
import app.ui.binding.DialogLoyaltyQrCodeBinding
import java.util.Locale

class LoyaltyQrDialogFragment(private val loyaltyNumber: String) : DialogHostFragment() {
    companion object {
        const val defaultFlag = 0
    }

    /**
     * Reading binding while this is null throws an Error rather than returning null.
     */
    private var _binding: DialogLoyaltyQrCodeBinding? = null
    // This property is only valid between onCreateView and onDestroy.
    val binding get() = _binding ?: throw Error("binding should not be null")
    private var mListener: FavoritesContract? = null

    /**
     * Looks for a FavoritesContract first in the attached context, then in the hosting activity,
     * and stays null when neither implements it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = if (context is FavoritesContract) {
            context
        } else if (activity is FavoritesContract) {
            activity as FavoritesContract
        } else {
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_loyalty_qr_code, container, false)
        _binding = DialogLoyaltyQrCodeBinding.bind(view)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        mListener = null
        super.onDestroy()
    }

    /**
     * Window settings go here because the dialog's window exists by onStart. Making the window
     * match-parent with a transparent background lets the inflated layout cover the whole screen.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.setLayout(width, height)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val typedValue = TypedValue()
            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog!!.window!!.statusBarColor = typedValue.data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        GlobalScope.launch {
            loadQrImage()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnClose.text = AppCache.getInstance().translateOrDefault("close", "CLOSE").uppercase(Locale.ROOT)
        binding.titleLabel.text = AppCache.getInstance().translateOrDefault("loyalty_qr_code", "Loyalty QR Code")
    }

    /**
     * Commits with commitAllowingStateLoss, so showing the dialog after the host has saved its
     * state does not throw. An IllegalStateException from the transaction is only logged, and the
     * dialog is then not shown.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            val ft = fragmentManager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }

    /**
     * requireContext throws IllegalStateException once the fragment is detached, so in that case
     * nothing is posted.
     */
    private suspend fun loadQrImage() {
        val contextHolder = ContextHolder(requireContext())
        val xRitual = withContext(Dispatchers.Default) {
            QrCodeDrawables.cotransformForWebp(loyaltyNumber, contextHolder)
        }
        Handler(Looper.getMainLooper()).post(DispatchRunnable(2, this, xRitual as Drawable))
    }
}
