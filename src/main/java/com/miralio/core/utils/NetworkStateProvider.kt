/*
 * Declares yes-or-no checks for cellular, Wi-Fi and VPN connectivity; callers need
 * ACCESS_NETWORK_STATE, which the annotations let lint enforce.
 */
package com.miralio.core.utils

import android.Manifest.permission
import androidx.annotation.RequiresPermission

interface NetworkStateProvider {

    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    fun isCellularConnected(): Boolean

    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    fun isWifiConnected(): Boolean

    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    fun isVPNConnected(): Boolean
}
