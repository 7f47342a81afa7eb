/*
 * Supplies a TLS socket factory, trust manager and hostname verifier that all defer to platform
 * defaults. The socket factory's SSLContext and createTrustManager share one singleton trust
 * manager. That manager builds the default platform X509TrustManager lazily on first use and
 * forwards every check and issuer query to it. The hostname verifier asks the default
 * HttpsURLConnection verifier on each call.
 */
package com.miralio.commons.network.impl

import android.annotation.SuppressLint
import com.miralio.commons.network.api.NoOpSslFactory
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import javax.inject.Inject
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NoOpSslFactoryImpl @Inject constructor() : NoOpSslFactory {
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun createSslSocketFactory(): SSLSocketFactory {
        return SSLContext.getInstance("TLS").apply {
            // Null key managers and randomness leave those to SSLContext defaults, and only the
            // shared trust manager is supplied.
            init(null, arrayOf<TrustManager>(NoOpTrustManager), null)
        }.socketFactory
    }

    @SuppressLint("CustomX509TrustManager")
    override fun createTrustManager(): X509TrustManager = NoOpTrustManager

    override fun createHostnameVerifier(): HostnameVerifier = NoOpHostnameVerifier

    @SuppressLint("CustomX509TrustManager")
    object NoOpTrustManager : X509TrustManager {
        /**
         * Created on the first certificate check or issuer query and then shared for the process,
         * since the enclosing object is a singleton.
         */
        private val delegate: X509TrustManager by lazy { defaultPlatformTrustManager() }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }

    object NoOpHostnameVerifier : HostnameVerifier {
        /**
         * The default verifier is fetched on every call, so a later
         * HttpsURLConnection.setDefaultHostnameVerifier takes effect here.
         */
        override fun verify(hostname: String?, session: SSLSession?): Boolean =
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}

private fun defaultPlatformTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore selects the system trust store. The first() call throws
    // NoSuchElementException when no X509TrustManager is present.
    factory.init(null as KeyStore?)
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}
