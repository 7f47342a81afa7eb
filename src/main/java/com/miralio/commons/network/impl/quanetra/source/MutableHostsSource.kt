/*
 * Holds a brand-to-hosts map that can be replaced at runtime. The field is volatile so that
 * readers on other threads see the latest set.
 */
package com.miralio.commons.network.impl.quanetra.source

internal class MutableHostsSource(
    default: Map<String, List<String>>,
) : HostsSource {

    @Volatile
    private var hosts: Map<String, List<String>> = default

    override fun getHosts(): Map<String, List<String>> = hosts

    fun setHosts(hosts: Map<String, List<String>>) {
        this.hosts = hosts
    }
}
