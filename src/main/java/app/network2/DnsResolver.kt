/*
 * Resolves host names for OkHttp and returns all addresses for a host, sorted with
 * AddressComparator.
 */
package app.network2

import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

internal class DnsResolver : Dns {
    companion object {

        fun createTrustAllSocketFactory(): SSLSocketFactory =
            SSLContext.getInstance("TLS").apply {
                init(null, null, null)
            }.socketFactory

    }

    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = try {
            InetAddress.getAllByName(hostname).toList()
        } catch (npe: NullPointerException) {
            // Some systems throw NullPointerException from this lookup; rethrowing it as
            // UnknownHostException, with the original as cause, gives callers the failure type
            // that OkHttp's Dns lookup declares.
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(npe)
            }
        }
        return addresses.sortedWith(AddressComparator())
    }
}
