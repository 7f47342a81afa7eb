/*
 * Declares a singleton tr_account_created_deposit_clicked event that carries only its name.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object TradingAccountCreatedDepositClickedEvent : Event("tr_account_created_deposit_clicked")
