package com.miralio.features.chat.impl.domain.models

/**
 * State of the chat's socket connection.
 */
internal enum class ChatConnection {
    Connected,
    Connecting,
    Disconnected,
}
