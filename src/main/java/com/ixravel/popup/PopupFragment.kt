/*
 * Shows the popup held in the app cache as a dialog with an optional image, label and action
 * button. onCreateView inflates the themed layout and checks its required children into a
 * PopupBinding. onViewCreated fills the views from the cached popup and loads the image. A tap on
 * the button dismisses the dialog and publishes the popup's action type and value as a fragment
 * result. On dismissal the cached popup is cleared and the navigation back stack is popped.
 */
package com.ixravel.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.navigation.FRAGMENT_RESULT_KEY
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.shawarmahouse.androidapp.R

import androidx.navigation.fragment.NavHostFragment

import bindings.PopupBinding
import app.data.AppCache
import app.ui.DialogHostFragment
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.load.DataSource

import org.json.JSONException

import com.bumptech.glide.load.engine.GlideException

import com.bumptech.glide.request.target.Target

class PopupFragment : DialogHostFragment() {
    var binding: PopupBinding? = null
        private set
    /**
     * Throws an Error when read before onCreateView sets the binding or after onDestroy clears it.
     */
    private val bind get() = binding ?: throw Error("binding should not be null")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme style name is T_ followed by the main color without its hash, for example
        // T_FF0000 for #FF0000.
        val colorsCache = AppCache.getInstance().colorMain.replace("#", "")
        val contextThemeWrapper =
            ContextThemeWrapper(activity, requireContext().resources.getIdentifier("T_$colorsCache", "style", requireContext().packageName))
        val local = inflater.cloneInContext(contextThemeWrapper)
        val view = local.inflate(R.layout.fragment_dialog_popup, container, false)
        // Required children of the layout; the id of the first missing one is reported
        var missingId = R.id.btn_action
        val btnAction = ViewBindings.findChildViewById(view, R.id.btn_action) as MaterialButton?
        if (btnAction != null) {
            missingId = R.id.card
            // card and content are only checked for presence; the binding keeps neither of them.
            if ((ViewBindings.findChildViewById(view, R.id.card) as FrameLayout?) != null) {
                val root = view as ConstraintLayout
                missingId = R.id.content
                if ((ViewBindings.findChildViewById(view, R.id.content) as ConstraintLayout?) != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById(view, R.id.image) as ShapeableImageView?
                    if (image != null) {
                        missingId = R.id.shimmer
                        val shimmer = ViewBindings.findChildViewById(view, R.id.shimmer) as ShimmerFrameLayout?
                        if (shimmer != null) {
                            missingId = R.id.tv_label
                            val tvLabel = ViewBindings.findChildViewById(view, R.id.tv_label) as TextView?
                            if (tvLabel != null) {
                                binding = PopupBinding(root, btnAction, image, shimmer, tvLabel)
                                // Without a dialog window these window settings are skipped, but
                                // the binding has already been set and the view is still returned.
                                dialog?.window?.apply {
                                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    decorView.systemUiVisibility =
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    statusBarColor = Color.TRANSPARENT
                                }
                                return bind.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the child that was checked
        // last.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Read once when the fragment object is constructed, so this instance keeps that popup even
     * after the cache entry is cleared or replaced.
     */
    private val popup: Popup = AppCache.getInstance().popup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button shows only when its label, action type and action value are all non-blank.
        bind.btnAction.isGone = popup.buttonLabel.isNullOrBlank() || popup.actionType.isNullOrBlank() || popup.actionValue.isNullOrBlank()
        // The label uses isNullOrEmpty, so a label made only of spaces still makes the TextView
        // visible.
        bind.tvLabel.isVisible = !popup.label.isNullOrEmpty()
        bind.tvLabel.text = popup.label
        bind.btnAction.text = popup.buttonLabel

        // With a null imageUri or no context nothing is loaded, and the shimmer stays visible
        // because only the Glide listener hides it.
        popup.imageUri?.let { imageUri ->
            context?.let { context ->
                Glide.with(context)
                    .load(imageUri).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Drawable> {
                        // Both callbacks hide the shimmer through the nullable binding, since
                        // Glide may call back after onDestroy has cleared it; returning false lets
                        // Glide still apply the error or the loaded drawable to the target.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding?.shimmer?.isGone = true
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding?.shimmer?.isGone = true
                            return false
                        }
                    })
                    .into(bind.image)
            }
        }

        // Action
        bind.btnAction.setOnClickListener {
            // The action values below come from this instance's popup field, so clearing the
            // cached popup on dismissal does not affect them.
            dismiss()
            val actionType = popup.actionType
            val actionValue = popup.actionValue
            val bundle = bundleOf(ARGS_KEY_ACTION_TYPE to actionType, ARGS_KEY_ACTION_VALUE to actionValue)
            // Listeners for FRAGMENT_RESULT_KEY receive the action type and value under the
            // companion's keys; either value may be null.
            setFragmentResult(FRAGMENT_RESULT_KEY, bundle)
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // setPopup can throw JSONException; it is only printed, so the back stack is still
            // popped below.
            AppCache.getInstance().setPopup(null)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Pops the navigation back stack on every dismissal.
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Width fills the screen, height wraps the content, and the keyboard pans the window
        // instead of resizing it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * The first two are the keys of the bundle sent as the fragment result when the button is
     * tapped.
     */
    companion object {
        const val ARGS_KEY_ACTION_TYPE = "action_type"
        const val ARGS_KEY_ACTION_VALUE = "action_value"
        const val ARGS_KEY_FRAGMENT_RESULT = "fragmentResult"
    }
}
