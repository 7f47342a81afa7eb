/*
 * Assembles partner text messages from text, links and partner info, handing the text variant to
 * MessageTextFactory and the avatar and status line to PartnerInfoFactory.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerTextMessage
import java.util.Date
import javax.inject.Inject

internal class PartnerTextMessageFactoryImpl @Inject constructor(
    private val partnerInfoFactory: PartnerInfoFactory,
    private val messageTextFactory: MessageTextFactory
) : PartnerTextMessageFactory {

    /**
     * No date is passed, so the info shows the typing label; appearance is not tracked.
     */
    override fun create(id: String, text: String, links: List<Link>, partner: Partner) = PartnerTextMessage(id = Identifier(id), text = messageTextFactory.create(text, links), info = partnerInfoFactory.create(partner), reply = null, trackAppearance = false)

    /**
     * Here a null partner gives info = null rather than a default; a present partner gets info
     * with this date, so its status line shows the time instead of the typing label. Reply is null
     * in both overloads.
     */
    override fun create(id: String, text: String, links: List<Link>, date: Date, trackAppearance: Boolean, partner: Partner?) = PartnerTextMessage(
        id = Identifier(id),
        text = messageTextFactory.create(text, links),
        info = partner?.let { partnerInfoFactory.create(partner, date) },
        reply = null,
        trackAppearance = trackAppearance
    )

}
