/*
 * Singleton support event that hands "deposit_confirmation" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object DepositConfirmSupportClickedEvent : SupportOpenedEvent("deposit_confirmation")
