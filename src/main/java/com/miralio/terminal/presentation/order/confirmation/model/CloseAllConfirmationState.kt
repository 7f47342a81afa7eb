/*
 * Bundles what a close-all confirmation shows: profit and result as flows, with swap, currency and
 * an optional symbol and quote flow.
 */
package com.miralio.terminal.presentation.order.confirmation.model

import kotlinx.coroutines.flow.Flow

data class CloseAllConfirmationState(
    val profit: Flow<Double>,
    val swap: Double,
    val symbolName: String?,
    val quote: Flow<String>?,
    val currency: String,
    val resultState: Flow<CloseAllResultState>
)
