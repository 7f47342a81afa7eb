/*
 * Singleton SupportOpenedEvent built from the fixed key new_tr_account_leverage.
 */
package com.miralio.android.pa.analytics

object NewAccountLeverageSupportClickedEvent : SupportOpenedEvent("new_tr_account_leverage")
