/*
 * Sealed root of chat events, so every implementer must sit in this package and module.
 */
package com.miralio.features.chat.impl.domain.models.events

sealed interface ChatEvent
