/*
 * Pairs a cipher with an AuthSuccess and passes Card calls to that success's input.
 */
package passcode2

import javax.crypto.Cipher

internal data class BiometricPromptResult(
    val cipher: Cipher,
    val success: AuthSuccess
) : Card by success.input {
    override fun toString(): String = "BiometricsPrompt(cipher=$cipher, success=$success)"
}
