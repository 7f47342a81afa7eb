package com.miralio.commons.network.impl.quanetra.source

/**
 * Supplies host lists per brand. Brand keys must match those of the pinning map for pins to apply.
 */
public interface HostsSource {
    /**
     * @return a map of `brand -> hosts list`. It is used to map received certificate pins to hosts.
     *
     * For example: `mapOf("mt5" to listOf("<host>"))`
     */
    public fun getHosts(): Map<String, List<String>>
}
