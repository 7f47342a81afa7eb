/*
 * Base fragment that keeps a binding of type T only between view creation and view destruction.
 * Subclasses build it in createBinding, and onCreateView returns that binding's root as the
 * fragment's view.
 */
package com.miralio.android.pa.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.wo

abstract class ViewBindingFragment<T : wo> : BaseFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, because bindingValue is null
     * then.
     */
    val binding: T get() = bindingValue!!

    private var bindingValue: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingValue = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field here stops the fragment, which can outlive its view, from holding on
        // to the old view hierarchy.
        bindingValue = null
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
}
