/*
 * Switches the app's tabs to accounts by delegating to the injected tab context, with no other
 * state or result.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import com.miralio.features.jalnolio.impl.domain.usecases.SelectAccountsTabUseCase
import com.miralio.tabs.api.presentation.contexts.TabContext
import javax.inject.Inject

internal class SelectAccountsTabUseCaseImpl @Inject constructor(
    private val tabContext: TabContext
) : SelectAccountsTabUseCase {

    override fun invoke() {
        tabContext.selectAccounts()
    }
}
