/*
 * Closed set of chat failures: NoAssistant flags whether support can be reached, and Other may
 * keep a cause.
 */
package com.miralio.features.chat.impl.domain.models.errors

sealed interface ChatError {
    data object Maintenance : ChatError
    data object NoNetwork : ChatError
    data class NoAssistant(val canConnectSupport: Boolean) : ChatError
    data class Other(val cause: Throwable? = null) : ChatError
}
