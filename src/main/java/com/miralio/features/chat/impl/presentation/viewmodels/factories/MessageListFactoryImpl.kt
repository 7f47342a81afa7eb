package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.commons.listfiller.api.FillRule
import com.miralio.commons.listfiller.api.ListFiller
import com.miralio.core.utils.calendarDaysBetween
import com.miralio.features.chat.impl.domain.models.ChatState
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.domain.models.Sender
import com.miralio.features.chat.impl.domain.models.events.FeedbackRequest
import com.miralio.features.chat.impl.domain.models.events.FeedbackResult
import com.miralio.features.chat.impl.domain.models.events.RoutingFinished
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.domain.models.events.UserMessage
import com.miralio.features.chat.impl.presentation.formatters.TimeFormatter
import com.miralio.features.chat.impl.presentation.models.messagelist.ActionsBlock
import com.miralio.features.chat.impl.presentation.models.messagelist.DateChip
import com.miralio.features.chat.impl.presentation.models.messagelist.Header
import com.miralio.features.chat.impl.presentation.models.messagelist.ListItem
import com.miralio.features.chat.impl.presentation.models.messagelist.MessageList
import com.miralio.features.chat.impl.presentation.mvi.State
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

internal class MessageListFactoryImpl @Inject constructor(
    private val listFiller: ListFiller,
    private val timeFormatter: TimeFormatter,
    private val userTextMessageFactory: UserTextMessageFactory,
    private val partnerTextMessageFactory: PartnerTextMessageFactory,
    private val partnerAttachmentMessageFactory: PartnerAttachmentMessageFactory,
    private val feedbackMessageFactory: FeedbackMessageFactory,
    private val typingIndicatorFactory: TypingIndicatorFactory,
    private val dateChipFactory: DateChipFactory,
) : MessageListFactory {

    private class Entry(val item: ListItem, val date: Date?, val eventId: Identifier?)

    /**
     * A date chip goes before the first item of each day; items without a date get none.
     */
    private val dateChipRule = object : FillRule<Entry> {
        override fun between(prev: Entry?, next: Entry?): Entry? {
            val date = next?.date ?: return null
            val prevDate = prev?.date
            return if (prevDate == null || prevDate.calendarDaysBetween(date, TimeZone.getDefault()) != 0L) {
                Entry(dateChipFactory.create(date), null, null)
            } else {
                null
            }
        }
    }

    /**
     * The list is built oldest first and reversed, so index 0 is the newest item, as the reversed
     * message list lays it out.
     */
    override fun create(chat: State.Chat): MessageList {
        val lastFeedbackRequest = chat.history.lastOrNull { it is FeedbackRequest }
        var agent: Partner? = null

        val entries = listFiller.buildList(dateChipRule, reverse = true) {
            chat.history.forEach { event ->
                when (event) {
                    is ServerMessage -> {
                        val partner = when (event.sender) {
                            Sender.Bot -> Partner.Bot
                            Sender.Agent -> agent ?: Partner.Agent(name = event.displayName)
                            Sender.User, Sender.System -> null
                        }
                        val trackAppearance = !event.isRead
                        if (event.text.isNotEmpty()) {
                            addItem(Entry(partnerTextMessageFactory.create(event.id.value, event.text, event.links, event.date, trackAppearance, partner), event.date, event.id))
                        }
                        event.attachment?.let { attachment ->
                            addItem(Entry(partnerAttachmentMessageFactory.create(event.id.value, attachment, event.date, trackAppearance, partner), event.date, event.id))
                        }
                        if (!event.actions.isNullOrEmpty()) {
                            addItem(Entry(ActionsBlock(event.id, event.actions), event.date, event.id))
                        }
                    }

                    is UserMessage -> addItem(Entry(userTextMessageFactory.create(event, withStatusLine = true), event.date, event.id))

                    // Only the open form is shown: an expired request (no feedback left) shows nothing.
                    is FeedbackRequest -> chat.feedback?.takeIf { event === lastFeedbackRequest }?.let { feedback ->
                        addItem(Entry(feedbackMessageFactory.create(event, feedback), event.date, event.id))
                    }

                    is FeedbackResult -> addItem(Entry(feedbackMessageFactory.create(event), event.date, event.id))

                    is RoutingFinished -> agent = event.partner

                    else -> Unit
                }
            }

            chat.attachmentSending?.let { sending ->
                sending.attachment?.let { attachment ->
                    addItem(Entry(userTextMessageFactory.create(attachment, sending.error), null, null))
                }
            }

            // Typing sets Streaming without a buffer; a stream shows its text so far.
            if (chat.state == ChatState.Streaming) {
                val buffer = chat.streamBuffer
                val item = if (buffer == null) {
                    typingIndicatorFactory.create(chat.partner)
                } else {
                    partnerTextMessageFactory.create((buffer.event?.id ?: chat.id).value, buffer.message, buffer.event?.links.orEmpty(), chat.partner)
                }
                addItem(Entry(item, null, null))
            }
        }

        val items = entries.map { it.item }
        val unreadCount = chat.history.count { it is ServerMessage && !it.isRead }

        return MessageList(
            items = items,
            headers = items.mapIndexedNotNull { index, item -> (item as? DateChip)?.let { Header(index, it) } },
            unreadBadge = if (unreadCount > 0) BadgeModel.Text(unreadCount.toString(), BadgeModel.Text.Indicator.Hidden) else null,
            initialScrollIndex = chat.unreadEventId
                ?.let { id -> entries.indexOfLast { it.eventId == id } }
                ?.takeIf { it >= 0 }
                ?: 0,
        )
    }
}
