/*
 * Singleton support event that hands "set_fingerprint" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object FingerprintSupportClickedEvent : SupportOpenedEvent("set_fingerprint")
