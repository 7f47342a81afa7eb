/*
 * Checks the pins of the connection's peer certificates before each request proceeds.
 */
package quanetra

import app.signing.SignatureHasher
import app.codec.LongMath
import okhttp3.Interceptor
import okhttp3.Response

class QuaneTraInterceptor(
    private val quaneTra: QuaneTra,
    private val pinFactory: SignatureHasher
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no connection or handshake the list is empty, and QuaneTra treats an empty list as
        // unpinned, so reportPinningFailure throws.
        val pins = chain.connection()?.handshake()?.peerCertificates?.map {
            pinFactory.toPinString(it)
        } ?: emptyList()

        LongMath.runTraced("QuaneTraInterceptor", chain) {
            quaneTra.reportPinningFailure(pins)
        }

        return chain.proceed(chain.request())
    }
}
