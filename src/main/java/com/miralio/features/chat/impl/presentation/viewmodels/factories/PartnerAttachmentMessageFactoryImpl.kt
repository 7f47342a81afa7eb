/*
 * Turns a server attachment into a partner image or file item, attaching partner info only when a
 * partner is given.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerFileMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerImageMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerMessageItem
import java.util.Date
import javax.inject.Inject

internal class PartnerAttachmentMessageFactoryImpl @Inject constructor(
    private val partnerInfoFactory: PartnerInfoFactory
) : PartnerAttachmentMessageFactory {

    /**
     * The let gives null without a partner, and run passes that nullable PartnerInfo on as this,
     * so both branches get info = null; with a partner, the info is dated with the message date.
     */
    override fun create(id: String, attachment: ServerMessage.Attachment, date: Date, trackAppearance: Boolean, partner: Partner?): PartnerMessageItem = partner?.let { partnerInfoFactory.create(partner, date) }.run {
        when {
            // Only isImage picks the type: an image keeps only the url, any other file keeps only
            // the name, and reply is always null here.
            attachment.isImage -> PartnerImageMessage(id = Identifier(id), url = attachment.url, info = this, reply = null, trackAppearance = trackAppearance)
            else               -> PartnerFileMessage(id = Identifier(id), name = attachment.name, info = this, reply = null, trackAppearance = trackAppearance)
        }
    }

}
