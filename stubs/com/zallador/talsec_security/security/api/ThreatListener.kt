// Stand-in for the Talsec security SDK's threat listener: no checks run here, so registering does nothing and no callback is ever called.
package com.zallador.talsec_security.security.api

import android.content.Context

class ThreatListener(threatDetected: ThreatDetected) {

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

    fun registerListener(context: Context) = Unit
}
