package com.miralio.android.pa.analytics

/**
 * User opened support from the secret-word screen.
 */
object SecretWordSupportClickedEvent : SupportOpenedEvent(origin = "secret_word")
