/*
 * Single shared instance of SupportOpenedEvent, built with one fixed string argument.
 */
package com.miralio.android.pa.analytics

object TransferStatusSupportClickedEvent : SupportOpenedEvent("transfer_status")
