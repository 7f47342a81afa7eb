/*
 * Hosts one content fragment, supplied by a subclass through createContentFragment, inside the
 * binding's fragment container, and turns on edge-to-edge for the root view. The binding inflater
 * is found once by reflection for each binding class and kept in the shared ViewBindingInflaters
 * map, so later instances reuse the cached lambda. When the view is created, the container id and
 * a factory lambda go to ChildFragments.addChildFragmentIfAbsent.
 */
package com.miralio.features.terminal.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.k0_2
import app.feature.flags.enableEdgeToEdge
import app.crypto2.ChildFragments
import app.ui.alerts.Action
import app.base3.MapViewModelFactory
import x51.FragmentTradingDynamicContentBinding
import yu.ViewBindingInflaters
import javax.inject.Inject

abstract class TradingDynamicContentFragment : DaggerTerminalComponentFragment<FragmentTradingDynamicContentBinding>(
    ViewBindingInflaters.inflaters.getOrPut(FragmentTradingDynamicContentBinding::class.java) {
        // Resolve the binding's static inflate(LayoutInflater, ViewGroup, boolean) once and cache it
        val inflate = FragmentTradingDynamicContentBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        /**
         * attachToParent is always false, so the inflated root is not added to parent here.
         */
        val inflater: (LayoutInflater, ViewGroup?) -> FragmentTradingDynamicContentBinding = { layoutInflater, parent ->
            inflate.invoke(null, layoutInflater, parent, false) as FragmentTradingDynamicContentBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> FragmentTradingDynamicContentBinding
), Action {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Null whenever the fragment has no view, so requireBinding is reached only while a view
    // exists.
    final override val rootView: View?
        get() = if (this.view != null) this.requireBinding().root else null

    abstract fun createContentFragment(): k0_2

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The content fragment is passed as a lambda, so a new one is built only if the helper
        // calls it.
        ChildFragments.addChildFragmentIfAbsent(this, this.requireBinding().fragmentContainer.id, null) { this.createContentFragment() }
        (this.requireBinding().root).enableEdgeToEdge()
    }
}
