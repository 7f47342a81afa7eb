/*
 * Wraps raw public-key bytes in PEM header and footer lines, then Base64-encodes that whole PEM
 * text again.
 */
package app.crypto3

import android.util.Base64


class PublicKeyEncoder {

    fun encodePublicKey(input: ByteArray): String {
        val publicKeyBase64 = Base64.encodeToString(input, Base64.DEFAULT)
        // DEFAULT breaks lines and ends with a newline, so the END marker starts its own line.
        val publicKeyPEMString =
            "-----BEGIN PUBLIC KEY-----\n" + publicKeyBase64 + "-----END PUBLIC KEY-----"
        val publicKeyPEMBytes = publicKeyPEMString.toByteArray()

        return Base64.encodeToString(publicKeyPEMBytes, android.util.Base64.NO_WRAP)
    }

}
