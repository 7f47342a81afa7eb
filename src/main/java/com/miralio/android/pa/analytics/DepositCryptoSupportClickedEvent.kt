/*
 * Singleton support event that hands "deposit_crypto" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object DepositCryptoSupportClickedEvent : SupportOpenedEvent("deposit_crypto")
