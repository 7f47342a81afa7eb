/*
 * Contract for sending analytics events and setting user id, language, push token and properties.
 */
package com.miralio.commons.analytics.api

import analytics4.UserProperty

interface AppAnalytics {

  fun setPushToken(token: String)

  fun setUserId(id: String?)

  fun setLanguage(language: String)

  fun setUserProperty(property: UserProperty)

  fun sendEvent(event: Event)

}
