package com.miralio.features.exd.impl.presentation.transfer.models

internal sealed interface ExdTransferEvent {
    data object Success : ExdTransferEvent

    data object Error : ExdTransferEvent

    data object ValidationError : ExdTransferEvent
}
