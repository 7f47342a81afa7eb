/*
 * User property news_enabled that holds the flag as lowercase true or false.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class NewsEnabledProperty(enabled: Boolean) : UserProperty(
    name = "news_enabled",
    value = enabled.toString().lowercase()
)
