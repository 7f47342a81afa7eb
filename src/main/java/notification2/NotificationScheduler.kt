/*
 * Schedules, cancels and checks notification alarms that broadcast to
 * NotificationSchedulerReceiver. Every method builds the same kind of PendingIntent, with request
 * code id and an intent using a fixed action. Android matches pending intents by request code and
 * intent identity, not by extras, so the id alone tells alarms apart. The data bundle only rides
 * along as extras. When the system service is unavailable, scheduling and cancelling log and
 * return without effect.
 */
package notification2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.getSystemService
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.logging.createTag
import com.miralio.android.pa.receiver.scheduler.NotificationSchedulerReceiver
import intents.resolveFlags
import scheduler.ResultDispatcher
import com.miralio.commons.androidversions.api.AndroidVersion

internal class NotificationScheduler(
    private val context: Context,
    private val androidVersion: CurrentAndroidVersion,
) : ResultDispatcher {

    private val logger = createTag()

    private val alarmManager: AlarmManager? = context.getSystemService()

    fun schedule(
        id: Int,
        triggerAtMillis: Long,
        data: Bundle?,
    ) {
        val manager = alarmManager
        if (manager == null) {
            logger.logInfo("Could not schedule notification: $id, $triggerAtMillis, $data. Alarm manager is null")
            return
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching intent. AlarmManager
        // also replaces any alarm set with an equal PendingIntent, so rescheduling an id moves it
        // instead of adding a second alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            /* context = */ context.applicationContext,
            /* requestCode = */ id,
            /* intent = */ createIntent(data),
            /* flags = */ androidVersion.resolveFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        // RTC_WAKEUP reads triggerAtMillis as wall-clock epoch millis and wakes the device. When
        // exact alarms are not allowed, set() lets the system defer delivery.
        if (canScheduleExact()) {
            manager.setExact(
                /* type = */ AlarmManager.RTC_WAKEUP,
                /* triggerAtMillis = */ triggerAtMillis,
                /* operation = */ pendingIntent
            )
        } else {
            manager.set(
                /* type = */ AlarmManager.RTC_WAKEUP,
                /* triggerAtMillis = */ triggerAtMillis,
                /* operation = */ pendingIntent,
            )
        }
    }

    fun cancelAlarm(
        id: Int,
        data: Bundle?,
    ) {
        val manager = alarmManager
        if (manager == null) {
            logger.logInfo("Could not cancel notification with id: $id. Alarm manager is null")
            return
        }

        val pendingIntent = PendingIntent.getBroadcast(
            /* context = */ context.applicationContext,
            /* requestCode = */ id,
            /* intent = */ createIntent(data),
            /* flags = */ androidVersion.resolveFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        // Both steps are needed: the first removes the alarm, and the second drops the
        // PendingIntent so isScheduled returns false afterwards.
        manager.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    /**
     * Does not need the alarm manager. It reports only whether a matching PendingIntent still
     * exists, not whether its alarm is pending.
     */
    fun isScheduled(
        id: Int,
        data: Bundle?,
    ): Boolean {
        // FLAG_NO_CREATE returns null instead of creating an intent, so checking never registers a
        // new one.
        val pendingIntent = PendingIntent.getBroadcast(
            /* context = */ context.applicationContext,
            /* requestCode = */ id,
            /* intent = */ createIntent(data),
            /* flags = */ androidVersion.resolveFlags(PendingIntent.FLAG_NO_CREATE)
        )
        return pendingIntent != null
    }

    private fun createIntent(data: Bundle?) =
        Intent(context, NotificationSchedulerReceiver::class.java).apply {
            action = "com.miralio.push.RECEIVE_MESSAGE"
            data?.let { putExtras(it) }
        }

    private fun canScheduleExact(): Boolean {
        // Below Android 12 exact alarms need no runtime check. From 12 on, a missing manager
        // counts as not allowed.
        return if (androidVersion.compareTo(AndroidVersion.V12) < 0) {
            true
        } else {
            alarmManager?.canScheduleExactAlarms() == true
        }
    }
}
