/*
 * Holds data, iv and a tail byte. Equality, hashing and text are built from array contents,
 * because ByteArray by itself compares and prints by reference.
 */
package crypto2

class AesResult (
    val data: ByteArray,
    val iv: ByteArray,
    val tail: Byte
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AesResult

        if (!data.contentEquals(other.data)) return false
        if (!iv.contentEquals(other.iv)) return false
        if (tail != other.tail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + iv.contentHashCode()
        // Int plus Byte sign-extends, so a tail of -1 lowers the hash by one.
        result = 31 * result + tail
        return result
    }

    override fun toString(): String {
        return "AesResult(data=${data.contentToString()}, iv=${iv.contentToString()}, tail=$tail)"
    }
}
