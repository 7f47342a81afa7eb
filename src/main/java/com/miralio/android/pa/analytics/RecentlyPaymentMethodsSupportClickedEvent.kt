/*
 * Singleton SupportOpenedEvent built from the fixed key recently_used_payment_methods.
 */
package com.miralio.android.pa.analytics

object RecentlyPaymentMethodsSupportClickedEvent : SupportOpenedEvent("recently_used_payment_methods")
