package com.miralio.features.cymenex.presentation.events.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cymenex.ui.CymeNexEventsBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.flow13.CoroutineDispatchers
import feature.stopout.StopOutViewModel
import inflaters.bindingInflaterCache
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.miralio.navigation.api.Router
import com.miralio.core.presentation.mvvm.ViewModelFactory

class CymeNexEventsFragment : DaggerViewBindingFragment<CymeNexEventsBinding>(
    // The binding inflater is looked up reflectively once per binding class and cached
    run {
        /**
         * The cache is keyed by binding class, so the reflective lookup runs only while no
         * inflater is stored for this class.
         */
        val cached = bindingInflaterCache[CymeNexEventsBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> CymeNexEventsBinding
        } else {
            // getMethod throws NoSuchMethodException during fragment construction if the static
            // "a" method with these parameter types is absent.
            val method = CymeNexEventsBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because "a" is invoked as a static method. The third argument
            // is always false.
            val inflate: (LayoutInflater, ViewGroup?) -> CymeNexEventsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as CymeNexEventsBinding
            }
            bindingInflaterCache[CymeNexEventsBinding::class.java] = inflate
            inflate
        }
    }
) {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var eventsRouter: Router

    lateinit var coroutineDispatchers: CoroutineDispatchers

    private val viewModel: StopOutViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cymeNexEventsView = requireBinding().root
        cymeNexEventsView.apply {
            // The view's coroutineDispatchers is lateinit, so it must be set here before the view
            // reads it.
            coroutineDispatchers = this@CymeNexEventsFragment.coroutineDispatchers
            onCymeNexClick = { cymeNexEventModel -> eventsRouter.openVellaTo(cymeNexEventModel) }
            onCloseCymeNexClick = { cymeNexEventModel -> viewModel.closeCymeNex(cymeNexEventModel) }
        }

        val cymeNexEvents = viewModel.cymeNexState.map { cymeNexState -> cymeNexState.events }
        val lifecycleOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // This uses the view lifecycle scope, so collection is cancelled when the view is
        // destroyed. repeatOnLifecycle stops collecting below STARTED and restarts it when STARTED
        // is reached again.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                cymeNexEvents.collect { events ->
                    cymeNexEventsView.cymeNexEventsAdapter.items = events
                }
            }
        }
    }
}
