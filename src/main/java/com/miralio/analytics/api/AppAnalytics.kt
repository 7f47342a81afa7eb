/*
 * Declares the analytics sink: it sets language, push token, user id and user properties, and
 * sends events.
 */
package com.miralio.analytics.api

import analytics4.UserProperty

interface AppAnalytics {

    fun setLanguage(language: String)

    fun setPushToken(token: String)

    fun sendEvent(event: Event)

    fun setUserId(id: String?)

    fun setUserProperty(property: UserProperty)
}
