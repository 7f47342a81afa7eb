/*
 * Schedules, checks and cancels alarms that broadcast to NotificationSchedulerReceiver, using the
 * caller's id as the PendingIntent request code. Every method builds its intent through
 * buildIntent, so one id resolves to one PendingIntent across calls. schedule and cancel only log
 * a warning when AlarmManager is unavailable.
 */
package com.miralio.android.pa.receiver.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.logger.Logger
import com.miralio.core.notification.NotificationScheduler
import com.miralio.core.utils.getPendingIntentFlags

import javax.inject.Inject

class DefaultNotificationScheduler @Inject constructor(
    private val context: Context,
    private val androidVersion: CurrentAndroidVersion,
) : NotificationScheduler {

    private val logger = Logger.get(this)
    private val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)

    /**
     * PendingIntent matching compares request code, action and component but not extras, so the
     * bundle never changes which PendingIntent an id finds.
     */
    private fun buildIntent(extras: Bundle? = null): Intent {
        return Intent(context, NotificationSchedulerReceiver::class.java)
            .apply {
                action = "com.miralio.notification.MESSAGING_EVENT"
                extras?.let { putExtras(it) }
            }
    }

    override fun cancel(id: Int) {
        if (alarmManager == null) {
            logger.warn("Could not cancel notification with id: $id. Alarm manager is null")
            return
        }
        // Flag 0 returns or creates the PendingIntent for this id; cancelling it as well makes
        // later isScheduled calls for this id return false.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            buildIntent(),
            getPendingIntentFlags(androidVersion, 0),
        )
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    override fun isScheduled(id: Int, extras: Bundle?): Boolean {
        // FLAG_NO_CREATE yields null rather than creating one, so this is true only while a
        // PendingIntent for that id exists.
        return PendingIntent.getBroadcast(
            context,
            id,
            buildIntent(extras),
            getPendingIntentFlags(androidVersion, PendingIntent.FLAG_NO_CREATE),
        ) != null
    }

    override fun schedule(id: Int, date: Long, extras: Bundle?) {
        if (alarmManager == null) {
            logger.warn("Could not schedule notification: $id, $date, $extras. Alarm manager is null")
            return
        }
        // FLAG_CANCEL_CURRENT drops an earlier PendingIntent with this id, so rescheduling keeps
        // only the newest date and extras.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            buildIntent(extras),
            getPendingIntentFlags(androidVersion, PendingIntent.FLAG_CANCEL_CURRENT),
        )

        // Exact alarms may be disallowed on Android 12+, fall back to an inexact one
        when {
            // RTC_WAKEUP takes date as epoch milliseconds and wakes the device; set lets the
            // system defer delivery, while setExact fires at that time.
            androidVersion >= AndroidVersion.V12 && !alarmManager.canScheduleExactAlarms() -> alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                date,
                pendingIntent,
            )
            else -> alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                date,
                pendingIntent,
            )
        }
    }
}
