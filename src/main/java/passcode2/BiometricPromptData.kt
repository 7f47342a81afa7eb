/*
 * Wraps a Cipher as a Token; toString shows the cipher.
 */
package passcode2

import javax.crypto.Cipher

internal data class BiometricPromptData(
    val cipher: Cipher
) : Token {
    override fun toString(): String = "BiometricPrompt(cipher=$cipher)"
}
