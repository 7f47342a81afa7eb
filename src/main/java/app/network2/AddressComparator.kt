package app.network2

import java.net.Inet6Address
import java.net.InetAddress

/**
 * Orders IPv4 addresses before IPv6 ones, as Inet4AddressFirst does; within a family the order is kept.
 */
internal class AddressComparator : Comparator<InetAddress> {
    override fun compare(first: InetAddress, second: InetAddress): Int =
        (first is Inet6Address).compareTo(second is Inet6Address)
}
