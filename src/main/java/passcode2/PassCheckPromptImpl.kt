/*
 * Carries a cipher as a BenefitStatus and prints itself as PassCheck(cipher=...).
 */
package passcode2

import javax.crypto.Cipher

data class PassCheckPromptImpl(val cipher: Cipher) : BenefitStatus {
    override fun toString(): String = "PassCheck(cipher=$cipher)"
}
