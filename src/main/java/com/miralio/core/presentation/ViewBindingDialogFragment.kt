/*
 * Dialog fragment base class that creates its view through ViewBindingDelegate and releases the
 * binding after super.onDestroyView. binding may only be read while the view exists.
 */
package com.miralio.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingDialogFragment<T : ViewBinding>(
        factory: (inflater: LayoutInflater, parent: ViewGroup?) -> T
) : BaseDialogFragment() {

    private val bindingDelegate = ViewBindingDelegate(factory)

    val binding: T
        get() = bindingDelegate.getBinding()

    fun requireBinding(): T = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindingDelegate.createView(inflater, container)
    }

    override fun onDestroyView() {
        // The superclass runs first, so its teardown can still read binding.
        super.onDestroyView()
        bindingDelegate.destroyView()
    }
}
