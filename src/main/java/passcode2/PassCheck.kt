/*
 * Declares the event that carries a Cipher into the passcode check.
 */
package passcode2

import javax.crypto.Cipher

data class PassCheck(val cipher: Cipher) : PasscodeCheckEvent
