/*
 * Builds the avatar and status line for an agent or the bot; the right side of the line shows the
 * message time when a date is given and a typing label when it is null.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.messagelist.Avatar
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import com.miralio.features.chat.impl.presentation.models.messagelist.StatusLine
import java.util.Date
import javax.inject.Inject

internal class PartnerInfoFactoryImpl @Inject constructor() : PartnerInfoFactory {

    override fun create(partner: Partner, date: Date?): PartnerInfo {
        when (partner) {
            is Partner.Agent -> {
                // Without an avatar url the agent gets initials; with one, initials stay as the
                // fallback. A null name becomes an empty string in both cases.
                val avatar = if (partner.avatar == null) {
                    Avatar.Initials(name = partner.name ?: "")
                } else {
                    Avatar.Url(value = partner.avatar, fallback = Avatar.Initials(name = partner.name ?: ""))
                }
                val info = StatusLine.Mixed(left = Text.Value(partner.name ?: ""), right = date?.let { StatusLine.Time(it) } ?: StatusLine.Label(Text.Resource(R.string.chat_messages_sender_typing)))
                return PartnerInfo(avatar, info)
            }

            // The bot always gets a fixed icon and a resource label in place of a name.
            Partner.Bot      -> {
                val avatar = Avatar.Image(R.drawable.chat_icon_bot)
                val info = StatusLine.Mixed(left = Text.Resource(R.string.chat_messages_sender_bot), right = date?.let { StatusLine.Time(it) } ?: StatusLine.Label(Text.Resource(R.string.chat_messages_sender_typing)))
                return PartnerInfo(avatar, info)
            }
        }
    }

}
