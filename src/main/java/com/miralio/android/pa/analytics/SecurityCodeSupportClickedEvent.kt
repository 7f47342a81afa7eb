/*
 * Single shared support-opened event tagged security_code, with null as its second argument.
 */
package com.miralio.android.pa.analytics

object SecurityCodeSupportClickedEvent : SupportOpenedEvent("security_code", null)
