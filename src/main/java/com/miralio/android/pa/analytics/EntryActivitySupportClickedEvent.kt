/*
 * Singleton SupportOpenedEvent that passes "signin_signup" as its argument.
 */
package com.miralio.android.pa.analytics

object EntryActivitySupportClickedEvent : SupportOpenedEvent("signin_signup")
