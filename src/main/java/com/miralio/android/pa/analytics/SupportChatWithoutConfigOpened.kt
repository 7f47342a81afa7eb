/*
 * Attribute-free event that SupportChatOpeningTracker sends at most once per tracker instance.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

object SupportChatWithoutConfigOpened : Event(name = "tech_support_chat_without_config_opened")
