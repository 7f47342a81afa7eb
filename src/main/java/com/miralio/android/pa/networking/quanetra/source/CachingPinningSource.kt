/*
 * Caches a wrapped source's pinning list in memory and on disk, stamping each entry with an expiry
 * 24 hours after the fetch. Reads share a read lock and try memory first, then disk, then a fresh
 * fetch. clearCache takes the write lock, so no read runs while both stores are wiped.
 */
package com.miralio.android.pa.networking.quanetra.source

import com.miralio.android.pa.networking.quanetra.PinningList
import com.miralio.android.pa.networking.quanetra.store.PinsStore
import com.miralio.android.pa.networking.quanetra.store.TemporaryPinning
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock

internal class CachingPinningSource(
    private val memoryStorage: PinsStore,
    private val diskStorage: PinsStore,
    private val source: PinningSource
) : PinningSource {

    private val lock = ReentrantReadWriteLock()

    @Synchronized
    private fun loadFromDisk(): PinningList? =
        diskStorage.readPins()?.let {
            // A valid disk entry is copied into memory so that later reads stop at loadFromMemory.
            // An invalid one yields null, and the caller then fetches.
            if (it.isValid()) {
                memoryStorage.savePins(it)

                it.pinning
            } else {
                null
            }
        }

    private fun loadFromMemory(): PinningList? = memoryStorage.readPins()?.run {
        // A memory entry that is present but invalid is refetched at once. Only an absent entry
        // returns null, which lets getPinning try the disk.
        if (isValid()) {
            pinning
        } else {
            fetchAndStore()
        }
    }

    @Synchronized
    private fun fetchAndStore(): PinningList {
        val newPinning = source.getPinning()

        // The expiry is the current time plus cacheDurationMillis: an entry fetched at t ms
        // expires at t + 86,400,000 ms.
        with (
            TemporaryPinning(
                newPinning,
                Date(Date().time + cacheDurationMillis)
            )
        ) {
            diskStorage.savePins(this)
            memoryStorage.savePins(this)
        }

        return newPinning
    }

    // Releases this thread's read holds before taking the write lock, then restores them.
    override fun clearCache() {
        val fieldLock = lock

        fieldLock.run {
            val readLock = readLock()
            // A ReentrantReadWriteLock cannot upgrade a read hold to a write hold. A thread with
            // read holds but no write hold must drop them first, or it would wait on itself. A
            // thread that already holds the write lock keeps its read holds.
            val writeLockAcquired = writeHoldCount == 0
            val holdCount = if (writeLockAcquired) readHoldCount else 0

            repeat(holdCount) { readLock.unlock() }
            writeLock().run {
                lock()

                try {
                    memoryStorage.savePins(null)
                    diskStorage.savePins(null)
                } finally {
                    // Read holds are taken back before the write lock is released, which the lock
                    // allows as a downgrade.
                    repeat(holdCount) { readLock.lock() }

                    unlock()
                }
            }
        }
    }

    override fun getPinning(): PinningList =
        lock.readLock().run {
            lock()

            try {
                // This block, loadFromDisk and fetchAndStore share this object's reentrant
                // monitor, so only one thread at a time reads the disk or fetches.
                loadFromMemory() ?: synchronized(this@CachingPinningSource) {
                    loadFromDisk() ?: fetchAndStore()
                }
            } finally {
                unlock()
            }
        }

    @Suppress("WeakerAccess")
    companion object {
        private val cacheDurationMillis = TimeUnit.HOURS.toMillis(24)
    }
}
