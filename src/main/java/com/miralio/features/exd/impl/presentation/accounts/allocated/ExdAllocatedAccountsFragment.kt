/*
 * Shows the allocated-accounts screen as a Compose view backed by an ExdSummaryViewModel from the
 * injected factory. Actions raised by the composable and actions emitted on the view model's
 * actions flow both go to the same handleAction method, so every action takes one path whatever
 * its source.
 */
package com.miralio.features.exd.impl.presentation.accounts.allocated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.exd.summary2.AllocatedAccountsAction
import app.exd.summary2.AllocatedAccountsContent
import app.exd.summary2.ExdSummaryViewModel
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import app.base3.MapViewModelFactory
import app.coroutines6.collectWhenStarted
import javax.inject.Inject

internal class ExdAllocatedAccountsFragment : DaggerBaseFragment() {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The factory lambda reads the lateinit field only when the view model is first accessed, so
     * nothing may touch viewModel before injection has set viewModelFactory.
     */
    private val viewModel by viewModels<ExdSummaryViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(true) {
            AllocatedAccountsContent(
                viewModel = viewModel,
                onAction = ::handleAction,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered after the view exists, so actions emitted by the view model reach
        // handleAction alongside the callbacks passed to the composable in onCreateView.
        collectWhenStarted(viewModel.actions, ::handleAction)
    }

    private fun handleAction(action: AllocatedAccountsAction) {
        when (action) {
            else -> {}
        }
    }
}
