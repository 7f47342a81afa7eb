/*
 * Hosts a Compose view that shows the mini account card. It collects five state flows from
 * AccountActionsViewModel inside the theme and passes their values, together with click handlers,
 * to AccountActionsContent. Every tap becomes a view model call, so the fragment itself does no
 * navigation.
 */
package com.miralio.card.impl.presentation.mini.views

import app.summary2.AccountActionsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.compose2.createComposeView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import app.base3.MapViewModelFactory

class MiniAccountCardFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Built lazily by the injected map factory on first read.
     */
    private val viewModel: AccountActionsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView(
        hasOverlappingRendering = true,
        content = {
            AppTheme {
                // Collected without an initial value, so each property must be a StateFlow. Its
                // current value is used at once, and any change recomposes this block.
                val accountState by viewModel.state.collectAsState()
                val accountNumber by viewModel.accountNumber.collectAsState()
                val equityState by viewModel.equityState.collectAsState()
                val hideBalanceState by viewModel.hideBalanceState.collectAsState()
                val currencyState by viewModel.currencyState.collectAsState()

                val space = LocalSpacings.current

                AccountActionsContent(
                    accountState = accountState,
                    accountNumber = accountNumber,
                    equityState = equityState,
                    hideBalanceState = hideBalanceState,
                    currencyState = currencyState,
                    onClick = { action ->
                        when (action) {
                            // Each action maps to one view model call; Details shows an on-screen
                            // notification rather than opening a screen.
                            AccountAction.Details -> viewModel.showOnScreenNotification()
                            AccountAction.Trade -> viewModel.goToTrade()
                            AccountAction.Contact -> viewModel.startLiveChat()
                        }
                    },
                    onSwitchClicked = viewModel::onSwitch,
                    modifier = Modifier
                        .padding(horizontal = space.medium, vertical = space.large),
                )
            }
        }
    )
}
