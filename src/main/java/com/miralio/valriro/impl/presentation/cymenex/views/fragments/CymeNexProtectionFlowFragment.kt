/*
 * Hosts the stop-out protection flow. It inflates a shared flow layout through a cached reflective
 * inflater and registers the router holder as a lifecycle observer in onCreate. Once its view
 * exists, it asks the router to open the "STOP_OUT_PROTECTION" screen. The view model is built
 * lazily on first access, which is the router lookup in onViewCreated.
 */
package com.miralio.valriro.impl.presentation.cymenex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.navigation.api.BackButtonListener
import bindingcache.BindingRegistry
import bindinginflate.ViewBindingInflater
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import fragmentcallbacks.FragmentCallback
import fragmentstate.hasNoChildFragments
import javax.inject.Inject
import navcallbacks.NavigationResultCallback
import com.miralio.navigation.api.BaseRouterProvider
import stopoutflow.CymeNexProtectionFlowViewModel
import r61.ValriRoFlowBinding
import uiextensions.screenOf
import com.miralio.core.presentation.mvvm.ViewModelFactory

class CymeNexProtectionFlowFragment : DaggerViewBindingFragment<ValriRoFlowBinding>(
    run {
        // The reflective inflater is created once per binding class and cached
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[ValriRoFlowBinding::class.java]
        if (cached != null) {
            cached as Function2<LayoutInflater, ViewGroup?, ValriRoFlowBinding>
        } else {
            // On a cache miss this looks up the binding's public inflate(LayoutInflater,
            // ViewGroup, boolean) by reflection. getMethod throws NoSuchMethodException if the
            // class has no such method.
            val method = ValriRoFlowBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            val inflater = ViewBindingInflater(27, method)
            inflaters[ValriRoFlowBinding::class.java] = inflater
            inflater
        }
    }
), BackButtonListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var routerProvider: BaseRouterProvider

    private val viewModel by viewModels<CymeNexProtectionFlowViewModel>(
        factoryProducer = FragmentCallback(2, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // routerProvider is a lateinit injected field, so reading it here throws if injection has
        // not run by this point.
        lifecycle.addObserver(routerProvider.getHolder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation happens only while hasNoChildFragments() returns true. The cast throws
        // ClassCastException if the view model's router provider is of another type.
        if (hasNoChildFragments()) {
            (viewModel.dependencies.routerProvider as BaseRouterProvider).getRouter()
                .navigateTo(screenOf("STOP_OUT_PROTECTION"), NavigationResultCallback(22))
        }
    }
}
