/*
 * Wraps a Cipher as a Marker, and its toString shows only that cipher.
 */
package passcode2

import javax.crypto.Cipher

internal data class BiometricCipherRequest(
    val cipher: Cipher,
) : Marker {
    override fun toString(): String {
        return "BiometricPrompt(cipher=$cipher)"
    }
}
