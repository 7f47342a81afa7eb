/*
 * Singleton support event that hands "account_details" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object AccountDetailsSupportClickedEvent : SupportOpenedEvent("account_details")
