/*
 * Attribute-free analytics event named screen_chat_support, shared as one singleton instance.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

object SupportScreenEvent : Event(name = "screen_chat_support")
