package com.miralio.android.pa.analytics

/**
 * User opened support from the secret-word screen.
 */
object SecretWordSupportClickedEvent : SupportOpenedEvent(source = "secret_word")
