/*
 * Builds and posts a notification from a RichNotification and provides the intent helpers it
 * relies on. Posting first makes sure the general channel exists, then adds one tap action per
 * button and a content tap, each launching the entry activity with the push id, the analytics flag
 * and the action's extras. It then picks a big-picture or big-text style depending on whether an
 * image is set. A random number serves both as the notification id and as the base for the request
 * codes. A separate helper reads a JSON "meta" extra with Gson.
 */
package com.miralio.android.pa.receiver.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.core.model.Action
import com.miralio.core.utils.getPendingIntentFlags
import com.google.gson.Gson
import java.util.Random

val NotificationManagerCompat.ensureGeneralChannel: String
    get() {
        val channelId = "GeneralChannel"
        // Channels only exist from API 26, so older devices just get the id back, which the compat
        // builder ignores there. Creating a channel that already exists with this id does not add
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(
                NotificationChannel(channelId, "General", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        return channelId
    }

fun Context.createLaunchPendingIntent(
    currentAndroidVersion: CurrentAndroidVersion,
    requestCode: Int,
    pushId: String,
    onClickAction: Action?,
    analyticsEnabled: Boolean,
): PendingIntent {
    val intent = EntryActivity
        .getLaunchIntent(this)
        .apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("push_id", pushId)
            putExtra("analytics_enabled", analyticsEnabled)
            // These extras are added after push_id and analytics_enabled, so a key with the same
            // name in the action's extras replaces them.
            onClickAction?.intent?.extras?.let { putExtras(it) }
        }
    // With FLAG_UPDATE_CURRENT, a matching pending intent that already exists for the same request
    // code gets its extras replaced, so callers pass distinct codes.
    return PendingIntent.getActivity(
        this,
        requestCode,
        intent,
        getPendingIntentFlags(currentAndroidVersion, PendingIntent.FLAG_UPDATE_CURRENT)
    )
}

fun <T> Intent.getMeta(clazz: Class<T>): T? {
    return try {
        // A missing extra yields null from Gson, and malformed JSON throws and is turned into null
        // below.
        Gson().fromJson(getStringExtra("meta"), clazz)
    } catch (ignored: Exception) {
        null
    }
}

fun RichNotification.show(
    currentAndroidVersion: CurrentAndroidVersion,
    context: Context
) {
    // For example, if this is 100, the content intent uses code 100 and two buttons use 101 and
    // 102. Near Int.MAX_VALUE the sum wraps to negative values, which are still distinct.
    val messageId = Random().nextInt()
    val notificationManager = NotificationManagerCompat.from(context)
    val builder = NotificationCompat.Builder(context, notificationManager.ensureGeneralChannel)
        .setSmallIcon(iconRes)
        .setContentTitle(title)
        .setContentText(body)
        .setAutoCancel(true)
    // The mapped list is discarded; only the addAction side effects matter.
    buttons?.withIndex()?.map { (index, button) ->
        builder.addAction(
            iconRes,
            button.name,
            context.createLaunchPendingIntent(
                currentAndroidVersion,
                messageId + index + 1,//must has different id to open different activities
                pushId,
                button.onClickAction,
                analyticsEnabled
            )
        )
    }
    builder.setContentIntent(
        context.createLaunchPendingIntent(
            currentAndroidVersion,
            messageId,
            pushId,
            onClickAction,
            analyticsEnabled
        )
    )
    if (bigImage != null) {
        builder.setLargeIcon(bigImage)
        builder.setStyle(
            NotificationCompat.BigPictureStyle()
                .setSummaryText(summary?.let { "$body\n\n$it" } ?: body)
                .bigPicture(bigImage)
        )
    } else {
        builder.setStyle(
            NotificationCompat.BigTextStyle()
                .setSummaryText(body)
        )
    }
    notificationManager.notify(messageId, builder.build())
}
