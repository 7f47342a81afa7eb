/*
 * Declares the suspend use case that closes open positions, for one symbol or for all, and returns
 * a CloseAllResult.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.model.CloseMode

interface CloseAllPositions {
    suspend operator fun invoke(
        symbol: String? = null,
        mode: CloseMode,
        context: Map<String, String> = emptyMap(),
        slowExecutionListener: SlowExecutionListener,
        timeout: Long = 500L
    ): CloseAllResult
}
