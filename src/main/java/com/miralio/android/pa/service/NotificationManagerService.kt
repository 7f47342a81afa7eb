/*
 * Registers or updates this device with the push-notification backend as queued background work.
 * The companion's refresh and setDeviceToken build an intent and enqueue it, and onHandleWork
 * reads the push settings from appConfig. A device with no stored device id is registered and the
 * returned id is saved. Otherwise the stored id is updated with the current provider, token and
 * language. onCreate must inject appConfig and fetch the repository before any work is handled.
 */
package com.miralio.android.pa.service

import android.content.Intent
import android.os.Bundle
import androidx.core.app.JobIntentService
import androidx.core.app.JobIntentServiceX
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.repository.notifications.NotificationRepository
import com.miralio.logger.Logger
import dagger.android.AndroidInjection
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class NotificationManagerService : JobIntentServiceX() {

    val logger = Logger.get(this)

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * This stays null when no profile component exists. The repository calls below then do
     * nothing, and no device id is stored.
     */
    private var notificationRepository: NotificationRepository? = null

    private fun registerDevice(provider: String, token: String, language: String) {
        // Blocks the work thread until the suspending call finishes. A thrown error is only
        // logged, so pushDeviceId stays null and the next refresh tries registration again.
        runBlocking {
            try {
                notificationRepository?.registerDevice(provider, token, language)?.let {
                    appConfig.setPushDeviceId(it)
                }
            } catch (ex: Exception) {
                logger.error(ex)
            }
        }
    }

    private fun updateDevice(deviceId: String, provider: String, token: String, language: String) {
        runBlocking {
            try {
                notificationRepository?.updateDevice(deviceId, provider, token, language)
            } catch (ex: Exception) {
                logger.error(ex)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        notificationRepository = TraderApp.profileComponent?.notificationsRepository()
    }

    override fun onHandleWork(intent: Intent) {
        when (intent.action) {
            ACTION_REFRESH -> {
                // Without a stored provider or token there is nothing to send, so the refresh ends
                // silently.
                val provider = appConfig.pushProvider ?: return
                val deviceToken = appConfig.pushToken ?: return
                val language = appConfig.language
                val deviceId = appConfig.pushDeviceId
                if (deviceId == null) {
                    registerDevice(provider, deviceToken, language)
                } else {
                    updateDevice(deviceId, provider, deviceToken, language)
                }
            }
            ACTION_SET_TOKEN -> {
                val provider = intent.getStringExtra(EXTRA_PROVIDER) ?: return
                val deviceToken = intent.getStringExtra(EXTRA_TOKEN) ?: return
                val language = appConfig.language
                // The token and provider are saved before the network call, so a later refresh can
                // resend them even if this registration fails.
                appConfig.setPushToken(deviceToken)
                appConfig.setPushProvider(provider)

                val deviceId = appConfig.pushDeviceId
                if (deviceId == null) {
                    registerDevice(provider, deviceToken, language)
                } else {
                    updateDevice(deviceId, provider, deviceToken, language)
                }
            }
        }
    }

    companion object {
        private const val ACTION_REFRESH = "ACTION_REFRESH"
        private const val ACTION_SET_TOKEN = "ACTION_SET_TOKEN"
        private const val EXTRA_PROVIDER = "EXTRA_PROVIDER"
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"
        private const val REFRESH_JOB_ID = 1042

        private fun sendNotificationAction(action: String, extras: Bundle) {
            try {
                val context = TraderApp.applicationComponent.context()
                val intent = Intent().apply {
                    this.action = action
                    putExtras(extras)
                }
                // Both actions are enqueued under the same job id, REFRESH_JOB_ID.
                JobIntentService.enqueueWork(context, NotificationManagerService::class.java, REFRESH_JOB_ID, intent)
            } catch (ex: Exception) {
                // A failure to enqueue is logged under the class name and is not passed to the
                // caller, so the request is simply dropped.
                Logger.get("NotificationManagerService").error(ex)
            }
        }

        fun refresh() {
            sendNotificationAction(ACTION_REFRESH, Bundle())
        }

        fun setDeviceToken(provider: String, token: String) {
            val bundle = Bundle().apply {
                putString(EXTRA_PROVIDER, provider)
                putString(EXTRA_TOKEN, token)
            }
            sendNotificationAction(ACTION_SET_TOKEN, bundle)
        }

    }

}
