/*
 * Checks whether the active network uses a given transport, passed as a NetworkCapabilities
 * transport constant.
 */
package com.miralio.core.utils

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.Context
import android.net.ConnectivityManager
import androidx.annotation.RequiresPermission

@RequiresPermission(ACCESS_NETWORK_STATE)
fun Context.isNetworkConnected(transport: Int): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Having no active network, or no capabilities for it, counts as not connected.
    val capabilities = manager.activeNetwork
        ?.let { manager.getNetworkCapabilities(it) }
        ?: return false

    return capabilities.hasTransport(transport)
}
