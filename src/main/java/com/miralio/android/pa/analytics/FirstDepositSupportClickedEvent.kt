/*
 * Singleton support event that hands "first_deposit" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object FirstDepositSupportClickedEvent : SupportOpenedEvent("first_deposit")
