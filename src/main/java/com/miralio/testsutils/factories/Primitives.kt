/*
 * Returns a random Byte in [from, until), which by default covers every value from -128 to 127.
 */
package com.miralio.testsutils.factories

import kotlin.random.Random

object Primitives {
    fun randomByte(
        from: Int = Byte.MIN_VALUE.toInt(),
        until: Int = Byte.MAX_VALUE.toInt() + 1
    ): Byte = Random.nextInt(from, until).toByte()
}
