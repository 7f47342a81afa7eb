/*
 * Arguments for opening the trading terminal. Only the account is required, and Serializable lets
 * the whole config be stored in a Bundle.
 */
package com.miralio.features.terminal.api

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.analytics.api.Undefined
import com.miralio.features.terminal.api.presentation.trade.models.TerminalRoute
import java.io.Serializable

data class TerminalEntryConfig(
    val account: AccountModel,
    val origin: Origin = Undefined,
    val symbol: String? = null,
    val route: TerminalRoute? = null,
    val transitionAnimationEnabled: Boolean = false
) : Serializable
