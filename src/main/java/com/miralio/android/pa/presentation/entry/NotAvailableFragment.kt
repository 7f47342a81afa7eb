/*
 * Shows a not-available screen whose close button asks the hosting context to close, but only if
 * that context implements CloseListener. The base fragment receives a binding inflater that is
 * built through reflection once per binding class and stored in ViewBindingCache, so later
 * instances reuse the stored lambda instead of looking the method up again.
 */
package com.miralio.android.pa.presentation.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.ViewBindingFragment
import unnamed.FragmentNotAvailableBinding
import unnamed.ViewBindingCache

class NotAvailableFragment :
    ViewBindingFragment<FragmentNotAvailableBinding>(bindingInflater()) {

    /**
     * The host context implements this to react to the close button; if the context does not
     * implement it, a tap does nothing.
     */
    interface CloseListener {
        fun onCloseRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        (context as? CloseListener)?.onCloseRequested()
    }

    private companion object {
        // Resolves the binding's inflate method reflectively once and caches the inflater per binding class
        fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentNotAvailableBinding {
            val cached = ViewBindingCache.inflaters[FragmentNotAvailableBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> FragmentNotAvailableBinding
            }
            val method = FragmentNotAvailableBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The lambda calls the static method with a null receiver and always passes false as
            // the boolean argument; the cast throws if the call returns any other type.
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentNotAvailableBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as FragmentNotAvailableBinding
            }
            ViewBindingCache.inflaters[FragmentNotAvailableBinding::class.java] = inflater
            return inflater
        }
    }
}
