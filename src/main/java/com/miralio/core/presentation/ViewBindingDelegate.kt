/*
 * Holds a view binding that the factory creates on createView and that destroyView clears.
 * getBinding throws a NullPointerException if called before createView or after destroyView.
 */
package com.miralio.core.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingDelegate<T : ViewBinding>(
        private val factory: (inflater: LayoutInflater, parent: ViewGroup?) -> T
) {
    private var binding: ViewBinding? = null

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        this.binding = factory.invoke(inflater, container)
        return getBinding().root
    }

    fun destroyView() {
        binding = null
    }

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): T = binding!! as T
}
