/*
 * Supplies, for each endpoint, the host names that its pins apply to.
 */
package com.miralio.android.pa.networking.quanetra.source

import com.miralio.android.pa.networking.quanetra.Endpoint
import com.miralio.android.pa.networking.quanetra.HostName

interface HostsSource {
    fun getHosts(): Map<Endpoint, List<HostName>>
}
