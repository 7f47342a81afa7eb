/*
 * Wraps a Cipher as a RateAppBinder, and its toString shows only that cipher.
 */
package passcode2

import javax.crypto.Cipher

internal data class BiometricCipherResult(
    val cipher: Cipher,
) : RateAppBinder {
    override fun toString(): String {
        return "BiometricPrompt(cipher=$cipher)"
    }
}
