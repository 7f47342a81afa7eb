// Stand-in for the Talsec security SDK's threat listener: registering keeps the callbacks, and as no checks run here none is ever called.
package com.zallador.talsec_security.security.api

import android.content.Context

class ThreatListener(private val threatDetected: ThreatDetected) {

    interface ThreatDetected {
        fun onRootDetected()
        fun onDebuggerDetected()
        fun onEmulatorDetected()
        fun onTamperDetected()
        fun onUntrustedInstallationSourceDetected()
        fun onHookDetected()
        fun onDeviceBindingDetected()
        fun onObfuscationIssuesDetected()
    }

    interface DeviceState {
        fun onUnlockedDeviceDetected()
        fun onHardwareBackedKeystoreNotAvailableDetected()
    }

    fun registerListener(context: Context) {
        registered += threatDetected
    }

    companion object {
        internal val registered = mutableSetOf<ThreatDetected>()
    }
}
