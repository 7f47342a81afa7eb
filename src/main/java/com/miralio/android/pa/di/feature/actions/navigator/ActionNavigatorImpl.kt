package com.miralio.android.pa.di.feature.actions.navigator

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.terminal.api.TerminalNavigator
import javax.inject.Inject

class ActionNavigatorImpl @Inject constructor(
    private val terminalNavigator: TerminalNavigator,
    private val currentActivityProvider: CurrentActivityProvider,
    private val createNewAccountNavigator: CreateNewAccountNavigator
) : ActionNavigator {

    override fun openCreateAccount(isReal: Boolean, platform: Platform, origin: Origin) {
        val activity = currentActivityProvider.activity ?: return
        if (isReal) {
            createNewAccountNavigator.openCreateRealAccount(activity, origin)
        } else {
            createNewAccountNavigator.openCreateDemoAccount(activity, origin)
        }
    }

    override fun openMT4Terminal(account: AccountModel, origin: Origin) {
        val activity = currentActivityProvider.activity ?: return
        terminalNavigator.showMt4Terminal(activity, account)
    }

    override fun openTerminal(config: TerminalEntryConfig) {
        val activity = currentActivityProvider.activity ?: return
        terminalNavigator.toTerminal(activity, config)
    }
}
