/*
 * Combines pins from a main source and a backup source per brand, with main pins first and no
 * duplicates. A failing main source counts as empty, while a failing backup source fails the whole
 * call.
 */
package com.miralio.commons.network.impl.quanetra.source

/**
 * Merges the pins of [mainSource] and [backupSource]; failures of the main source are ignored.
 */
internal class MergingPinningSource(
    private val mainSource: PinningSource,
    private val backupSource: PinningSource,
) : PinningSource {

    private fun getBackupPinning(): Map<String, List<String>> {
        return backupSource.getPinning()
    }

    private fun getMainPinningOrEmpty(): Map<String, List<String>> = try {
        mainSource.getPinning()
    } catch (error: Throwable) {
        emptyMap()
    }

    private fun mergePinnings(
        main: Map<String, List<String>>,
        backup: Map<String, List<String>>,
    ): Map<String, List<String>> {
        val merged = mutableMapOf<String, List<String>>()
        for (key in (main.keys + backup.keys)) {
            // For example, main {a: [p1, p2]} with backup {a: [p2, p3], b: [p4]} gives {a: [p1,
            // p2, p3], b: [p4]}.
            merged[key] = ((main[key] ?: emptyList()) + (backup[key] ?: emptyList())).distinct()
        }

        return merged
    }

    /**
     * The clear is not forwarded to either source.
     */
    override fun clearCache() {
        // no cache
    }

    override fun getPinning(): Map<String, List<String>> {
        val mainPinning = getMainPinningOrEmpty()
        val backupPinning = getBackupPinning()

        return mergePinnings(main = mainPinning, backup = backupPinning)
    }
}
