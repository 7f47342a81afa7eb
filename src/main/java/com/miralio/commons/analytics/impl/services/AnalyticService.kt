/*
 * Common sink for analytics backends, where each backend overrides only the calls it handles.
 */
package com.miralio.commons.analytics.impl.services

import com.miralio.commons.analytics.api.Event
import analytics4.UserProperty

interface AnalyticService {

    fun send(event: Event) {}

    fun setUserId(id: String?) {}

    fun setUserProperty(property: UserProperty) {}

    fun setPushToken(token: String) {}

    fun setLanguage(language: String) {}

    companion object {
        /**
         * Drops every call, since all methods keep their empty defaults.
         */
        val EMPTY = object : AnalyticService {}
    }

}
