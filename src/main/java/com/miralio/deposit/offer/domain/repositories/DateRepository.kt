/*
 * Reads and saves the last-shown and last-tracked dates, where getters return null when unset.
 */
package com.miralio.deposit.offer.domain.repositories

import java.util.Date

internal interface DateRepository {
    fun getLastShownDate(): Date?

    fun saveLastShownDate(date: Date)

    fun getLastTrackedDate(): Date?

    fun saveLastTrackedDate(date: Date)
}
