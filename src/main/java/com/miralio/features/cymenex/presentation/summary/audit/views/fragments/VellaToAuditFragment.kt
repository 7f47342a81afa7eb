package com.miralio.features.cymenex.presentation.summary.audit.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analyticsviewmodel.AnalyticsViewModel
import bindinginflaters.bindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.cymenex.ui.VellaToAuditBinding
import app.wrapper.ObjectDelegate
import hidebalance.HideBalanceContext
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lifecycleflow.collectWhenCreated
import app.base3.MapViewModelFactory

/**
 * Shows the stop-out event timeline and forwards clicks on the protection links to the view model.
 */
class VellaToAuditFragment :
    DaggerViewBindingFragment<VellaToAuditBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class.
        run {
            val cached = bindingInflaters[VellaToAuditBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> VellaToAuditBinding
            } else {
                val inflateMethod = VellaToAuditBinding::class.java.getMethod(
                    "a",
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

    private val viewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var objectDelegate: ObjectDelegate

    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding root is the audit view itself, so callbacks and state are set on it
        // directly.
        val auditView = binding.root
        auditView.onPriceVolatilityProtectionClick = { viewModel.onPriceVolatilityProtectionClick() }
        auditView.onNegativeBalanceProtectionClick = { viewModel.onNegativeBalanceProtectionClick() }

        // Restyles rows already shown as well as rows added later.
        collectWhenCreated(this, hideBalanceContext.isHidden.asStateFlow()) {
            auditView.hideBalance = it
        }

        val cymeNexState = viewModel.cymeNexState
        val lifecycleOwner = viewLifecycleOwner
        // State is collected only while the view lifecycle is at least STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cymeNexState.collect { state ->
                    state?.let(auditView::setModel)
                }
            }
        }
    }
}
