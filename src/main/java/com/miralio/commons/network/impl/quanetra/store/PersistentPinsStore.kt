/*
 * Stores pins through a byte store by serializing them with the given coder. Saving null writes an
 * empty blob, and reading an empty or missing blob gives null, so clearing round-trips.
 */
package com.miralio.commons.network.impl.quanetra.store

import com.miralio.commons.coder.Coder
import java.io.Serializable

internal class PersistentPinsStore(
    private val store: BytesStore,
    private val coder: Coder<Serializable, ByteArray>
) : PinsStore {

    /**
     * Reads and saves share the instance lock, so a read never sees a half-written save.
     */
    @Synchronized
    override fun readPins(): TemporaryPinning? {
        val bytes = store.read() ?: return null

        if (bytes.isEmpty()) return null

        // The cast throws when the stored object is not a TemporaryPinning.
        return coder.decode(bytes) as TemporaryPinning
    }

    @Synchronized
    override fun savePins(pins: TemporaryPinning?) {
        val bytes = if (pins == null) ByteArray(0) else coder.encode(pins)
        store.write(bytes)
    }
}
