package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import kotlinx.coroutines.delay

internal class CloseSignalEmitter(private val viewModel: OpenOrderViewModel) {
    suspend operator fun invoke(success: Boolean) {
        // On success, the close signal goes out half a second after this is invoked.
        if (!success) return
        delay(500L)
        viewModel.mutableCloseSignalFlow.value = Unit
    }
}
