package com.miralio.features.chat.impl.domain.models

/**
 * Who wrote a chat event.
 */
internal enum class Sender {
    User,
    Bot,
    Agent,
    System,
}
