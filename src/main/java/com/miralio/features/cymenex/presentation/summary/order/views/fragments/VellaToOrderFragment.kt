/*
 * Shows an order summary widget and fills it from the view model's data stream while the view is
 * started. It switches the hidden-balance styling from values emitted by the injected
 * balance-hiding context, and routes two clicks. The binding inflater is cached in the shared
 * registry, the same way as for the help screen. Opening closed orders shows a new orders fragment
 * on the parent fragment manager. The total-loss info click notifies the view model and then opens
 * a dialog through the router.
 */
package com.miralio.features.cymenex.presentation.summary.order.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.balancehiding.api.HideBalanceContext as BalanceInvisibilityMode
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory as MapViewModelFactory
import com.miralio.core.utils.Binding as BindingRegistry
import com.miralio.features.cymenex.impl.databinding.FragmentVellaToOrderBinding as FragmentStopOutSummaryOrderBinding
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import com.miralio.features.cymenex.presentation.summary.order.viewmodels.VellaToOrderViewModel as PriceAlertCreateViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class VellaToOrderFragment : DaggerViewBindingFragment<FragmentStopOutSummaryOrderBinding>(
    run {
        // Reuses the cached inflater of this binding or creates one that calls its static inflate method reflectively
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[FragmentStopOutSummaryOrderBinding::class.java]
        /**
         * The cast is unchecked because the registry erases the binding type. It stays correct
         * only if this key is always filled by this block.
         */
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> FragmentStopOutSummaryOrderBinding
        } else {
            // getMethod throws NoSuchMethodException if the binding has no static
            // inflate(LayoutInflater, ViewGroup, boolean).
            val inflateMethod = FragmentStopOutSummaryOrderBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Static call with a null receiver. The final false leaves attaching to the fragment
            // container.
            val inflater = { layoutInflater: LayoutInflater, container: ViewGroup? ->
                inflateMethod.invoke(null, layoutInflater, container, false) as FragmentStopOutSummaryOrderBinding
            }
            // Caching here makes later fragment instances reuse the inflater without reflection.
            inflaters[FragmentStopOutSummaryOrderBinding::class.java] = inflater
            inflater
        }
    }
) {

    @Inject
    lateinit var factory: MapViewModelFactory

    @Inject
    lateinit var router: CymeNexRouter

    @Inject
    lateinit var hideBalanceContext: BalanceInvisibilityMode

    // factory is read lazily, after injection. The view model is kept per fragment across
    // configuration changes.
    private val viewModel: PriceAlertCreateViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding().root) {
            val processor = viewModel.data
            val lifecycleOwner = viewLifecycleOwner
            // Collection runs in the view lifecycle scope and restarts each time the view reaches
            // STARTED.
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    processor.collect { setModel(it) }
                }
            }
            // Each value emitted by listener() is pushed to hideBalance, which restyles the
            // total loss value.
            this@VellaToOrderFragment.launchAndCollectInCreated(hideBalanceContext.listener()) {
                hideBalance = it
            }
            // Clicks are forwarded to the handlers below. The view's defaults do nothing until these
            // are assigned.
            onViewClosedOrderClick = ::handleViewClosedOrderClick
            onTotalLossInfoClick = ::handleTotalLossInfoClick
        }
    }

    private fun handleViewClosedOrderClick() {
        // Each tap creates and shows a fresh instance with no tag, on the parent's fragment
        // manager rather than this fragment's child manager.
        CymeNexOrdersFragment().show(parentFragmentManager, null)
    }

    private fun handleTotalLossInfoClick() {
        // The view model is notified before the router opens the dialog.
        viewModel.openTotalLossInfo()
        router.openTotalLossInformationDialog()
    }
}
