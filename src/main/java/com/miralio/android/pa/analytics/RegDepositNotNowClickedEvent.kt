/*
 * Singleton Event built only from the name reg_deposit_notnow_clicked.
 */
package com.miralio.android.pa.analytics

object RegDepositNotNowClickedEvent : Event("reg_deposit_notnow_clicked")
