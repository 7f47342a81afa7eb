/*
 * Contract for building a TLS socket factory, trust manager and hostname verifier as a set. Socket
 * factory creation may throw KeyManagementException or NoSuchAlgorithmException.
 */
package com.miralio.commons.network.api

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

public interface NoOpSslFactory {
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    public fun createSslSocketFactory(): SSLSocketFactory
    public fun createTrustManager(): X509TrustManager
    public fun createHostnameVerifier(): HostnameVerifier
}
