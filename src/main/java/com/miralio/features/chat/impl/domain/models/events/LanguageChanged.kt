/*
 * Plain chat event holding a language string, with no identifier or date.
 */
package com.miralio.features.chat.impl.domain.models.events

internal data class LanguageChanged(
    val language: String
) : ChatEvent
