/*
 * Singleton support event that hands "deposit" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object DepositSupportClickedEvent : SupportOpenedEvent("deposit")
