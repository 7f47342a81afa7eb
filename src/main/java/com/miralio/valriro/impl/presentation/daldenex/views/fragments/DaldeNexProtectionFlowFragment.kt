/*
 * Hosts a flow whose first screen is the one keyed ZERO_STOP_LEVEL. It inflates a container
 * binding and adds the current router's lifecycle observer in onCreate. On a view with no child
 * fragments, it navigates to that screen and starts a coroutine in the view model. The view model
 * comes from viewModels with the injected factory, so the launched work belongs to viewModelScope
 * rather than to this view.
 */
package com.miralio.valriro.impl.presentation.daldenex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import closedorder.ScreenProvider
import app.collect.withDispatcher
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.support3.SupportCallbackHandler
import r61.ValriRoFlowBinding
import video.intro.VideoIntroViewModel
import app.compose5.UiHelpers
import app.crypto2.FragmentUtils
import app.base3.MapViewModelFactory
import w81.BackPressAware
import com.miralio.core.utils.Binding
import app.dialog.actions.MultiCaseSuspendLambda

class DaldeNexProtectionFlowFragment : DaggerViewBindingFragment<ValriRoFlowBinding>(
    // Reuses the cached inflater of the binding, resolving its static inflate method on first use
    Binding.inflaters.getOrPut(ValriRoFlowBinding::class.java) {
        val method = ValriRoFlowBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Passes false for attachToParent, so the fragment framework, not the inflater, adds the
         * returned root to the container.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> ValriRoFlowBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as ValriRoFlowBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> ValriRoFlowBinding
), BackPressAware {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var routerProvider: ScreenProvider

    private val viewModel: VideoIntroViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the observer follows the fragment's lifecycle rather than the
        // shorter view lifecycle and is added once per fragment instance.
        lifecycle.addObserver(routerProvider.requireCurrentRouterLifecycleObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while no child fragments exist, so a recreated view whose children were
        // restored neither navigates again nor relaunches the job.
        if (FragmentUtils.hasNoChildFragments(this)) {
            val model = viewModel
            model.screenProviderRef.instance.router()
                .navigateTo(UiHelpers.screenKey("ZERO_STOP_LEVEL"), SupportCallbackHandler(14))
            // The context joins the logger's context with the io dispatcher. Because the job lives
            // in viewModelScope, it is cancelled when the view model is cleared, not when this
            // view is destroyed.
            model.viewModelScope.launch(
                model.logger.withDispatcher(model.logger, model.dispatchers.io()),
                block = MultiCaseSuspendLambda(model, null, 26)
            )
        }
    }
}
