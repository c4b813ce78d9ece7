/*
 * Base fragment that builds a view binding when its view is created. It keeps a container view
 * produced by getOrWrapConstraintLayout and delivers the binding to the subclass in onViewCreated.
 * Subclasses supply the binding and the view model.
 */
package com.peldalio.sdk.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.peldalio.sdk.android.di.PeldaLioSdkKoinComponent
import com.peldalio.sdk.android.extensions.getOrWrapConstraintLayout

abstract class BindingFragment<Binding : ViewBinding> :
    Fragment(),
    PeldaLioSdkKoinComponent {

    abstract fun onViewBound(binding: Binding)

    lateinit var binding: Binding

    abstract fun createViewBinding(): Binding

    /**
     * Overrides must still assign binding, because onCreateView returns binding.root and
     * onViewCreated passes binding to onViewBound.
     */
    open fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = createViewBinding()
        return binding.root
    }

    abstract val viewModel: ViewModel

    lateinit var containerView: ConstraintLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Only the first view creation stores a container; later recreations reuse the stored one.
        if (!::containerView.isInitialized) {
            containerView = constructContentView(inflater, container)
        }
        // Each call to getContentView replaces binding. The binding whose root is returned here,
        // and later passed to onViewBound, therefore comes from this call rather than from the one
        // kept in containerView.
        constructContentView(inflater, container)
        return binding.root
    }

    private fun constructContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = getContentView(inflater, container)
        .getOrWrapConstraintLayout()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        onViewBound(binding)
    }
}
