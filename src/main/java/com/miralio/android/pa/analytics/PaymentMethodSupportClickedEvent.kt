/*
 * Singleton SupportOpenedEvent built from the fixed key payment_method_details.
 */
package com.miralio.android.pa.analytics

object PaymentMethodSupportClickedEvent : SupportOpenedEvent("payment_method_details")
