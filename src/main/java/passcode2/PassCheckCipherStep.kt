/*
 * Carries a cipher as a Module and prints itself as PassCheck(cipher=...).
 */
package passcode2

import javax.crypto.Cipher

data class PassCheckCipherStep(val cipher: Cipher) : Module {
    override fun toString(): String = "PassCheck(cipher=$cipher)"
}
