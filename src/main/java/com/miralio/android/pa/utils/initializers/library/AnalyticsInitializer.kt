/*
 * Sets analytics user properties at startup: the notification-permission state and Firebase
 * identifiers synchronously, then the root-check result from a coroutine on a main scope. The
 * identifiers come from AnalyticsRepository. The two instance ids are sent only when non-null, so
 * a missing id leaves that property unset instead of sending null.
 */
package com.miralio.android.pa.utils.initializers.library

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.FirebaseAppId
import com.miralio.android.pa.analytics.FirebaseAppInstanceId
import com.miralio.android.pa.analytics.FirebaseInstanceId
import com.miralio.android.pa.analytics.HasRootProperty
import com.miralio.android.pa.analytics.PushEnabledProperty
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.impl.repository.AnalyticsRepository
import com.miralio.commons.logger.Logger
import com.miralio.devicerootchecker.api.RootAnalyzer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AnalyticsInitializer(
    private val context: Context,
    private val rootAnalyzer: RootAnalyzer,
    private val appAnalytics: AppAnalytics,
    private val analyticsRepository: AnalyticsRepository
) : LibraryInitializer {
    private val logger = Logger.get(TraderApp::class.java)
    override fun initialize() {
        val notificationManager = NotificationManagerCompat.from(context)
        // Reads whether the app's notifications are enabled at this moment; a later change by the
        // user is not reported from here.
        appAnalytics.setUserProperty(PushEnabledProperty(notificationManager.areNotificationsEnabled()))
        appAnalytics.setUserProperty(FirebaseAppId(analyticsRepository.firebaseAppId))
        analyticsRepository.firebaseInstanceId?.let { appAnalytics.setUserProperty(FirebaseInstanceId(it)) }
        analyticsRepository.firebaseAppInstanceId?.let { appAnalytics.setUserProperty(FirebaseAppInstanceId(it)) }
        sendRootProperty()
    }

    private fun sendRootProperty() {
        // A new MainScope is created on each call, and launch returns at once, so initialize
        // finishes before hasRoot does, and HasRootProperty may be set after later initializers
        // have run. Any exception from the root check or from setting the property is logged
        // instead of propagating, and the property is then not sent.
        MainScope().launch {
            try {
                val hasRoot = rootAnalyzer.hasRoot()
                appAnalytics.setUserProperty(HasRootProperty(hasRoot))
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }
}
