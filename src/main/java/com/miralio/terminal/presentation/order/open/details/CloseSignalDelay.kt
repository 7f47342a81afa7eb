package com.miralio.terminal.presentation.order.open.details

import kotlinx.coroutines.delay

class CloseSignalDelay(private val model: OpenOrderViewModel) {
    /**
     * On success, the close signal fires half a second later.
     */
    suspend operator fun invoke(value: Boolean) {
        if (!value) return
        delay(500L)
        model.closeSignalFlow.value = Unit
    }
}
