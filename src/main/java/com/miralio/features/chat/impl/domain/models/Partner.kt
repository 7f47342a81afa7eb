/*
 * Models the chat partner as either the singleton Bot or an Agent with optional name and avatar.
 */
package com.miralio.features.chat.impl.domain.models

internal sealed interface Partner {
    data object Bot : Partner

    data class Agent(val name: String? = null, val avatar: String? = null) : Partner
}
