/*
 * Turns a certificate into a pin string: "sha256/" followed by the Base64 of the SHA-256 digest of
 * its encoded public key.
 */
package app.signing

import android.util.Base64
import app.database.AppHelpers
import java.security.MessageDigest
import java.security.cert.Certificate

/**
 * Hashes certificates to sha256 public key hashes.
 */
internal class SignatureHasher(private val hashFactory: AppHelpers) {

    fun toPinString(certificate: Certificate): String {
        val encoded = certificate.publicKey.encoded
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(encoded)
        val publicKeyHash = digest.digest()
        // NO_WRAP keeps the Base64 on one line with no trailing newline.
        return "sha256/${Base64.encodeToString(publicKeyHash, Base64.NO_WRAP)}"
    }
}
