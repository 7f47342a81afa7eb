/*
 * Builds a system notification from a Notification model and posts it. A channel is registered
 * first, then a tap intent for the body and one for each button, then a big-picture or big-text
 * style. Every PendingIntent carries a ClickInfo extra, so the activity it opens can tell which
 * push and which action was tapped. Request codes are derived from one random notification id,
 * which keeps the intents of one notification apart. The notification is posted only when the
 * model allows it and permission is held, and the listener controller is told only after posting.
 */
package com.miralio.commons.notifications.impl

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.notifications.api.NotificationPresenter
import com.miralio.commons.notifications.api.listeners.NotificationListenersController
import com.miralio.commons.notifications.api.models.ClickInfo
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.api.providers.NotificationIconProvider
import com.miralio.core.utils.createLaunchAppIntent
import com.miralio.core.utils.getPendingIntentFlags
import java.util.Random
import javax.inject.Inject

class NotificationPresenterImpl @Inject constructor(
    private val context: Context,
    private val androidVersion: CurrentAndroidVersion,
    private val iconProvider: NotificationIconProvider,
    private val listenersController: NotificationListenersController,
) : NotificationPresenter {

    // Runtime permission is only required from Android 13 on
    private fun hasNotificationPermission(): Boolean = androidVersion < AndroidVersion.V13
            || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /**
     * Runs on every show. The channel object is created only on API 26 and above, where channels
     * exist; older versions get the same id back and do not use it. Registering an existing
     * channel id again does not reset settings the user changed for that channel.
     */
    private fun NotificationManagerCompat.createGeneralChannel(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "GeneralChannel",
                "General",
                NotificationManager.IMPORTANCE_HIGH,
            ).let(::createNotificationChannel)
        }
        return "GeneralChannel"
    }

    /**
     * The intent targets launchActivityClass when it is set, and the app's launch intent
     * otherwise. ClickInfo takes the button's action if there is one, else the notification's own
     * action. Its third field is the button's action type, which is null for a tap on the body.
     */
    private fun createClickIntent(notification: Notification, button: Notification.Button?): Intent =
        (notification.launchActivityClass?.let { activityClass ->
            Intent(context, activityClass)
        } ?: context.createLaunchAppIntent()).putExtra(
            "clickInfo",
            ClickInfo(
                notification.pushId,
                button?.action ?: notification.action,
                button?.action?.type,
                notification.isAnalyticsEnabled,
            ),
        )

    /**
     * A null button means the body tap. With FLAG_UPDATE_CURRENT, a PendingIntent whose request
     * code and intent match an existing one has its extras replaced. Distinct request codes
     * therefore keep each button's ClickInfo separate.
     */
    private fun createPendingIntent(
        requestCode: Int,
        notification: Notification,
        button: Notification.Button? = null,
    ): PendingIntent {
        val intent = createClickIntent(notification, button)
        val flags = getPendingIntentFlags(androidVersion, PendingIntent.FLAG_UPDATE_CURRENT)
        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    /**
     * For example, body "Gold up" with summary "Tap to view" gives "Gold up\n\nTap to view". A
     * null summary gives just the body.
     */
    private fun buildSummarizedBody(notification: Notification): String =
        notification.summary?.let { summary ->
            notification.body + "\n\n" + summary
        } ?: notification.body

    override fun show(notification: Notification) {
        // The id is random, so successive calls usually post separate entries. If it matches an id
        // that is still showing, that entry is replaced.
        val notificationId = Random().nextInt()

        val notificationManagerCompat = NotificationManagerCompat.from(context)

        @DrawableRes val icon = iconProvider.icon
        val channelId = notificationManagerCompat.createGeneralChannel()

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)

        // With id 100 and two buttons, the buttons get request codes 101 and 102 and the body gets
        // 100. Near Int.MAX_VALUE the sum wraps to negative values, and these stay distinct.
        notification.buttons?.forEachIndexed { i, button ->
            val pendingIntent = createPendingIntent(notificationId + i + 1, notification, button)
            builder.addAction(icon, button.name, pendingIntent)
        }

        builder.setContentIntent(createPendingIntent(notificationId, notification))

        // With a big image, the image also becomes the large icon, and the summary line is the
        // body plus the summary. Without one, big-text style is used and its summary line is the
        // body alone.
        @Suppress("DEPRECATION")
        notification.bigImage?.let { bigImage ->
            val style = NotificationCompat.BigPictureStyle()
                .setSummaryText(buildSummarizedBody(notification))
                .bigPicture(bigImage)
            builder.run {
                setLargeIcon(bigImage)
                setStyle(style)
            }
        } ?: run {
            val style = NotificationCompat.BigTextStyle()
                .setSummaryText(notification.body)
            builder.setStyle(style)
        }

        // The notification is built even without permission, but it is only posted when permission
        // is held and the factory did not suppress it (shouldNotify false).
        if (notification.shouldNotify && hasNotificationPermission()) {
            // Listeners are informed only after notify, so they never hear about notifications
            // that were suppressed or lacked permission.
            notificationManagerCompat.notify(notificationId, builder.build())
            listenersController.show(notification)
        }
    }
}
