/*
 * Wraps a Cipher as both a CipherOutcome and a DataResult.
 */
package crypto

import app.core2.CipherOutcome
import javax.crypto.Cipher

data class CipherResult(
    val cipher: Cipher,
) : CipherOutcome(), DataResult {
    override fun toString(): String = "Result(cipher=$cipher)"
}
