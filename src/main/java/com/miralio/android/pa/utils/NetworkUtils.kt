/*
 * Networking helpers: a connectivity check, and OkHttp builder extensions that set a TLS socket
 * factory or a certificate pinner. The file-level logger records failures while setting up the
 * socket factory.
 */
package com.miralio.android.pa.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.miralio.android.pa.networking.quanetra.QuaneTra
import com.miralio.logger.Logger
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

val logger = Logger.get("NetworkUtils")

@Deprecated("Use NoOpSslFactory from module commons/network/api")
@SuppressLint("CustomX509TrustManager")
fun NoOpTrustManager(): X509TrustManager = object : X509TrustManager {

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(chain: Array<X509Certificate?>?, authType: String?) = Unit

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkServerTrusted(chain: Array<X509Certificate?>?, authType: String?) = Unit

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}

@Deprecated("Use NoOpSslFactory from module commons/network/api")
fun NoOpSslFactory(trustManager: X509TrustManager = NoOpTrustManager()): SSLSocketFactory =
    SSLContext.getInstance("TLS").also {
        it.init(null, arrayOf<TrustManager>(trustManager), null)
    }.socketFactory

fun isNetworkAvailable(context: Context): Boolean {
    // If the service is missing or is not a ConnectivityManager, the safe calls lead to false
    // rather than an exception.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // No active network, or one not yet connected, also gives false.
    val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
    return activeNetwork?.isConnected == true
}

fun OkHttpClient.Builder.trustAllHosts(): OkHttpClient.Builder {
    return try {
        NoOpTrustManager().let {
            sslSocketFactory(
                NoOpSslFactory(it),
                it
            )
        }
    } catch (e: Exception) {
        // If SSLContext creation or init throws, the error is logged and the builder is returned
        // unchanged.
        logger.error(e)
        this
    }
}

fun OkHttpClient.Builder.pinnerOrTrustAllHosts(
    certificatePinner: CertificatePinner?,
    quaneTra: QuaneTra
): OkHttpClient.Builder {
    // Pinning is applied only when quaneTra is enabled and a pinner is given; otherwise the
    // builder is returned untouched.
    if (quaneTra.isEnabled) {
        certificatePinner?.let {
            certificatePinner(it)
        }
    }
    return this
}
