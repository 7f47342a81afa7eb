/*
 * Renders an AesResult as text made of the Base64 iv, the tail in decimal and the Base64 data
 * joined by '#', and splits it back in the same order.
 */
package com.miralio.commons.coder.impl

import android.util.Base64
import com.miralio.commons.coder.Coder
import com.miralio.commons.cryptor.AesResult

class AesResultToStringCoder : Coder<AesResult, String> {

    @Deprecated("")
    private companion object {
        const val SEPARATOR = "#"
    }

    override fun encode(input: AesResult): String =
        Base64.encodeToString(input.iv, Base64.DEFAULT) +
                SEPARATOR +
                input.tail.toString() +
                SEPARATOR +
                Base64.encodeToString(input.data, Base64.DEFAULT)

    override fun decode(input: String): AesResult {
        // Base64 output never contains '#', so encoded input splits into exactly three parts.
        val splits = input.split(SEPARATOR)

        val iv: ByteArray = Base64.decode(splits[0], Base64.DEFAULT)
        // The tail must parse as a decimal Byte in -128..127, which is what toString wrote.
        val tail = splits[1].toByte()
        val data: ByteArray = Base64.decode(splits[2], Base64.DEFAULT)

        return AesResult(
            data = data,
            iv = iv,
            tail = tail
        )
    }
}
