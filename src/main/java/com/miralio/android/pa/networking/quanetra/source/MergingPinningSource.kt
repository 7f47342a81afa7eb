/*
 * Combines a main and a backup pinning source into one list, endpoint by endpoint. A failing main
 * source counts as empty, so pins still come from the backup. A failure in the backup source
 * propagates to the caller.
 */
package com.miralio.android.pa.networking.quanetra.source

import com.miralio.android.pa.networking.quanetra.Endpoint
import com.miralio.android.pa.networking.quanetra.Pin
import com.miralio.android.pa.networking.quanetra.PinningList

internal class MergingPinningSource(
    private val mainSource: PinningSource,
    private val backupSource: PinningSource
) : PinningSource {

    override fun getPinning(): PinningList = mergePinnings(getMainPinningOrEmpty(), getBackupPinning())

    private fun getBackupPinning(): PinningList = backupSource.getPinning()

    private fun getMainPinningOrEmpty(): PinningList = try {
        mainSource.getPinning()
    } catch (e: Throwable) {
        emptyMap()
    }

    private fun mergePinnings(mainPinning: PinningList, backupPinning: PinningList): PinningList {
        val resultMap = mutableMapOf<Endpoint, List<Pin>>()

        mainPinning.keys.union(backupPinning.keys).forEach { endpoint ->
            val mainPins = mainPinning[endpoint] ?: emptyList()
            val backupPins = backupPinning[endpoint] ?: emptyList()

            // Main pins come first and duplicates are dropped: main {a:[p1,p2]} with backup
            // {a:[p2,p3], b:[p4]} gives {a:[p1,p2,p3], b:[p4]}.
            resultMap[endpoint] = (mainPins + backupPins).distinct()
        }

        return resultMap
    }
}
