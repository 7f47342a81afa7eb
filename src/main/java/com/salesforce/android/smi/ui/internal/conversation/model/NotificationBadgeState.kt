/*
 * The three states a notification badge can take: none, new messages or typing.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

internal enum class NotificationBadgeState {
    None,
    NewMessages,
    Typing
}
