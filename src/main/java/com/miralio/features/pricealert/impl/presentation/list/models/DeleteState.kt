/*
 * Result of a delete; both Success and Error carry a Message for the user.
 */
package com.miralio.features.pricealert.impl.presentation.list.models

import com.miralio.core.presentation.messages.Message

sealed interface DeleteState {
    data class Success(val message: Message) : DeleteState
    data class Error(val message: Message) : DeleteState
}
