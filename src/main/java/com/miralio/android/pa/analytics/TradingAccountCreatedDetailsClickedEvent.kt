/*
 * Single shared instance of Event, built with one fixed string argument.
 */
package com.miralio.android.pa.analytics

object TradingAccountCreatedDetailsClickedEvent : Event("tr_account_created_details_clicked")
