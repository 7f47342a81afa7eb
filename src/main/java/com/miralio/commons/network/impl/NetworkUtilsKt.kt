/*
 * Helpers that configure TLS on an OkHttp builder. The quaneTra flag chooses between certificate
 * pinning and installing a socket factory built from the platform default trust manager. Socket
 * factory setup failures are logged and leave the builder's existing TLS settings in place.
 */
package com.miralio.commons.network.impl

import android.annotation.SuppressLint
import com.miralio.commons.logger.Logger
import com.miralio.commons.network.impl.quanetra.QuaneTra
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

private val logger = Logger["NetworkUtils"]

@Deprecated("Use NoOpSslFactory from module commons/network/api")
@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
internal fun NoOpSslFactory(trustManager: X509TrustManager = NoOpTrustManager()): SSLSocketFactory =
    SSLContext.getInstance("TLS").apply {
        // Null key managers and a null SecureRandom make SSLContext use its defaults, with only
        // the given trust manager.
        init(null, arrayOf<TrustManager>(trustManager), null)
    }.socketFactory

@Deprecated("Use NoOpSslFactory from module commons/network/api")
internal fun NoOpTrustManager(): X509TrustManager = platformDefaultTrustManager()

private fun platformDefaultTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // Initializing with a null KeyStore loads the system default trust store. The first() call
    // throws if the factory returns no X509TrustManager.
    factory.init(null as KeyStore?)
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

internal fun OkHttpClient.Builder.pinnerOrTrustAllHosts(
    certificatePinner: CertificatePinner?,
    quaneTra: QuaneTra,
): OkHttpClient.Builder {
    // When enabled with a null pinner, the builder is returned unchanged.
    if (quaneTra.isEnabled) {
        certificatePinner?.let { certificatePinner(it) }
    } else {
        trustAllHosts()
    }
    return this
}

internal fun OkHttpClient.Builder.trustAllHosts(): OkHttpClient.Builder {
    try {
        val noOpTrustManager = NoOpTrustManager()
        // The same trust manager instance goes to the SSLContext and to OkHttp, so both check
        // certificates with matching trust.
        sslSocketFactory(NoOpSslFactory(noOpTrustManager), noOpTrustManager)
    } catch (e: Exception) {
        logger.error(e)
    }
    return this
}
