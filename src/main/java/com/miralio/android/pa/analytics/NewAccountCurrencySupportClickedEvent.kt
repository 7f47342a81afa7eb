/*
 * Singleton support event that hands "new_tr_account_currency" to SupportOpenedEvent's
 * constructor.
 */
package com.miralio.android.pa.analytics

object NewAccountCurrencySupportClickedEvent : SupportOpenedEvent("new_tr_account_currency")
