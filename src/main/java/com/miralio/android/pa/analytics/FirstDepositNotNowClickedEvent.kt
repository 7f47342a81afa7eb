/*
 * Singleton event "first_deposit_notnow_clicked" with no attributes, sharing one instance.
 */
package com.miralio.android.pa.analytics

object FirstDepositNotNowClickedEvent : Event("first_deposit_notnow_clicked")
