/*
 * Carries a serializable version string and data payload and renders them with its own toString.
 * The companion's mixBytes is a state machine steered by state: a setup case binds the arrays, a
 * word case handles the input four bytes at a time as little-endian 32-bit values merged with the
 * matching key words, and tail cases XOR the one to three leftover bytes with the key bytes at the
 * same positions. toString runs mixBytes over three fresh arrays, decodes each as UTF-8, and
 * places the two fields between them.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import bits.BitOps
import kotlinx.serialization.Serializable
import numeric.IndexMath
import numeric.WordMath
import words.WordOps

/**
 * Both fields are required when decoding.
 */
@Serializable
data class TokenResponse(val version: String, val data: String) {

    companion object {

        // Rewrites [input] in place with [keyBytes]: whole 4-byte words first, then the remaining tail bytes.
        @JvmStatic
        fun mixBytes(input: ByteArray, keyBytes: ByteArray) {
            lateinit var key: ByteArray
            lateinit var buffer: ByteArray
            var state = -1003175592
            // tail holds the count of leftover bytes and tailPos the one being handled, counting
            // down toward 1.
            var tail = 0
            var tailPos = 0
            var index = 0
            while (true) {
                val upper = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shr = state ushr 8
                val notOrOr = ((shr.inv() or 0xbeb383ec.toInt() or upper) -
                    ((shr and 0xbeb383ec.toInt()) or upper)).inv()
                val j3 = -1171264002 - ((notOrOr and 2) or (-130029571 - notOrOr))
                // The case label is derived from state by this arithmetic, so execution order
                // follows the state values each case stores.
                when (0xbdd888e4.toInt() xor (j3.inv() + (j3 or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negPos = 0 - tail
                        // Comparisons with NaN are false, so the ternary yields 1 and state always
                        // becomes 935800592 here; tailPos then starts from tail.
                        val probe = key[IndexMath.offset((length and 2) or BitOps.blend(negPos, length), negPos * 3)].toDouble()
                        state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            -1671996003
                        } else {
                            935800592
                        }
                        tailPos = tail
                    }

                    -1486048729 -> {
                        val length = input.size
                        // 0 - (0 - x) is x, so remainder is input.size % 4.
                        val remainder = 0 - (0 - input.size % 4)
                        // The subtraction equals length - remainder, the byte count in whole
                        // words; size 10 gives 8, so the word case runs, while size 3 gives 0 and
                        // skips to -10521562.
                        val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        key = keyBytes
                        buffer = input
                        index = 0
                    }

                    -497756741 -> {
                        val length = buffer.size
                        val negPos = 0 - tailPos
                        // (a or b) * 2 - (a xor b) equals a + b, so pos is length - tailPos.
                        val pos = (length or negPos) * 2 - (length xor negPos)
                        val current = key[pos].toInt()
                        val length1 = buffer.size
                        val other = key[(negPos or length1) - (0x45569591 and negPos.inv() and length1) +
                            ((negPos or 0x45569591) and length1)].toInt()
                        // (other xor current.inv()) + 2 * (other or current) + 1 equals other +
                        // current, and the sum is stored back into the caller's key array.
                        key[pos] = ((other xor current.inv()) + 2 * (other or current) + 1).toByte()
                        state = 935800592
                    }

                    256719606 -> {
                        val pos3 = index - 1 - (index or 0xfffffffc.toInt())
                        val keyHigh = key[pos3].toInt()
                        val keyByte3 = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val nextIndex = index + 2
                        val pos2 = nextIndex - (index and 2)
                        val keyByte2Raw = key[pos2].toInt() and 0xff
                        val keyByte2 = keyByte2Raw * (keyByte2Raw.inv() and 0x10000)
                        val keyUpper = WordMath.combine(keyByte2, keyByte3, 1, (-1 - keyByte2) or (-1 - keyByte3))
                        val pos1 = nextIndex + ((-1 - index) or 0xfffffffe.toInt())
                        val keyByte1Raw = key[pos1].toInt() and 0xff
                        val keyByte1 = keyByte1Raw * (keyByte1Raw.inv() and 0x100)
                        val keyUpper3 = keyByte1 - 1 - (keyUpper.inv() or keyByte1)
                        val keyByte0 = key[index].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyUpper3.inv() or 0xd2faa664.toInt())) -
                            ((keyUpper3 and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataHigh = buffer[pos3].toInt()
                        val dataByte3 = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataByte2Raw = buffer[pos2].toInt() and 0xff
                        val dataByte2 = dataByte2Raw * (dataByte2Raw.inv() and 0x10000)
                        val dataByte1Raw = buffer[pos1].toInt() and 0xff
                        val dataByte1 = dataByte1Raw * (dataByte1Raw.inv() and 0x100)
                        val dataByte0 = buffer[index].toInt() and 0xff
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val sum3 = -659933419 - ((1983400305 - dataByte3) or (dataByte3 and 2))
                        val sum2 = (sum3 xor dataByte2.inv()) + (sum3 or dataByte2) * 2 + 1
                        val sum0 = (sum2 xor dataByte0) + (sum2 and dataByte0) * 2
                        val dataWord = (sum0 or dataByte1) - (0x8249843b.toInt() and dataByte1.inv() and sum0) +
                            ((dataByte1 or 0x8249843b.toInt()) and sum0)
                        val word = WordOps.merge(shiftedKey or dataWord, shiftedKey, dataWord)
                        // The merged word is written back low byte first, matching the
                        // little-endian order it was read in.
                        buffer[index] = word.toByte()
                        buffer[pos1] = (word ushr 8).toByte()
                        buffer[pos2] = (word ushr 16).toByte()
                        buffer[pos3] = (word ushr 24).toByte()
                        // (i xor 4) + (i and 4) * 2 equals i + 4.
                        index = (index xor 4) + (index and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val longIndex = index.toLong()
                        // limit is length - length % 4, the end of the last whole word; size 10
                        // gives 8, so words start at 0 and 4.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (longIndex < limit) -1 else if (longIndex == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more == 0) {
                            state = -10521562
                        }
                    }

                    1429728656 -> {
                        tail = buffer.size % 4
                        val count = tail.toLong()
                        val one = 1L
                        // none is 1 only when tail is 0, so input without leftover bytes skips the
                        // tail cases.
                        val none = 1 and ((if (count < one) -1 else if (count == one) 0 else 1) ushr 31)
                        state = if (none != 0) -1216566512 else 935800592
                        if (none == 0) {
                            state = -1058029970
                        }
                    }

                    1870596681 -> {
                        return
                    }

                    1879000533 -> {
                        val length = buffer.size
                        val negPos = 0 - tailPos
                        val pos = 0 - negPos
                        val merged = pos or length
                        val length1 = buffer.size
                        val current = buffer[(pos xor length1) - (length1.inv() and pos) * 2].toInt()
                        val length2 = buffer.size
                        val keyByte = key[(negPos or length2) * 2 - (length2 xor negPos)].toInt()
                        buffer[merged - pos * 2 + (length xor pos xor merged)] =
                            (((keyByte.inv() + 2 * (keyByte or 1)) xor current) xor 1).toByte()
                        // tailPos.inv() + tailPos * 2 equals tailPos - 1.
                        tail = tailPos.inv() + tailPos * 2
                        val longPos = tailPos.toLong()
                        val two = 2L
                        // done is 1 when tailPos < 2, so the position just written was length - 1.
                        val done = 1 and ((if (longPos < two) -1 else if (longPos == two) 0 else 1) ushr 31)
                        state = if (done != 0) -1216566512 else 935800592
                        if (done == 0) {
                            state = -1058029970
                        }
                    }

                    else -> {
                        // Unknown labels fall back to 935800592.
                        state = 935800592
                    }
                }
            }
        }
    }

    /**
     * The result is the first fragment, version, the second fragment, data, and the last fragment,
     * in that order.
     */
    public override fun toString(): String {
        val version = this.version
        val data = this.data
        val first = byteArrayOf()
        mixBytes(first, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(first, charset).intern()
        val second = byteArrayOf()
        mixBytes(second, byteArrayOf())
        val separator = String(second, charset).intern()
        val third = byteArrayOf(-41)
        mixBytes(third, byteArrayOf())
        return prefix + version + separator + data + String(third, charset).intern()
    }

}
