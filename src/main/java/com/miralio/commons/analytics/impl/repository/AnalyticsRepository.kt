/*
 * Contract for persisted Firebase instance identifiers and the Firebase application id.
 */
package com.miralio.commons.analytics.impl.repository

interface AnalyticsRepository {

    var firebaseInstanceId: String?
    var firebaseAppInstanceId: String?

    val firebaseAppId: String
}
