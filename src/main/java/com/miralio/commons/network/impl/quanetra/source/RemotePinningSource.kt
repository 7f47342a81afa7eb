/*
 * Downloads a JSON list of resources and their certificates from a main URL, falling back to a
 * reserve URL, and turns it into a map from resource to OkHttp pin strings. Each certificate is
 * kept only if at least one of its signatures verifies against the configured EC public key.
 * getPinning drives the flow: fetchPinningResponseItems parses the body, buildPinning filters and
 * converts it, and any failure moves on to the next URL. The call throws when neither URL yields
 * at least one verified certificate.
 */
package com.miralio.commons.network.impl.quanetra.source

import android.util.Base64
import androidx.annotation.Keep
import com.miralio.commons.logger.Logger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.spec.X509EncodedKeySpec
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request

class RemotePinningSource(
    private val mainUrl: String,
    private val reserveUrl: String,
    private val publicKey: String,
    private val gson: Gson
) : PinningSource {

    private val logger = Logger[this]

    override fun getPinning(): Map<String, List<String>> {
        val client = OkHttpClient()
        // distinct() stops the same address being fetched twice when main and reserve URLs are
        // equal. The first URL that gives a non-empty map wins.
        for (url in listOf(mainUrl, reserveUrl).distinct()) {
            try {
                // A null result is turned into an exception so it is logged and the next URL is
                // tried, just like a network or parse failure.
                return buildPinning(fetchPinningResponseItems(client, url))
                    ?: error("Certificates are absent or invalid")
            } catch (e: Throwable) {
                logger.error(RuntimeException("Could not load pins: $url", e))
            }
        }
        error("No pinning to return")
    }

    /**
     * Resources whose certificates all fail verification are dropped. Example: resource A with one
     * verified certificate and resource B with none gives {A: [pin]}. If every resource is
     * dropped, the result is null.
     */
    private fun buildPinning(items: List<PinningResponseItem>): Map<String, List<String>>? {
        val factory = CertificateFactory.getInstance("X.509")
        return items
            .map { item ->
                item.resource to item.certificates
                    .mapNotNull { certificate ->
                        val isVerified = verifySignatures(
                            base64Certificate = certificate.base64,
                            signatures = certificate.signatures
                        )

                        if (isVerified) {
                            // CertificatePinner.pin yields a "sha256/" string for the
                            // certificate's public key, which is the form OkHttp's pinner expects.
                            Base64.decode(certificate.base64, Base64.DEFAULT)
                                ?.let { bytes -> factory.generateCertificate(bytes.inputStream()) }
                                ?.let { pemCertificate -> CertificatePinner.pin(pemCertificate) }
                        } else {
                            null
                        }
                    }
                    .ifEmpty { null }
            }
            .filter { it.second != null }
            .associate { it.first to it.second!! }
            .ifEmpty { null }
    }

    private fun verifySignatures(base64Certificate: String, signatures: List<String>): Boolean {
        return Signature.getInstance("SHA256withECDSA").run {
            // The key is parsed again for every certificate checked.
            initVerify(parsePublicKey())

            // The signed data is the Base64 text itself, taken as bytes, not the decoded
            // certificate.
            val bytes = base64Certificate.toByteArray()

            // One valid signature is enough to accept a certificate. An empty list rejects it.
            // Each verify resets the data, so it is given again for every signature.
            signatures.any { signature ->
                val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
                update(bytes)
                verify(signatureBytes)
            }
        }
    }

    private fun parsePublicKey(): PublicKey {
        val publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT)
        val x509EncodedKeySpec = X509EncodedKeySpec(publicKeyBytes)

        return KeyFactory.getInstance("EC").generatePublic(x509EncodedKeySpec)
    }

    private fun fetchPinningResponseItems(client: OkHttpClient, url: String): List<PinningResponseItem> {
        // The call is synchronous and blocks the calling thread until the response arrives.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(Request.Builder().url(url).build()))
        return response.body
            ?.charStream()
            ?.use { reader ->
                val type = object : TypeToken<List<PinningResponseItem>>() {}.type
                gson.fromJson<List<PinningResponseItem>>(reader, type)
            }
            ?: error("Response body is absent")
    }

    @Keep
    data class PinningResponseItem(
        @SerializedName("resource") val resource: String,
        @SerializedName("certificates") val certificates: List<CertificateResponseItem>
    )

    @Keep
    data class CertificateResponseItem(
        @SerializedName("certificate") val base64: String,
        @SerializedName("signatures") val signatures: List<String>
    )
}
