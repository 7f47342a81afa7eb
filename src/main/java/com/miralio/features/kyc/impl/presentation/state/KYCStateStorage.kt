/*
 * Records when each KYC event last launched and decides whether it may launch again. Launch times
 * persist in the key-value storage under "kyc_flow_" plus the event id, and an in-memory id list
 * serves the once-per-launch limit. registerEvent writes both stores, and checkEventLaunch reads
 * them.
 */
package com.miralio.features.kyc.impl.presentation.state

import com.miralio.android.pa.api.model.KYCEvent
import com.miralio.android.pa.api.model.KYCFrequency
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.DynamicStateStorage
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KYCStateStorage @Inject constructor(@DynamicStateStorage private val storage: KeyValueStorage) {

    /**
     * Kept only in memory, so it empties when the process restarts; ids are appended on every
     * registration and may repeat.
     */
    private val registeredEventIds = mutableListOf<String>()

    private fun getLastLaunchTime(kycEvent: KYCEvent): Long? {
        try {
            return storage["kyc_flow_" + kycEvent.id, Long::class.java]
        } catch (t: Exception) {
            t.printStackTrace()
            return null
        }
    }

    private fun saveLaunchTime(kycEvent: KYCEvent) {
        storage.put("kyc_flow_" + kycEvent.id, Date().time)
    }

    fun checkEventLaunch(kycEvent: KYCEvent): Boolean {
        return when (kycEvent.frequency) {
            KYCFrequency.OncePerDay -> {
                val lastLaunch = getLastLaunchTime(kycEvent)
                // Example: a launch 23 hours ago blocks the event, while one 24 hours or more ago
                // allows it.
                lastLaunch == null || Date().time - lastLaunch >= TimeUnit.DAYS.toMillis(1)
            }
            // Allowed only while no time is stored, so after one launch it stays blocked until
            // clear() deletes the storage.
            KYCFrequency.OncePerLogin -> getLastLaunchTime(kycEvent) == null
            KYCFrequency.OncePerLaunch -> !registeredEventIds.contains(kycEvent.id)
            else -> true
        }
    }

    /**
     * Deletes everything in this key-value storage, not only the kyc_flow_ keys, and leaves
     * registeredEventIds as it is.
     */
    fun clear() {
        storage.deleteAll()
    }

    fun registerEvent(kycEvent: KYCEvent) {
        saveLaunchTime(kycEvent)
        registeredEventIds.add(kycEvent.id)
    }
}
