/*
 * Decides whether a configured event may launch again and records each launch. Per-event
 * timestamps are persisted under kyc_flow_<id>, and the ids launched by this instance are kept in
 * memory. registerEvent writes both, and checkEventLaunch reads whichever one the event's
 * frequency needs.
 */
package com.miralio.android.pa.presentation.kyc

import com.miralio.android.pa.api.model.KYCEvent
import com.miralio.android.pa.api.model.KYCFrequency
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.DynamicStateStorage

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KYCStateStorage @Inject constructor(
    @DynamicStateStorage private val storage: KeyValueStorage
) {

    private val launchedEventIds = mutableListOf<String>()

    private fun getLastLaunchTime(
        event: KYCEvent
    ) : Long? {
        // A failed read is printed and treated as never launched.
        return try { storage.get("$KYC_FLOW_PREFIX${event.id}", Long::class.java) } catch (e: Exception) { e.printStackTrace(); null }
    }

    private fun saveLaunchTime(
        event: KYCEvent
    ) {
        storage.put("$KYC_FLOW_PREFIX${event.id}", Date().time)
    }

    fun checkEventLaunch(event: KYCEvent) = when(event.frequency) {
        KYCFrequency.OncePerLogin -> getLastLaunchTime(event) == null // if exist - not executed
        KYCFrequency.OncePerDay -> getLastLaunchTime(event)?.let {
            // Rolling window of 86400000 ms (24 hours): a launch 23 hours ago gives false, and one
            // 24 hours ago gives true.
            Date().time - it >= 86400000L
        } ?: true
        KYCFrequency.OncePerLaunch -> !launchedEventIds.contains(event.id)
        else -> true
    }

    /**
     * Clears only the persisted entries. launchedEventIds stays, so OncePerLaunch still blocks.
     */
    fun clear() {
        storage.deleteAll()
    }

    fun registerEvent(event: KYCEvent) {
        saveLaunchTime(event)
        launchedEventIds.add(event.id)
    }

    companion object {
        const val KYC_FLOW_PREFIX = "kyc_flow_"
    }
}
