/*
 * Singleton SupportOpenedEvent built from the fixed key payment_web_view.
 */
package com.miralio.android.pa.analytics

object PaymentWebSupportClickedEvent : SupportOpenedEvent("payment_web_view")
