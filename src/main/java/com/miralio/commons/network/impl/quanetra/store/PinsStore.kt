/*
 * Saves and loads the current pin set. Null means no pins.
 */
package com.miralio.commons.network.impl.quanetra.store

internal interface PinsStore {
    fun savePins(pins: TemporaryPinning?)
    fun readPins(): TemporaryPinning?
}
