/*
 * Serves pins from a memory store first, then a disk store, then the wrapped source. Fetched pins
 * are saved to both stores with a 24-hour expiry. Reads run under the read lock and cache misses
 * under the object monitor. Clearing empties both stores under the write lock, so a clear never
 * overlaps a read.
 */
package com.miralio.commons.network.impl.quanetra.source

import com.miralio.commons.network.impl.quanetra.store.PinsStore
import com.miralio.commons.network.impl.quanetra.store.TemporaryPinning
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

/**
 * Caches pins from [source] in memory and on disk for 24 hours.
 */
internal class CachingPinningSource(
    private val memoryStorage: PinsStore,
    private val diskStorage: PinsStore,
    private val source: PinningSource,
) : PinningSource {

    private val lock = ReentrantReadWriteLock()

    private fun readMemoryCache(): Map<String, List<String>>? {
        val pins = memoryStorage.readPins() ?: return null

        if (pins.isValid) return pins.pinning

        // expired: fetch again and reset the TTL
        return fetchAndStore()
    }

    @Synchronized
    private fun readDiskCache(): Map<String, List<String>>? {
        val diskPins = diskStorage.readPins() ?: return null

        if (diskPins.isValid) {
            // A valid disk copy is copied into memory so the next read skips the disk.
            memoryStorage.savePins(diskPins)
            return diskPins.pinning
        }

        return null
    }

    @Synchronized
    private fun fetchAndStore(): Map<String, List<String>> {
        val pinning = source.getPinning()
        // The expiry is the current time plus 86,400,000 ms, which is 24 hours.
        val deprecationTime = Date(Date().time + cacheTtlMillis)
        val pins = TemporaryPinning(pinning, deprecationTime)

        diskStorage.savePins(pins)
        memoryStorage.savePins(pins)

        return pinning
    }

    override fun clearCache() {
        lock.withReadMigratedToWriteLock {
            memoryStorage.savePins(null)
            diskStorage.savePins(null)
        }
    }

    override fun getPinning(): Map<String, List<String>> {
        return lock.read {
            readMemoryCache() ?: synchronized(this) {
                readDiskCache() ?: fetchAndStore()
            }
        }
    }

    private inline fun ReentrantReadWriteLock.withReadMigratedToWriteLock(action: () -> Unit) {
        val readLock = readLock()

        val writeHoldCount = writeHoldCount
        // A read lock cannot be upgraded, so the current thread's read holds are released before
        // it takes the write lock. If the thread already holds the write lock, no read holds are
        // released.
        val readHoldCount = if (writeHoldCount == 0) readHoldCount else 0
        for (i in 0 until readHoldCount) {
            readLock.unlock()
        }

        val writeLock = writeLock()
        writeLock.lock()

        try {
            action()
        } finally {
            // Read holds are restored before the write lock is released, so the thread ends with
            // the same read count it started with.
            for (i in 0 until readHoldCount) {
                readLock.lock()
            }

            writeLock.unlock()
        }
    }

    private companion object {
        private val cacheTtlMillis = TimeUnit.HOURS.toMillis(24)
    }
}
