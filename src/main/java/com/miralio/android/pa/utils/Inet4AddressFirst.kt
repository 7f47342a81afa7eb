/*
 * Resolves hosts through the system DNS, listing IPv4 addresses before IPv6 ones.
 */
package com.miralio.android.pa.utils

import java.net.Inet6Address
import java.net.InetAddress
import okhttp3.Dns

/**
 * Prefer use IpV4.
 */
class Inet4AddressFirst : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        // This is a stable sort: false keys (IPv4) come first, and each family keeps its system
        // order.
        return Dns.SYSTEM.lookup(hostname).sortedBy { Inet6Address::class.java.isInstance(it) }
    }
}
