/*
 * Contract for persisting and reading back a single timestamp value.
 */
package com.miralio.features.rateapp.impl.data.storages.open.time

internal interface OpenTimeStorage {
    suspend fun getTime(): Long
    suspend fun saveTime(time: Long)
}
