/*
 * Wraps the badge decision in a suspend function object, so it can be passed wherever a suspend
 * (Boolean, TypingIndicator?, Boolean) -> NotificationBadgeState lambda is expected; invoke only
 * forwards its arguments to the private extension.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Determines the notification badge state; [NotificationBadgeState.None] unless
 * [showScrollDownButton] is set.
 *
 * - [NotificationBadgeState.Typing] when [typingIndicator] is active
 * - [NotificationBadgeState.NewMessages] when [hasUnreadMessages] is true
 * - [NotificationBadgeState.None] otherwise
 */
@Suppress("FunctionName")
private suspend fun BadgeStateLambda.computeBadgeState(
    showScrollDownButton: Boolean,
    typingIndicator: UIConversationEntry.TypingIndicator?,
    hasUnreadMessages: Boolean
): NotificationBadgeState =
    when {
        !showScrollDownButton -> NotificationBadgeState.None
        // Typing takes priority over unread messages: an active indicator plus unread messages
        // gives Typing. A null indicator counts as inactive, because null == true is false.
        typingIndicator?.isActive == true -> NotificationBadgeState.Typing
        hasUnreadMessages -> NotificationBadgeState.NewMessages
        else -> NotificationBadgeState.None
    }

private class BadgeStateLambda : suspend (Boolean, UIConversationEntry.TypingIndicator?, Boolean) -> NotificationBadgeState {
    override suspend fun invoke(
        showScrollDownButton: Boolean,
        typingIndicator: UIConversationEntry.TypingIndicator?,
        hasUnreadMessages: Boolean
    ) = computeBadgeState(showScrollDownButton, typingIndicator, hasUnreadMessages)
}
