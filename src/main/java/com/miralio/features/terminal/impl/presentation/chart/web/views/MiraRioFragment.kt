/*
 * Shows a view-binding screen whose view renders chart state from MiraRioViewModel. The binding
 * inflater is looked up reflectively once per binding class and cached in bindingInflaters. On
 * view creation it registers a back handler, reports portrait visibility, and forwards lifecycle
 * events to the view model. It also marks loading done whenever the chart reports ready, and
 * pushes each new requests value into the view. On pause it may dispatch RequestDocumentCommand,
 * based on the current request state.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import navigation.BackPressHandler
import bindings.bindingInflaters
import collectors.collectLatestInScope
import collectors.collectWhenStarted
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.chart.state.SetVisibleAction
import app.chart.state.State
import commands.RequestDocumentCommand
import com.miralio.features.terminal.impl.databinding.FragmentMiraRioBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import app.theme5.LifecycleCallback
import app.theme5.isPortraitFragment
import app.base3.MapViewModelFactory
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.MiraRioViewModel

// Binding inflaters are cached per binding class and resolved by reflection
class MiraRioFragment : DaggerViewBindingFragment<FragmentMiraRioBinding>(
    bindingInflaters.getOrPut(FragmentMiraRioBinding::class.java) {
        /**
         * Finds the generated static inflate(LayoutInflater, ViewGroup, boolean); this lookup only
         * runs when the cache has no entry for this class.
         */
        val method = FragmentMiraRioBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        /**
         * Passes null as the receiver because inflate is static, and false so the binding is not
         * attached to the parent here.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentMiraRioBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FragmentMiraRioBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentMiraRioBinding
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: MiraRioViewModel by viewModels {
        viewModelFactory
    }

    private val onBackPressedCallback = BackPressHandler(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added without a lifecycle owner, so the callback stays registered until the remove()
        // call in onDestroyView; each new view adds it once.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        viewModel.actionDispatcher.dispatch(SetVisibleAction(isPortraitFragment(this)))
        LifecycleCallback(lifecycle, { event ->
            viewModel.onLifecycleChanged(event)
        }, 5)

        // The filter drops false emissions, so only ready signals refresh the header buttons and
        // end the loading indicator.
        collectWhenStarted(viewModel.chartReady.filter { it }) {
            binding.headerMiraRio.invalidateButtonsState()
            binding.miraRioView.invokeLoadingDone()
        }
        // With collect-latest, handling of an older requests value is cancelled when a newer one
        // arrives, so the view gets the newest state, null included.
        collectLatestInScope(viewModel.requests, ::setState)
    }

    private fun setState(state: State?) {
        binding.miraRioView.setState(state)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        // Reads the current value directly; the command goes out only for a non-null state that is
        // both ready and active, before super.onPause runs.
        val state = viewModel.requests.value
        if (state != null && state.isReady && state.isActive) {
            viewModel.commands.dispatch(RequestDocumentCommand)
        }
        super.onPause()
    }
}
