/*
 * Holds a host map that can be replaced at runtime. A ProxyHandler built on this source sees the
 * changed map on its next call and rebuilds its service.
 */
package com.miralio.android.pa.networking.quanetra.source

import com.miralio.android.pa.networking.quanetra.Endpoint
import com.miralio.android.pa.networking.quanetra.HostName

class MutableHostsSource(
    default: Map<Endpoint, List<HostName>>
) : HostsSource {
    /**
     * Volatile so that a map set on one thread is seen by readers on other threads without
     * locking.
     */
    @Volatile
    private var hosts: Map<Endpoint, List<HostName>> = default

    override fun getHosts(): Map<Endpoint, List<HostName>> = hosts

    fun setHosts(hosts: Map<Endpoint, List<HostName>>) {
        this.hosts = hosts
    }
}
