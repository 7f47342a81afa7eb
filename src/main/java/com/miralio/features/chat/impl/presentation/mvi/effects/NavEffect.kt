/*
 * Navigation effects, which carry a URL or an email address, or nothing for settings.
 */
package com.miralio.features.chat.impl.presentation.mvi.effects

internal sealed interface NavEffect : Effect {
  data class OpenUrl(
    val url: String
  ) : NavEffect

  data class OpenEmail(
    val email: String
  ) : NavEffect

  data object OpenSettings : NavEffect
}
