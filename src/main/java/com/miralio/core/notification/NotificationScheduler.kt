package com.miralio.core.notification

import android.os.Bundle

interface NotificationScheduler {

    /**
     *  Schedules a notification with the given id, date and extras
     */
    fun schedule(id: Int, date: Long, extras: Bundle? = null)

    /**
     * Takes the same optional extras as schedule, not only the id.
     */
    fun isScheduled(id: Int, extras: Bundle? = null): Boolean

    fun cancel(id: Int)
}
