/*
 * Turns a reflected static binding factory into an (inflater, container) function that returns the
 * dialog's details binding.
 */
package com.miralio.terminal.presentation.order.open.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.features.terminal.impl.databinding.DialogOpenOrderDetailsBinding
import java.lang.reflect.Method

internal class BindingInflater(private val method: Method) : Function2<LayoutInflater, ViewGroup?, ViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogOpenOrderDetailsBinding {
        // The null receiver means the method must be static, and false is always passed as its
        // third argument. A result of any other type fails the cast.
        return method.invoke(null, inflater, container, false) as DialogOpenOrderDetailsBinding
    }
}
