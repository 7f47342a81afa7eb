/*
 * Models the create-alert flow as exactly one of four states, so an exhaustive when must handle
 * each; only Result and Error carry a Message.
 */
package com.miralio.features.pricealert.impl.presentation.create.models

import com.miralio.core.presentation.messages.Message

internal sealed interface CreatePriceAlertState {

    data object Idle : CreatePriceAlertState

    data object Progress : CreatePriceAlertState

    data class Result(
        val message: Message
    ) : CreatePriceAlertState

    data class Error(
        val message: Message
    ) : CreatePriceAlertState
}
