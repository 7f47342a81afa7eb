/*
 * Wraps a Boolean as the news_enabled user property, sent as "true" or "false".
 */
package com.miralio.notifications.impl.utils.analytics

import analytics4.UserProperty

class NewsEnabledProperty(enabled: Boolean) :
    UserProperty("news_enabled", enabled.toString().lowercase())
