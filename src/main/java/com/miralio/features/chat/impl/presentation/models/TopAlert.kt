package com.miralio.features.chat.impl.presentation.models

/**
 * The connection alert over the chat: waiting for the network, connecting, connected again, or an
 * error.
 */
internal enum class TopAlert {
    WarningWaitingForNetwork,
    WarningConnecting,
    Success,
    Error,
}
