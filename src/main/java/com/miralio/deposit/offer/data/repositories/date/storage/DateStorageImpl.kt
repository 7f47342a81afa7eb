/*
 * Saves dates as epoch milliseconds in the general key-value storage, with 0 marking a missing
 * value.
 */
package com.miralio.deposit.offer.data.repositories.date.storage

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import java.util.Date
import javax.inject.Inject

internal class DateStorageImpl @Inject constructor(
    @GeneralStorage private val keyValueStorage: KeyValueStorage
) : DateStorage {

    override fun getDate(key: String): Date? {
        val date = keyValueStorage.getLong(key, EMPTY_DATE_VALUE)

        // Because 0 doubles as the missing marker, a date saved with a time of exactly 0 ms also
        // reads back as null.
        return if (date == EMPTY_DATE_VALUE) null else Date(date)
    }

    override fun save(key: String, date: Date) = keyValueStorage.putLong(key, date.time)

    private companion object {

        const val EMPTY_DATE_VALUE = 0L
    }
}
