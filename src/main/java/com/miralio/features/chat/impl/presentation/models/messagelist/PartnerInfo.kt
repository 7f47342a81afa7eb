/*
 * Pairs a sender avatar with a status line that joins a name or label with a time, and the
 * companion builds the agent and bot variants.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import java.util.Date

data class PartnerInfo(
    val avatar: Avatar,
    val statusLine: StatusLine,
) {
    companion object {

        /**
         * With a URL the avatar is Url, which also carries Initials of the name; without one it is
         * Initials only.
         */
        fun agent(name: String, date: Date, avatarUrl: String? = null): PartnerInfo =
            PartnerInfo(
                avatar = if (avatarUrl != null) {
                    Avatar.Url(
                        avatarUrl,
                        Avatar.Initials(name),
                    )
                } else {
                    Avatar.Initials(name)
                },
                statusLine = StatusLine.Mixed(
                    Text.Value(name),
                    StatusLine.Time(date),
                ),
            )

        /**
         * Uses a fixed bot icon and a resource label in place of a name.
         */
        fun bot(date: Date): PartnerInfo =
            PartnerInfo(
                avatar = Avatar.Image(R.drawable.chat_icon_bot),
                statusLine = StatusLine.Mixed(
                    Text.Resource(R.string.chat_messages_sender_bot),
                    StatusLine.Time(date),
                ),
            )
    }
}
