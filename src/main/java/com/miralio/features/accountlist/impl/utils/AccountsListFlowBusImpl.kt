/*
 * Singleton bus that publishes accounts list navigation results through sendEvent and lets others
 * observe them through event.
 */
package com.miralio.features.accountlist.impl.utils

import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.accountlist.api.AccountsListFlowBus
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@Singleton
internal class AccountsListFlowBusImpl @Inject constructor() : AccountsListFlowBus {

    private val eventFlow = PublishMutableFlow<AccountsListFlowBus.NavigationResult>()

    fun sendEvent(event: AccountsListFlowBus.NavigationResult) {
        eventFlow.sendValue(event)
    }

    override val event: Flow<AccountsListFlowBus.NavigationResult>
        get() = eventFlow.asFlow().mapNotNull { it }

}
