/*
 * Wraps a conversation entry as a UI list item. Every ConversationEntry member is delegated to the
 * wrapped entry except senderDisplayName, which falls back to the sender's role or subject when
 * blank. Subclasses pick the row kind: headers, system messages, inbound and outbound messages
 * with their attachment, web view and URL preview variants, search results and the typing
 * indicator. Each kind builds an itemId from a kind prefix and the entry identifier. Message kinds
 * show their footer when DateUtils.differenceInHours between the entry timestamp and
 * openedTimestamp is at most 24.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters
import com.salesforce.android.smi.ui.internal.util.DateUtils
import java.net.URL

internal sealed class UIConversationEntry(
    conversationEntry: ConversationEntry,
    val conversation: Conversation
) : ConversationEntry by conversationEntry, UIItem {
    /**
     * Reads the wrapped entry's senderDisplayName rather than the override below, so it cannot
     * recurse into itself. A blank name falls back to role, then to subject: a blank name with a
     * null role gives the subject.
     */
    private val senderName: String = if (conversationEntry.senderDisplayName.isBlank())
        conversationEntry.sender.role ?: conversationEntry.sender.subject
    else
        conversationEntry.senderDisplayName

    /**
     * Only a non-blank display name is turned into initials. The blank-name fallback uses the
     * whole role or subject string as it is.
     */
    val senderInitials: String = if (conversationEntry.senderDisplayName.isBlank())
        conversationEntry.sender.role ?: conversationEntry.sender.subject
    else
        with(ConversationBindingAdapters) { conversationEntry.senderDisplayName.asInitials() }

    /**
     * Replaces the delegated value, so readers of senderDisplayName get the fallback name instead
     * of a blank one.
     */
    override val senderDisplayName: String
        get() = senderName

    internal class DateBreakHeader(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long
    ) :
        UIConversationEntry(conversationEntry, conversation) {
        /**
         * Each kind puts its own prefix before the entry identifier, so the same entry wrapped as
         * two kinds gets two different ids.
         */
        override val itemId: String = "date-break-header-${conversationEntry.identifier}"
    }

    internal class ParticipantChanged(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long
    ) :
        UIConversationEntry(conversationEntry, conversation) {
        override val itemId: String = "participant-changed-header-${conversationEntry.identifier}"
    }

    internal class SystemMessage(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long
    ) : UIConversationEntry(conversationEntry, conversation) {
        override val itemId: String = "system-message-${conversationEntry.identifier}"
    }

    /**
     * Open base for inbound rows. Subclasses override itemId, isGrouped and openedTimestamp, and
     * some also override the footer rule.
     */
    internal open class InboundMessage(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long
    ) : UIConversationEntry(conversationEntry, conversation), UIMessageItem {
        override var isGrouped: Boolean = false
        override val itemId: String = "inbound-message-${conversationEntry.identifier}"

        /**
         * This is a getter, so it is evaluated again on every read from the current timestamp and
         * openedTimestamp. It is true when DateUtils.differenceInHours of the two is 24 or less.
         */
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24

        /**
         * Mutable view state that is not taken from the entry; it starts false on every new
         * instance.
         */
        var isSelected: Boolean = false
    }

    internal class InboundWebView(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        val formattedUrl: URL?,
        val title: String
    ) : InboundMessage(conversationEntry, conversation, conversationEntry.timestamp) {
        override var isGrouped: Boolean = false
        /**
         * Replaces the constructor argument with the entry's own timestamp, so the footer check
         * compares the timestamp with itself. The attachment and URL preview rows below do the
         * same.
         */
        override val openedTimestamp: Long = timestamp
        override val itemId: String = "inbound-web-view-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * Holds the file assets and parentEntryId of an inbound attachment message, plus optional text
     * that defaults to null.
     */
    internal class InboundAttachments(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val fileAssets: List<FileAsset>,
        override val parentEntryId: String,
        val text: String? = null
    ) :
        InboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIFileAssetItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId: String = "inbound-attachments-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * Pairs a link item with its rich link image for an inbound preview row.
     */
    internal class InboundUrlPreview(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val linkItem: LinkItem,
        override val richLinkImage: FileAsset.ImageAsset.RichLinkImage
    ) : InboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIRichLinkItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId: String = "inbound-url-preview-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * Extends OutboundMessage, not InboundMessage, so it carries the outbound isSelected flag and
     * the outbound-url-preview id prefix.
     */
    internal class OutboundUrlPreview(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val linkItem: LinkItem,
        override val richLinkImage: FileAsset.ImageAsset.RichLinkImage
    ) : OutboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIRichLinkItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId: String = "outbound-url-preview-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    /**
     * Unlike InboundAttachments, this takes no text parameter, only the assets and parentEntryId.
     */
    internal class OutboundAttachment(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val fileAssets: List<FileAsset>,
        override val parentEntryId: String
    ) :
        OutboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIFileAssetItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        override val itemId: String = "outbound-attachment-${conversationEntry.identifier}"

        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24
    }

    internal class PreChatSubmissionCard(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
    ) :
        OutboundMessage(conversationEntry, conversation, conversationEntry.timestamp), UIMessageItem {
        override var isGrouped: Boolean = false
        override val openedTimestamp: Long = timestamp
        /**
         * This id is a constant, so every pre-chat submission card shares the same id.
         */
        override val itemId: String = "pre-chat-submission-card"
        /**
         * Fixed to false, so the footer is never shown for this card, whatever its timestamps.
         */
        override val isFooterVisible: Boolean = false
    }

    internal open class OutboundMessage(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long
    ) : UIConversationEntry(conversationEntry, conversation), UIMessageItem {
        /**
         * The outbound-message prefix keeps these ids apart from the inbound and search ids built
         * from the same identifier.
         */
        override val itemId: String = "outbound-message-${conversationEntry.identifier}"
        override var isGrouped: Boolean = false
        override val isFooterVisible: Boolean
            get() = DateUtils.differenceInHours(timestamp, openedTimestamp) <= 24

        /**
         * Separate from InboundMessage.isSelected because the two classes do not share a parent
         * that declares it; it starts false.
         */
        var isSelected: Boolean = false
    }

    internal open class MessageSearch(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        override val openedTimestamp: Long
    ) : UIConversationEntry(conversationEntry, conversation), UIMessageItem {
        override val itemId: String = "message-search-${conversationEntry.identifier}"
        override var isGrouped: Boolean = false
        /**
         * Search results always show the footer. The timestamps are stored but this class never
         * compares them.
         */
        override val isFooterVisible: Boolean = true
    }

    /**
     * Typing indicator entry; it is active while at least one participant is typing.
     * Its opened timestamp is the entry's own timestamp, not the one passed in.
     */
    internal class TypingIndicator(
        conversationEntry: ConversationEntry,
        conversation: Conversation,
        openedTimestamp: Long,
        val participants: LinkedHashMap<String, String> = LinkedHashMap()
    ) :
        InboundMessage(conversationEntry, conversation, openedTimestamp) {
        override val openedTimestamp: Long = timestamp
        /**
         * A constant id, so all typing indicator instances share one item id.
         */
        override val itemId: String = "typing-indicator"
        override var isGrouped: Boolean = false
        /**
         * Declared var although the parent's is a val, so it can be switched on after
         * construction; it starts false.
         */
        override var isFooterVisible: Boolean = false
        /**
         * Computed once when the object is built. Adding or removing entries in the participants
         * map later does not change it, so the state only updates when a new instance is built.
         */
        val isActive: Boolean = participants.isNotEmpty()
    }
}
