/*
 * Wraps a static inflate method so it can be called as a function of an inflater and a container
 * that returns a ViewBinding.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.features.terminal.impl.databinding.DialogNewOrderBinding
import java.lang.reflect.Method

// reflectively invoke given inflate reference
class DialogBindingInflater(
    private val method: Method
) : (LayoutInflater, ViewGroup?) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The null receiver means the method must be static. false keeps the view unattached to
        // container, and the cast throws unless the result is a DialogNewOrderBinding.
        return method.invoke(null, inflater, container, false) as DialogNewOrderBinding
    }
}
