/*
 * Contract exposing price-alert notifications as a Flow of Message.
 */
package com.miralio.features.pricealert.impl.presentation.messages

import com.miralio.core.presentation.messages.Message
import kotlinx.coroutines.flow.Flow

interface PriceAlertMessagesProvider {
    fun listen(): Flow<Message>
}
