/*
 * Plain chat event pairing a message identifier with its chat identifier, with no date.
 */
package com.miralio.features.chat.impl.domain.models.events

import com.miralio.features.chat.impl.domain.models.Identifier

internal data class MessageRead(
    val messageId: Identifier,
    val chatId: Identifier
) : ChatEvent
