/*
 * Persists the conversation in per-user key-value storage under one key, writing toString() and
 * parsing it back with from() on every read. The Dagger Lazy resolves the storage only on first
 * access.
 */
package com.miralio.features.chat.impl.data.storages

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import dagger.Lazy
import javax.inject.Inject

internal class SupportChatConversationStorageImpl @Inject constructor(
    @PerUserStorage private val valueKeyStorage: Lazy<KeyValueStorage>
) : SupportChatConversationStorage {

    private val keyValueStorage get() = valueKeyStorage.get()

    override var supportChatConversation: SupportChatConversation?
        get() = SupportChatConversation.from(
            keyValueStorage.getString("support-chat-conversation")
        )
        set(value) {
            // Assigning null writes the text "null", which has no slash, so the next read returns
            // null.
            keyValueStorage.putString(
                "support-chat-conversation",
                value.toString()
            )
        }

    companion object
}
