/*
 * Event type that forwards its origin string to the SupportOpenedEvent base.
 */
package com.miralio.android.pa.analytics

data class ActionSupportChatOpenedEvent(val origin: String) : SupportOpenedEvent(origin = origin)
