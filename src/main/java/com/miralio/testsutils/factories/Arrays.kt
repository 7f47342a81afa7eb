/*
 * Builds byte arrays of the given size, eight by default, filled with random bytes.
 */
package com.miralio.testsutils.factories

import java.security.SecureRandom

object Arrays {
    fun randomByteArray(size: Int = 8): ByteArray = ByteArray(size).apply {
        SecureRandom().nextBytes(this)
    }
}
