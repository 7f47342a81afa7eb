/*
 * Holds pins only for the life of the instance.
 */
package com.miralio.commons.network.impl.quanetra.store

internal class MemoryPinsStore : PinsStore {

    @Volatile
    private var pins: TemporaryPinning? = null

    override fun readPins(): TemporaryPinning? {
        return pins
    }

    override fun savePins(pins: TemporaryPinning?) {
        this.pins = pins
    }
}
