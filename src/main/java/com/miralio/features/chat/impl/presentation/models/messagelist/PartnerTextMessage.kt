/*
 * Holds one text message sent by a partner, with optional sender info and optional quoted reply.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.presentation.models.QuotedReply

internal data class PartnerTextMessage(
    val id: Identifier,
    val text: MessageText,
    val info: PartnerInfo?,
    val reply: QuotedReply?,
    val trackAppearance: Boolean,
) : PartnerMessageItem {
    /**
     * Computed once at construction from id alone, so edits to the text do not change it.
     */
    override val key: Any = keyOf(id)
}
