/*
 * Read-write holder for the current support chat conversation, null when none is stored.
 */
package com.miralio.features.chat.impl.data.storages

internal interface SupportChatConversationStorage {
    var supportChatConversation: SupportChatConversation?
}
