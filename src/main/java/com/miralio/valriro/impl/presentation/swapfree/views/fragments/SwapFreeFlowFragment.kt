/*
 * Hosts the swap-free flow. It uses the same flow layout as the stop-out flow and attaches the
 * router holder to its lifecycle in onCreate. In onViewCreated it resets the intro, sets up the
 * error panel and collects the view model's introVisible flow. SwapFreeFlowCallback serves both as
 * the view model's factory producer and as the error panel's retry action, told apart by its
 * second argument. The view model is built lazily on its first use in onViewCreated.
 */
package com.miralio.valriro.impl.presentation.swapfree.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.miralio.navigation.api.BackButtonListener
import bindingcache.BindingRegistry
import bindingmethods.BindingMethodInflater
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.feature.flags.isAndroidQOrHigher
import flowcollect.collectWhenStarted
import fragmentstate.hasNoChildFragments
import app.webkit.adapter.ComponentBridge
import javax.inject.Inject
import com.miralio.navigation.api.BaseRouterProvider
import statecollectors.FragmentStateCollector
import swapfreecallbacks.SwapFreeFlowCallback
import swapfreeviewmodels.SwapFreeFlowViewModel
import r61.ValriRoFlowBinding
import uiextensions.setEmptyState
import app.compat.ViewInsetsCompat
import com.miralio.core.presentation.mvvm.ViewModelFactory

/**
 * Same cache key as CymeNexProtectionFlowFragment: whichever fragment is created first stores its
 * inflater, and the other reuses that instance.
 */
class SwapFreeFlowFragment : DaggerViewBindingFragment<ValriRoFlowBinding>(
    run {
        // The reflective inflater is created once per binding class and cached
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[ValriRoFlowBinding::class.java]
        if (cached != null) {
            cached as Function2<LayoutInflater, ViewGroup?, ValriRoFlowBinding>
        } else {
            val method = ValriRoFlowBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            val inflater = BindingMethodInflater(6, method)
            inflaters[ValriRoFlowBinding::class.java] = inflater
            inflater
        }
    }
), BackButtonListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var routerProvider: BaseRouterProvider

    private val viewModel by viewModels<SwapFreeFlowViewModel>(
        factoryProducer = SwapFreeFlowCallback(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // routerProvider is lateinit and injected, so reading it here throws if injection has not
        // run by now.
        lifecycle.addObserver(routerProvider.getHolder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateVideoIntro(false) runs only while hasNoChildFragments() returns true, so it is
        // skipped whenever child fragments already exist.
        if (hasNoChildFragments()) {
            viewModel.updateVideoIntro(false)
        }

        val errorContent: LinearLayout = requireBinding().errorContent
        // The insets listener on errorContent is installed only on Android Q and above. On older
        // versions, no listener is set on the error panel.
        if (isAndroidQOrHigher()) {
            ViewInsetsCompat.setWindowInsetsListener(errorContent, ComponentBridge(2, this))
        }
        requireBinding().errorState.setEmptyState(
            errorActionText = getString(R.string.error_button_try_again),
            onButtonClicked = SwapFreeFlowCallback(this, 1)
        )
        // This collector is registered on each view creation, after the error panel is configured,
        // so a recreated view gets its own collector for introVisible.
        collectWhenStarted(viewModel.introVisible, FragmentStateCollector(this, null, 15))
    }
}
