/*
 * Handles incoming push intents. String extras are read into a map, and marketing-cloud pushes go
 * to the marketing manager and may be tracked. All others are turned by the push router into a
 * notification that is built, optionally tracked and posted. After showing one, a verification
 * payload that carries a trace gets a finished span on each listener's tracer. Whatever the
 * outcome, the push service is then told the message was handled, through the handler's own
 * background scope.
 */
package app.push2

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import analytics4.EventSink
import app.analytics.events.PushReceivedEvent
import app.config.AppBuildConfig
import app.device.DeviceVersion
import app.errors.LoggingExceptionHandler
import app.feedback.PushTaskDependencies
import com.miralio.core.utils.CoroutineDispatchers
import app.json.JsonConverter
import app.log.LoggerFactory
import app.solbelix.MarketingCloudManager
import app.notification3.ClickPendingIntentFactory
import app.notification3.NotificationChannels
import app.push3.ProjectPushRouter
import app.welnelia.verification.VerificationAction
import push.PushService
import com.miralio.android.pa.R
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PushMessageHandler(
    val gson: JsonConverter,
    val pushService: PushService,
    dispatchers: CoroutineDispatchers,
    val setPushTokenUseCase: PushTaskDependencies,
    val salesforceMarketingCloud: MarketingCloudManager,
    buildConfig: AppBuildConfig,
    val appAnalytics: EventSink,
    val mainNotificationFactory: ProjectPushRouter,
    val notificationPresenter: ClickPendingIntentFactory,
) {
    val logger = LoggerFactory.create("PushServiceCallbacks")
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and uncaught failures go to
     * the logging handler; work runs on the io dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatchers.io + LoggingExceptionHandler(logger))

    /**
     * Failures are logged, not thrown, and the finally block launches onMessageHandled without
     * waiting, so it runs on success and failure alike.
     */
    suspend fun handlePushIntent(intent: Intent) {
        try {
            val map = extractExtras(intent)
            logger.logVerbose("Received push message: $map")
            // A null map means the intent had no extras; it skips the marketing-cloud check and
            // goes to the notification path.
            if (map != null && PushMessageManager.isMarketingCloudPush(map)) trackPushReceived(map) else postNotification(intent)
        } catch (e: Throwable) {
            logger.logError("Cannot handle push message", e)
        } finally {
            scope.launch { pushService.onMessageHandled() }
        }
    }

    /**
     * Maps each extra key to its string value, and non-string values read as null and are dropped.
     * For example, {push_id="a", count=3} gives {push_id="a"}, and an intent with no extras gives
     * null.
     */
    private fun extractExtras(intent: Intent) = intent.extras?.run { keySet()?.associateWith { intent.extras?.getString(it) }?.filterValues { it != null } }

    fun trackPushReceived(map: Map<String, String?>) {
        // runBlocking holds the calling thread until the marketing manager answers, and only a
        // true answer is tracked. A missing push_id becomes none and a missing norm_symbol becomes
        // empty.
        if (runBlocking { salesforceMarketingCloud.handleMessage(map) }) {
            appAnalytics.track(PushReceivedEvent(map["push_id"] ?: "none", map["norm_symbol"] ?: "", 6))
        }
    }

    private suspend fun postNotification(intent: Intent) {
        // A null from the router means nothing is shown or tracked.
        val data = mainNotificationFactory.createNotification(intent) ?: return
        if (data.trackable) getTrackName(intent)?.let { name ->
            appAnalytics.track(PushReceivedEvent(name.first, name.second ?: "", 6))
        }
        // The content intent uses this id as request code, and actions use id+1, id+2 and so on.
        // With id 100 and two actions, the codes are 100, 101 and 102; the sums wrap on Int
        // overflow.
        val notificationId = Random().nextInt()
        val presenter = notificationPresenter
        val context = presenter.context
        val compat = NotificationManagerCompat.from(context)
        // Notification channels exist only from Android 8, so channel setup is limited to those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.ensureInitialized()
            compat.createNotificationChannel(NotificationChannels.general())
        }
        val text = data.text
        val builder = NotificationCompat.Builder(context, "GeneralChannel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(data.title)
            .setContentText(text)
            .setAutoCancel(true)
        data.actions?.mapIndexed { index, action ->
            builder.addAction(R.drawable.ic_notification, action.title, presenter.createPendingIntent(index + notificationId + 1, data, action))
        }
        builder.setContentIntent(presenter.createPendingIntent(notificationId, data, null))
        val largeIcon = data.largeIcon
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
            val style = NotificationCompat.BigPictureStyle()
            // With details the summary is the text, a blank line, then the details: text A and
            // details B give A, blank line, B.
            val summary = data.details?.let { "$text\n\n$it" } ?: text
            builder.setStyle(style.setSummaryText(summary).bigPicture(data.largeIcon))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().setSummaryText(text))
        }
        // Below Android 13 no runtime permission is needed to post notifications
        if (presenter.versionChecker.compareSdk(DeviceVersion.V13) < 0 ||
            context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        ) {
            compat.notify(notificationId, builder.build())
            // Each listener records its own span, so with no listeners none is recorded. Payloads
            // that are not verification actions, or that lack a trace, are skipped.
            for (listener in presenter.listenersController.listeners) {
                val payload = data.payload as? VerificationAction
                if (payload != null) {
                    val sentryTrace = payload.sentryTrace
                    if (sentryTrace != null) {
                        val tracer = listener.otpTracer
                        val transaction = tracer.continueTrace(sentryTrace, payload.baggage)
                        tracer.transaction = transaction
                        val span = transaction.span()
                        span.setOperation("otp-push-received")
                        span.setDescription("Verification push was shown to the user")
                        span.finish()
                    }
                }
            }
        }
    }

    /**
     * Any exception parsing the meta JSON yields null, which falls back to an empty map below.
     */
    private fun getTrackName(intent: Intent): Pair<String, String?>? = try {
        gson.fromJson(HashMap::class.java, intent.getStringExtra("meta"))
    } catch (e: Exception) {
        null
    }.let {
        val map: Map<*, *> = it ?: mapOf<String, Any?>()
        // The name is taken from the push_id extra, then gcm.notification.push_id, then meta's
        // push_id. With none of them there is no tracking.
        val name = intent.getStringExtra("push_id")
            ?: intent.getStringExtra("gcm.notification.push_id")
            ?: map["push_id"] as? String
            ?: return null
        val symbol = intent.getStringExtra("norm_symbol")
            ?: map["symbol"] as? String
            ?: map["instrument"] as? String
        // For example, push_id mc_promo with meta {"instrument":"X"} gives (mc_promo, X), while an
        // unknown name without the mc_ prefix gives null.
        if (name in MARKETING_TYPES || name.startsWith("mc_")) name to symbol else null
    }

    companion object {
        val MARKETING_TYPES = setOf(
            "market_open",
            "alert_removed",
            "margin_call",
            "order_cancelled",
            "tutorial_reminder",
            "hmr_start",
            "hmr_finish",
        )
    }
}
