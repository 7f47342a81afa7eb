/*
 * Event for a chat failure; the cause is nullable, so consumers must handle a failure with no
 * Throwable.
 */
package com.miralio.features.chat.impl.domain.models.events

data class ChatFailed(val cause: Throwable?) : ChatEvent
