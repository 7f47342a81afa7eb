package com.miralio.features.chat.impl.domain.models

/**
 * Where the conversation stands: before the first message, with the bot (listening or streaming
 * an answer), waiting for or chatting with a support agent, asking for feedback, ended, or being
 * started again.
 */
internal enum class ChatState {
    Idle,
    Listening,
    Streaming,
    WaitingForSupport,
    ChatWithAgent,
    WaitingForFeedback,
    Ended,
    Restarting,
}
