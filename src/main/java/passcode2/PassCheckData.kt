/*
 * Wraps a Cipher as a KeyInfoUtil; toString shows the cipher.
 */
package passcode2

import javax.crypto.Cipher

internal data class PassCheckData(
    val cipher: Cipher
) : KeyInfoUtil {
    override fun toString(): String = "PassCheck(cipher=$cipher)"
}
