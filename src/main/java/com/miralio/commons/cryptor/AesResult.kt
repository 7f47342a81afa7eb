/*
 * Holds one encryption result, made of the ciphertext, its IV and a trailing byte, with equality
 * based on array contents.
 */
package com.miralio.commons.cryptor

data class AesResult(
    val data: ByteArray,
    val iv: ByteArray,
    val tail: Byte,
) {

    // arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AesResult

        if (!data.contentEquals(other.data)) return false
        if (!iv.contentEquals(other.iv)) return false
        return tail == other.tail
    }

    /**
     * Mirrors equals by hashing array contents. The tail byte is added as a signed Int, so a tail
     * of -1 lowers the sum by one.
     */
    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + iv.contentHashCode()
        result = 31 * result + tail
        return result
    }
}
