/*
 * Maps whether an account is real or demo to the look of its badge.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels.factories

import com.miralio.features.terminal.impl.presentation.trade.models.AccountTypeState

interface AccountTypeBadgeStateFactory {

    fun create(isReal: Boolean): AccountTypeState
}
