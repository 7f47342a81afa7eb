/*
 * Shows a notice screen whose only action is a close button that ends the hosting activity. The
 * view-binding base class receives an inflater lambda that the constructor argument builds. It
 * first tries the shared per-class cache, and on a miss it resolves the binding's static inflate
 * by reflection and stores the result.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views

import binding.Mt4NotSupportedBinding
import com.miralio.core.presentation.mvvm.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import inflaters.ViewBindingInflaters
import javax.inject.Inject

internal class DrameTraFragment : DaggerViewBindingFragment<Mt4NotSupportedBinding>(
    // Looks up the binding's static inflate method once and caches the inflater per binding class
    run {
        val cache = ViewBindingInflaters.cache
        val cached = cache[Mt4NotSupportedBinding::class.java]
        if (cached != null) {
            // This unchecked cast holds because the else branch below only stores, under this
            // class key, a lambda that returns this binding type.
            cached as (LayoutInflater, ViewGroup?) -> Mt4NotSupportedBinding
        } else {
            val method = Mt4NotSupportedBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Passing false for attachToParent leaves the inflated root detached, so parent only
            // supplies layout params.
            val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, inflater, parent, false) as Mt4NotSupportedBinding
            }
            cache[Mt4NotSupportedBinding::class.java] = inflate
            inflate
        }
    }
) {
    @Inject internal lateinit var viewModelFactory: ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This finishes the whole activity rather than popping this fragment, so the entire screen
        // closes.
        requireBinding().closeButton.setOnClickListener { requireActivity().finish() }
    }
}
