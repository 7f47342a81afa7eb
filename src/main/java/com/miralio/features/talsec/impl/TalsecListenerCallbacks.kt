/*
 * Receives the security SDK's threat and device-state callbacks and only writes each event's name
 * to the debug log; no callback changes state or acts on the detection. An instance is wrapped in
 * a ThreatListener and registered before the SDK starts, so any reaction to a detection belongs in
 * these methods.
 */
package com.miralio.features.talsec.impl

import com.zallador.talsec_security.security.api.ThreatListener
import com.miralio.commons.logger.Logger

/**
 * Implementing both listener interfaces lets one object serve as the whole callback set passed to
 * ThreatListener.
 */
internal class TalsecListenerCallbacks : ThreatListener.ThreatDetected, ThreatListener.DeviceState {

    private val logger = Logger.get(this)

    override fun onDebuggerDetected() {
        logger.debug("onDebuggerDetected")
    }

    override fun onDeviceBindingDetected() {
        logger.debug("onDeviceBindingDetected")
    }

    override fun onEmulatorDetected() {
        logger.debug("onEmulatorDetected")
    }

    override fun onHardwareBackedKeystoreNotAvailableDetected() {
        logger.debug("onHardwareBackedKeystoreNotAvailableDetected")
    }

    override fun onHookDetected() {
        logger.debug("onHookDetected")
    }

    override fun onObfuscationIssuesDetected() {
        logger.debug("onObfuscationIssuesDetected")
    }

    override fun onRootDetected() {
        logger.debug("onRootDetected")
    }

    override fun onTamperDetected() {
        logger.debug("onTamperDetected")
    }

    override fun onUnlockedDeviceDetected() {
        logger.debug("onUnlockedDeviceDetected")
    }

    override fun onUntrustedInstallationSourceDetected() {
        logger.debug("onUntrustedInstallationSourceDetected")
    }
}
