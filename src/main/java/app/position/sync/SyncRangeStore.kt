/*
 * Reads an account's synced time range from key-value storage as a "start end" string. Missing
 * values, values without exactly two parts and non-numeric parts all yield null, because
 * runCatching swallows parse failures.
 */
package app.position.sync

import app.location.store.KeyValueStore
import app.market3.TimeRange

class SyncRangeStore(val storage: KeyValueStore) {

    fun getSyncRange(account: String): TimeRange<Long>? {
        return runCatching {
            val key = "position_history_sync_range_$account"
            val value = storage.getObject(String::class.java, key)
            if (value == null) null
            else {
                val split = value.split(" ")
                if (split.size == 2) {
                    TimeRange(split[0].toLong(), split[1].toLong())
                } else null
            }
        }.getOrNull()
    }
}
