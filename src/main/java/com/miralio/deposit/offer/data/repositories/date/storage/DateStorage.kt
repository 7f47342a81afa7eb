/*
 * Reads and writes a Date by string key, where null means absent.
 */
package com.miralio.deposit.offer.data.repositories.date.storage

import java.util.Date

internal interface DateStorage {

    fun getDate(key: String): Date?

    fun save(key: String, date: Date)
}
