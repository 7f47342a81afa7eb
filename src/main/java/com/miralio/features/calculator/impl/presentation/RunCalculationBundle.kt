/*
 * Carries every input of one calculation run as built by BundleFactory; as a data class it has
 * value equality and copy.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

/**
 * accountType is null when no account type entry's slug matched the account's slug.
 */
internal data class RunCalculationBundle(
    val instrument: Instrument,
    val account: AccountModel,
    val leverage: Long,
    val type: Order.Type,
    val volume: Double,
    val open: Double,
    val close: Double,
    val accountType: AccountTypeDetails?
)
