/*
 * Answers each NetworkStateProvider check by passing the matching NetworkCapabilities transport
 * constant to the Context extension isNetworkConnected; the context comes from constructor
 * injection.
 */
package com.miralio.core.utils

import android.Manifest.permission
import android.content.Context
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import androidx.annotation.RequiresPermission
import javax.inject.Inject

/**
 * Keeps no cached results; every call delegates straight to isNetworkConnected.
 */
class NetworkStateProviderImpl @Inject constructor(
    private val context: Context,
) : NetworkStateProvider {

    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    override fun isCellularConnected(): Boolean = context.isNetworkConnected(TRANSPORT_CELLULAR)

    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    override fun isWifiConnected(): Boolean = context.isNetworkConnected(TRANSPORT_WIFI)

    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    override fun isVPNConnected(): Boolean = context.isNetworkConnected(TRANSPORT_VPN)
}
