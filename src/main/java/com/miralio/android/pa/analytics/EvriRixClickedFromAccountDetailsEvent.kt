/*
 * Singleton change_leverage_clicked event with origin "account_details".
 */
package com.miralio.android.pa.analytics

object EvriRixClickedFromAccountDetailsEvent : EvriRixClickedEvent("account_details")
