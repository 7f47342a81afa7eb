/*
 * Schedules one local reminder under a fixed id at the user's registration time of day. Before
 * scheduling, any reminder that matches the same bundle is cancelled. The method returns early
 * when no registration date is stored. cancel removes the reminder by id alone.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import android.content.Context
import android.os.Bundle
import com.miralio.core.notification.NotificationScheduler
import com.miralio.core.utils.withTime
import com.miralio.features.jalnolio.impl.R
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.usecases.JalnoLioPushScheduler
import java.util.Calendar
import javax.inject.Inject

internal class JalnoLioPushSchedulerImpl @Inject constructor(
    private val config: JalnoLioConfig,
    private val scheduler: NotificationScheduler
) : JalnoLioPushScheduler {

    override fun schedule(context: Context) {
        val bundle = buildPushBundle(context)
        if (scheduler.isScheduled(id = DEMO_TUTORIAL_PUSH_ID, extras = bundle)) {
            cancel()
        }

        val registrationDate = Calendar.getInstance()
            .apply { config.registrationDate?.let { timeInMillis = it } ?: return }
        val currentDate = Calendar.getInstance()

        (currentDate.clone() as Calendar)
            .withTime(registrationDate.get(Calendar.HOUR_OF_DAY), registrationDate.get(Calendar.MINUTE))
            .apply {
                // If the current time is already past today's registration time, the reminder
                // moves one day later. For example, with a registration time of 09:30, scheduling
                // at 14:00 fires tomorrow, while scheduling at 08:00 fires today.
                if (currentDate > this) {
                    add(Calendar.DATE, 1)
                }

                scheduler.schedule(DEMO_TUTORIAL_PUSH_ID, timeInMillis, bundle)
            }
    }

    override fun cancel() {
        scheduler.cancel(DEMO_TUTORIAL_PUSH_ID)
    }

    /**
     * The same bundle serves as the push payload and as the match key for isScheduled.
     */
    private fun buildPushBundle(context: Context) = Bundle()
        .apply {
            putBoolean("local", true)
            putString("title", context.getString(R.string.demo_tutorial_push_title))
            putString("body", context.getString(R.string.demo_tutorial_push_text))
            putString("action", "start_demo_tutorial")
            putString("push_id", "tutorial_reminder")
        }

    companion object {
        private const val DEMO_TUTORIAL_PUSH_ID = 10001
    }
}
