/*
 * Carries a cipher as a ClickActionB and prints itself as PassCheck(cipher=...).
 */
package passcode2

import javax.crypto.Cipher

data class PassCheckOutcomeImpl(val cipher: Cipher) : ClickActionB {
    override fun toString(): String = "PassCheck(cipher=$cipher)"
}
