/*
 * Fragment base class that inflates its layout through ViewBindingDelegate using the given
 * factory. It exposes the result as binding until onDestroyView clears it.
 */
package com.miralio.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<T : ViewBinding>(
        factory: (inflater: LayoutInflater, parent: ViewGroup?) -> T
) : BaseFragment() {

    private val bindingDelegate = ViewBindingDelegate(factory)

    val binding: T
        get() = bindingDelegate.getBinding()

    /**
     * Calling this or reading binding before onCreateView or after onDestroyView throws.
     */
    fun requireBinding(): T = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindingDelegate.createView(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingDelegate.destroyView()
    }
}
