/*
 * Handles incoming push intents on a background job queue. show enqueues an intent; onHandleWork
 * turns its extras into a string map and routes Marketing Cloud pushes to the Salesforce SDK. All
 * other pushes are built into notifications by the injected factory and shown by the presenter. A
 * GeneralPushShown event is sent only for notifications the factory builds or messages the SDK
 * accepts. Any exception is logged instead of propagated.
 */
package com.miralio.android.pa.receiver.base

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.miralio.android.pa.analytics.GeneralPushShown
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.logger.Logger
import com.miralio.commons.notifications.api.NotificationPresenter
import com.miralio.commons.notifications.impl.factories.NotificationFactory
import com.miralio.commons.notifications.impl.utils.getMeta
import com.google.common.collect.Sets
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

import dagger.android.AndroidInjection

import javax.inject.Inject

class NotificationsIntentService : JobIntentService() {

    @Inject lateinit var config: AppConfig
    @Inject lateinit var appAnalytics: AppAnalytics
    @Inject internal lateinit var notificationFactory: NotificationFactory
    @Inject lateinit var notificationPresenter: NotificationPresenter

    private val logger = Logger[this]

    override fun onCreate() {
        super.onCreate()
        // Fields are injected after super.onCreate, before any onHandleWork call reads them.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // runCatching turns an exception into a log entry, ending only this intent's handling.
        runCatching {
            // Extras as strings; keys without a string value are left out
            val extras = intent.extras?.keySet()?.associateWith(intent.extras!!::getString)
                    ?.filterValues { it != null }
            logger.info("Received push: $extras")
            if (extras != null && PushMessageManager.isMarketingCloudPush(extras)) {
                handleMarketingCloudPush(extras)
            } else {
                handleNotificationIntent(intent)
            }
        }.onFailure {
            logger.error(it)
        }
    }

    private fun handleNotificationIntent(intent: Intent) {
        // Pushes pass only when enabled in config, unless the intent carries extra local set to
        // true.
        if (config.isPushesEnabled || intent.getBooleanExtra("local", false)) {
            // A null from the factory means nothing is shown or tracked.
            val notification = notificationFactory.create(intent) ?: return
            if (notification.isAnalyticsEnabled) {
                trackPushShown(intent)
            }
            notificationPresenter.show(notification)
        }
    }

    private fun handleMarketingCloudPush(data: Map<String, String?>) {
        // The message is handled inside the SDK callbacks rather than directly in this method.
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModule ->
                handleMarketingMessage(data, pushModule)
            }
        }
    }

    private fun handleMarketingMessage(data: Map<String, String?>, pmi: PushModuleInterface) {
        // The shown event is sent only when the push manager reports the message as handled.
        if (pmi.pushMessageManager.handleMessage(data)) {
            sendPushShownEvent(data)
        }
    }

    private fun trackPushShown(intent: Intent) {
        val meta: Map<*, *> = intent.getMeta(HashMap::class.java) ?: mapOf<String, Any?>()
        // The push id comes from the first of three places that has it; with none, no event is
        // sent.
        val pushId = intent.getStringExtra("push_id")
                ?: intent.getStringExtra("gcm.notification.push_id")
                ?: meta["push_id"] as? String
                ?: return
        val symbol = intent.getStringExtra("norm_symbol")
                ?: meta["symbol"] as? String
                ?: meta["instrument"] as? String
        // Only the listed types and ids prefixed mc_ are reported; for example margin_call or mc_x
        // send an event, price_alert does not.
        if (trackedPushTypes.contains(pushId) || pushId.startsWith("mc_")) {
            appAnalytics.sendEvent(GeneralPushShown(pushId, symbol ?: ""))
        }
    }

    companion object {
        /**
         * A concurrent set filled once in the init block below.
         */
        private val trackedPushTypes: MutableSet<String> = Sets.newConcurrentHashSet()

        init {
            trackedPushTypes.add("market_open")
            trackedPushTypes.add("alert_removed")
            trackedPushTypes.add("margin_call")
            trackedPushTypes.add("order_cancelled")
            trackedPushTypes.add("tutorial_reminder")
        }

        fun show(context: Context, intent: Intent) {
            // Enqueues with job id 50; JobIntentService expects the same id for every enqueue of
            // this service.
            JobIntentService.enqueueWork(context, NotificationsIntentService::class.java, 50, intent)
        }
    }

    private fun sendPushShownEvent(data: Map<String, String?>) {
        // A missing push_id is reported as none, and a missing symbol as an empty string.
        appAnalytics.sendEvent(GeneralPushShown(data["push_id"]
                ?: "none", data["norm_symbol"] ?: ""))
    }
}
