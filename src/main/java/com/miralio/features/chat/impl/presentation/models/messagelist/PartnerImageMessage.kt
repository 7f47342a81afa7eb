/*
 * Holds one image message sent by a partner, with its URL, optional sender info and optional
 * quoted reply.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.presentation.models.QuotedReply

internal data class PartnerImageMessage(
    val id: Identifier,
    val url: String,
    val info: PartnerInfo?,
    val reply: QuotedReply?,
    val trackAppearance: Boolean,
) : PartnerMessageItem {
    /**
     * Computed once at construction from id alone, so no other field affects it.
     */
    override val key: Any = keyOf(id)
}
