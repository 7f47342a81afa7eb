package com.miralio.android.pa.di.feature.actions.navigator

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.terminal.api.TerminalEntryConfig

interface ActionNavigator {

    fun openCreateAccount(isReal: Boolean, platform: Platform, origin: Origin)

    fun openMT4Terminal(account: AccountModel, origin: Origin)

    fun openTerminal(config: TerminalEntryConfig)
}
