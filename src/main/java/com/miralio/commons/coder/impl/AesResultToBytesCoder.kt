/*
 * Packs an AesResult into one byte array and unpacks it by reading a two-byte trailer from the
 * end.
 */
package com.miralio.commons.coder.impl

import com.miralio.commons.coder.Coder
import com.miralio.commons.cryptor.AesResult

class AesResultToBytesCoder : Coder<AesResult, ByteArray> {
    // Layout: data, iv, iv length byte, tail byte
    override fun encode(input: AesResult): ByteArray {
        return ByteArray(input.data.size + input.iv.size + 2).also {
            System.arraycopy(input.data, 0, it, 0, input.data.size)
            System.arraycopy(input.iv, 0, it, input.data.size, input.iv.size)
            // With 5 data bytes and 12 iv bytes the array has 19 bytes, the iv length sits at
            // index 17 and the tail at index 18.
            it[it.lastIndex - 1] = input.iv.size.toByte()
            it[it.lastIndex] = input.tail
        }
    }

    override fun decode(input: ByteArray): AesResult {
        val tail = input.last()
        // The stored length is read back as a signed byte, so an iv must be 0..127 bytes long to
        // round-trip.
        val ivLength = input[input.lastIndex - 1].toInt()
        val iv = ByteArray(ivLength)

        // The iv sits just before the two trailer bytes, and an empty input makes last() throw.
        System.arraycopy(input, input.size - ivLength - 2, iv, 0, ivLength)

        val data = ByteArray(input.size - ivLength - 2)
        System.arraycopy(input, 0, data, 0, data.size)

        return AesResult(data, iv, tail)
    }
}
