/*
 * Pairs a cipher with a Success and passes Banner calls to that success's input.
 */
package passcode2

import javax.crypto.Cipher

internal data class BiometricAuthResult(
    val cipher: Cipher,
    val success: Success
) : Banner by success.input {
    override fun toString(): String = "BiometricsPrompt(cipher=$cipher, success=$success)"
}
