/*
 * Shows the stop-out audit screen, with a VellaToAuditView as the layout root. It forwards the
 * view's two info-row clicks to the view model and then to the router. It passes the
 * balance-hiding flag to the view and, while started, sends each non-null audit model from the
 * view model to the view.
 */
package com.miralio.features.cymenex.presentation.summary.audit.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory as MapViewModelFactory
import com.miralio.core.utils.Binding.inflaters as bindingInflaters
import com.miralio.features.cymenex.impl.databinding.FragmentVellaToAuditBinding as VellaToAuditBinding
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter
import com.miralio.features.cymenex.presentation.summary.audit.viewmodels.VellaToAuditViewModel as AnalyticsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class VellaToAuditFragment :
    DaggerViewBindingFragment<VellaToAuditBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class.
        run {
            val cached = bindingInflaters[VellaToAuditBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> VellaToAuditBinding
            } else {
                val inflateMethod = VellaToAuditBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as VellaToAuditBinding
                }
                bindingInflaters[VellaToAuditBinding::class.java] = inflater
                inflater
            }
        }
    ) {

    private val viewModel: AnalyticsViewModel by viewModels { factory }

    @Inject
    lateinit var factory: MapViewModelFactory

    @Inject
    lateinit var router: CymeNexRouter

    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root is the audit view itself, so the click callbacks and setModel are set on it
        // directly.
        val auditView = binding.root
        // The view model is told first, then the router opens the matching dialog. Both info rows
        // follow this order.
        auditView.onPriceVolatilityProtectionClick = {
            viewModel.openPriceVolatilityProtectionInfo()
            router.openPriceVolatilityProtectionDialog()
        }
        auditView.onNegativeBalanceProtectionClick = {
            viewModel.openNegativeBalanceProtectionInfo()
            router.openNegativeBalanceProtectionDialog()
        }

        // Each emission restyles the rows already shown, and rows built later pick up the stored
        // value.
        launchAndCollectInCreated(hideBalanceContext.listener()) {
            auditView.hideBalance = it
        }

        val cymeNexState = viewModel.data
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null states are skipped, so the view keeps showing the last model it was given.
                cymeNexState.collect { state ->
                    state?.let(auditView::setModel)
                }
            }
        }
    }
}
