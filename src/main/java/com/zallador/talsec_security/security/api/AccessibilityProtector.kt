/*
 * Relays accessibility-service trust updates from an AccessibilityServiceMonitor to the caller's
 * ActiveAccessibilityServices listener as integer states. registerView and unregisterView add this
 * object to the monitor or remove it; when create returns null, both calls do nothing.
 */
package com.zallador.talsec_security.security.api

import android.content.Context
import android.view.accessibility.AccessibilityManager
import accessibility.AccessibilityServiceMonitor
import accessibility.AccessibilityUpdateListener

class AccessibilityProtector(manager: AccessibilityManager, context: Context, listener: ActiveAccessibilityServices) : AccessibilityUpdateListener {
    interface ActiveAccessibilityServices {
        fun onUpdate(state: Int)
    }
    private val servicesListener: ActiveAccessibilityServices = listener
    private val monitor: AccessibilityServiceMonitor? = AccessibilityServiceMonitor.create(manager, context)

    public fun registerView() {
        monitor?.register(this);
    }

    public fun unregisterView() {
        monitor?.unregister(this)
    }

    /**
     * Passes 0 to the listener when the services are trustworthy and 4 otherwise.
     */
    override fun update(areAccessibilityServicesTrustworthy: Boolean) {
        if (areAccessibilityServicesTrustworthy) {
            servicesListener.onUpdate(0)
        } else {
            servicesListener.onUpdate(4)
        }
    }
}
