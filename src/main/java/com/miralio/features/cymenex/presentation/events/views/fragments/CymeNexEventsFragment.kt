/*
 * Shows a list of CymeNex event cards in the root view of its binding and handles the two card
 * actions: a tap opens the VellaTo flow through the tab router, and a close is passed to the view
 * model. Items come from the view model's flow and are collected only while the view lifecycle is
 * at least STARTED. Each emitted list replaces the adapter's items. The binding inflater is built
 * by reflection once per binding class and kept in a shared cache.
 */
package com.miralio.features.cymenex.presentation.events.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding.inflaters as bindingInflaterCache
import com.miralio.features.cymenex.analytics.CymeNexInAppOrigin
import com.miralio.features.cymenex.presentation.events.models.CymeNexEventModel
import com.miralio.features.cymenex.impl.databinding.FragmentCymeNexEventsBinding as CymeNexEventsBinding
import com.miralio.features.cymenex.presentation.events.viewmodels.CymeNexEventsViewModel as StopOutViewModel
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment
import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.miralio.navigation.api.Router
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.tabs.api.di.TabRouterQualifier

class CymeNexEventsFragment : DaggerViewBindingFragment<CymeNexEventsBinding>(
    // The binding inflater is looked up reflectively once per binding class and cached
    run {
        /**
         * The cast in the cached branch relies on this key having been filled by the put in the
         * else branch, so the key and the lambda type always match.
         */
        val cached = bindingInflaterCache[CymeNexEventsBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> CymeNexEventsBinding
        } else {
            // getMethod throws NoSuchMethodException during fragment construction if the static
            // "inflate" method with these parameter types is absent.
            val method = CymeNexEventsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because "inflate" is invoked as a static method. The third argument
            // is always false.
            val inflate: (LayoutInflater, ViewGroup?) -> CymeNexEventsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as CymeNexEventsBinding
            }
            // Later constructions of this fragment take the cached branch and skip getMethod
            // entirely.
            bindingInflaterCache[CymeNexEventsBinding::class.java] = inflate
            inflate
        }
    }
) {

    // Read only when viewModel is first accessed, so it must be injected before onViewCreated
    // runs.
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    @field:TabRouterQualifier
    lateinit var router: Router

    // Created lazily on first access and scoped to this fragment, so it is kept when only the view
    // is recreated.
    private val viewModel: StopOutViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cymeNexEventsView = requireBinding().root
        cymeNexEventsView.apply {
            // Set before collection starts; the adapter reads these properties at click time, so
            // every card uses the current callbacks.
            onCymeNexClick = { cymeNexEventModel -> openVellaTo(cymeNexEventModel) }
            onCloseCymeNexClick = { cymeNexEventModel -> viewModel.close(cymeNexEventModel) }
        }

        val cymeNexEvents = viewModel.getItems()
        val lifecycleOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // The view lifecycle's scope ends the coroutine with the view. repeatOnLifecycle cancels
        // collection when the view drops below STARTED and starts a new collect of the same flow
        // when it is STARTED again.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                cymeNexEvents.collect { events ->
                    cymeNexEventsView.cymeNexEventsAdapter.setItems(events)
                }
            }
        }
    }

    private fun openVellaTo(event: CymeNexEventModel) {
        // Without a loaded account the click does nothing and no analytics event is sent.
        val accountNumber = viewModel.getAccountValue()?.number ?: return
        // Reached only once an account number is known, and always before navigation.
        viewModel.openEvent()
        // The factory builds the flow fragment from the event's cymeNexId, the account number and
        // a CymeNexInAppOrigin.
        router.forward("STOP_OUT_SUMMARY") {
            VellaToFlowFragment.newInstance(
                VellaToParams.Arguments(event.cymeNexId, accountNumber, CymeNexInAppOrigin())
            )
        }
    }
}
