/*
 * Declares how a partner's attachment from a server message becomes a message-list item; the
 * partner may be left out, since it defaults to null.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerMessageItem
import java.util.Date

internal interface PartnerAttachmentMessageFactory {

    fun create(id: String, attachment: ServerMessage.Attachment, date: Date, trackAppearance: Boolean, partner: Partner? = null): PartnerMessageItem

}
