/*
 * Singleton support event that hands "deposit_status" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object DepositStatusSupportClickedEvent : SupportOpenedEvent("deposit_status")
