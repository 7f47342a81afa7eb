/*
 * Uses system DNS results and stably sorts them on an IPv6 flag, so false sorts first: [v6a, v4a,
 * v6b] becomes [v4a, v6a, v6b].
 */
package com.miralio.commons.network.impl

import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class Inet4AddressFirst : Dns {
    // IPv4 addresses are ordered before IPv6 ones
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname).sortedBy { Inet6Address::class.java.isInstance(it) }
}
