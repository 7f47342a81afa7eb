/*
 * Contract for reporting face-up and face-down orientation changes to one callback.
 */
package com.miralio.balancehiding.impl.utils.sensor

interface DeviceFlipListener {

    fun register(callback: DeviceFlipCallback)
    fun unregister()

    interface DeviceFlipCallback {
        fun onFaceUp()
        fun onFaceDown()
    }
}
