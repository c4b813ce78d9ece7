/*
 * Hosts the country navigation graph under a shared toolbar and keeps the toolbar title in step
 * with the current destination. onCreate checks the layout, builds the binding, reads the fromMenu
 * flag from the launching intent, hides the back and cart controls and registers a destination
 * listener. setCloseButton shows and wires the close button afterwards.
 */
package com.ixravel.country

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import app.data.AppCache
import app.ui.binding.MainLayoutBinding
import app.ui.binding.MainToolbarBinding
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import androidx.viewbinding.ViewBindings
import androidx.core.view.isVisible

class CountriesActivity : BaseActivity() {
    private lateinit var binding: MainLayoutBinding

    var fromMenu: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_countries, null, false)
        // The container and the toolbar must be present in the layout
        var missingId = R.id.fragment_container_view
        if (ViewBindings.findChildViewById<View>(view, R.id.fragment_container_view) != null) {
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.main_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = MainToolbarBinding.bind(toolbarView)
                val layout = view as ConstraintLayout
                binding = MainLayoutBinding(layout, toolbarBinding)
                this.setContentView(layout)
                // Defaults to false when the intent has no extras or no fromMenu entry.
                fromMenu = intent?.extras?.getBoolean("fromMenu", false) ?: false

                binding.toolbarBinding.backButton.visibility = View.GONE

                binding.toolbarBinding.cartLayout.visibility =
                    View.GONE


                // The container fragment must be a NavHostFragment, or this cast throws.
                val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController

                // The destination's numeric id, written as decimal text, is the translation key,
                // so an id of 2131230900 looks up "2131230900".
                navController.addOnDestinationChangedListener { controller, destination, arguments ->

                    binding.toolbarBinding.titleView.setText(
                        AppCache.getInstance().translate(destination.id.toString())
                    )

                }
                return
            }
            missingId = R.id.main_toolbar
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // The back press is dispatched first, and super's result is still what gets returned.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Uses the lateinit binding, so it may only be called after onCreate has built it; a null
     * listener removes any earlier one while the button stays visible.
     */
    fun setCloseButton(listener: View.OnClickListener?) {
        binding.toolbarBinding.closeButton.text =
            AppCache.getInstance().translate("close")
        binding.toolbarBinding.closeButton.setOnClickListener(listener)

        binding.toolbarBinding.closeButton.isVisible = true

    }
}
