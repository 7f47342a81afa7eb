/*
 * Singleton SupportOpenedEvent that passes "confirmation_code" as its argument.
 */
package com.miralio.android.pa.analytics

object ConfirmationCodeSupportClickedEvent : SupportOpenedEvent("confirmation_code")
