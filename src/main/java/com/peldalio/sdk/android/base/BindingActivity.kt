/*
 * Base activity that builds its view binding during onCreate and passes the binding root through
 * getOrWrapConstraintLayout. It sets the result as the content view, then hands the binding to the
 * subclass through onViewBound.
 */
package com.peldalio.sdk.android.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.peldalio.sdk.android.di.PeldaLioSdkKoinComponent
import com.peldalio.sdk.android.extensions.getOrWrapConstraintLayout

abstract class BindingActivity<Binding : ViewBinding> : AppCompatActivity(), PeldaLioSdkKoinComponent {

    abstract fun onViewBound(binding: Binding)

    lateinit var binding: Binding

    abstract fun createViewBinding(): Binding

    lateinit var containerView: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflateContentView assigns binding as a side effect, so this line must run before
        // onViewBound reads binding on the following lines. Subclasses must not touch binding or
        // containerView before onCreate, since both are lateinit.
        containerView = inflateContentView().getOrWrapConstraintLayout()
        setContentView(containerView)
        onViewBound(binding)
    }

    private fun inflateContentView(): View {
        binding = createViewBinding()
        return binding.root
    }

    abstract val viewModel: ViewModel
}
