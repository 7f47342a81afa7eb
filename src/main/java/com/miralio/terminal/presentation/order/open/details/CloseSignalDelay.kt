package com.miralio.terminal.presentation.order.open.details

import kotlinx.coroutines.delay

class CloseSignalDelay(private val model: OpenOrderViewModel) {
    /**
     * Whatever value is passed, the close signal fires half a second later.
     */
    suspend operator fun invoke(value: Boolean) {
        delay(500L)
        model.closeSignalFlow.value = Unit
    }
}
