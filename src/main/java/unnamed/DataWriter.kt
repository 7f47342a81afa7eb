/*
 * Writes either a set of callback registries or an int array into a Writer as one array, and
 * provides two in-place byte transforms whose output is decoded as UTF-8 to name that array. The
 * kind chosen by the constructor decides how accept fills an ArrayBuilder. Kind 0 turns each
 * registry's listeners into a nested Writer and names the array through transformBytes. Any other
 * kind copies the ints and names the array through transformBytesInverse. Each transform is a loop
 * over an Int state: the state is rotated right by eight bits and offset into a selector, and each
 * branch does one step, sets the next state and either continues or returns.
 */
package unnamed

import arith.MixArith
import arith.PairArith
import arith.QuadArith
import bits.BitPair
import mixing.TripleArith
import output.ArrayBuilder
import output.Writer
import java.nio.charset.StandardCharsets

public class DataWriter : ParamsConsumer {
    /**
     * Tag set by the constructor, 0 for the registry set and 1 for the IntArray; accept treats any
     * value other than 0 as the IntArray case.
     */
    public final val kind: Int

    /**
     * Holds either the LinkedHashSet or the IntArray, matching kind; accept casts it back without
     * further checks.
     */
    public final val value: Any

    /**
     * Registry form; a LinkedHashSet keeps insertion order, so nested writers reach the builder in
     * the order the registries were added.
     */
    public constructor(value: LinkedHashSet<CallbackRegistry>) : super() {
        this.kind = 0
        this.value = value
    }

    /**
     * Int form; the array is stored as given, so later changes to it show up in the next accept
     * call.
     */
    public constructor(value: IntArray) : super() {
        this.kind = 1
        this.value = value
    }

    /**
     * Fills a fresh ArrayBuilder from value and hands it to writer.putArray under a name made by
     * running a transform over byte arrays and interning the decoded string.
     */
    public override fun accept(writer: Writer) {
        val selectedKind : Int = this.kind
        when(selectedKind) {
            0 -> {
                val builder : ArrayBuilder = ArrayBuilder()
                @Suppress("UNCHECKED_CAST")
                val registers = value as LinkedHashSet<CallbackRegistry?>
                // Null entries are skipped. A registry with no listeners yields a null writer, so
                // it adds nothing to the builder.
                for (register in registers) {
                    if (register != null) {
                        val listeners : Set<*> = register.listeners
                        // Each listener must be a ParamsConsumer, or the cast throws
                        // ClassCastException. All listeners of one registry write into the same
                        // new Writer, which becomes one element of the builder.
                        val writer : Writer? = if (listeners.isEmpty()) { null } else { Writer().run { for (listener in listeners) {
                            (listener as ParamsConsumer).accept(this)
                        }
                        this } }
                        if (writer != null) {
                            builder.put(writer)
                        }
                    }
                }

                // The bytes are rewritten in place by transformBytes before being decoded, so the
                // name is whatever the transform leaves in the array.
                val encoded : ByteArray = ByteArray(0)
                transformBytes(encoded, ByteArray(0))
                writer.putArray(builder, String(encoded, StandardCharsets.UTF_8).intern())
            }

            else -> {
                val builder : ArrayBuilder = ArrayBuilder()
                // Ints are put one by one in array order. An empty IntArray still produces an
                // array call with an empty builder.
                for (int in value as IntArray) {
                    builder.put(int)
                }

                // This branch uses transformBytesInverse, not transformBytes, to produce its name
                // bytes.
                val encoded : ByteArray = ByteArray(0)
                transformBytesInverse(encoded, ByteArray(0))
                writer.putArray(builder, String(encoded, StandardCharsets.UTF_8).intern())
            }
        }
    }

    public companion object {
        // Rewrites data in place, four bytes at a time and then the tail, mixing in the key bytes.
        @JvmStatic
        fun transformBytes(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var current = 0
            var pos = 0
            var remaining = 0
            // Initial dispatch state. Every pass of the loop derives the branch from state alone,
            // so the branches communicate only through state and the shared locals keyBytes,
            // buffer, pos, current and remaining.
            var state = -894652659
            var buffer: ByteArray? = null
            while (true) {
                // Both products reduce to state shifted left by 24, whichever value bit 24 has.
                // Together with the next two lines, merged is state rotated right by 8, since a +
                // b - (a and b) equals a or b.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                val selector = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                var fallback = 145880015
                state = 1298988808
                var hasWords = 1
                when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = buffer!!.size
                        val negCurrent = 0 - current
                        val inverted = negCurrent.inv()
                        // The branch reads keyBytes at target and at a second index derived from
                        // buffer.size and current, then stores into keyBytes, so the key array
                        // passed in is modified.
                        val target = (length or negCurrent) - (0x23ed3929 and inverted and length) + ((negCurrent or 0x23ed3929) and length)
                        val original = keyBytes!![target]
                        val length1 = buffer.size
                        val other = keyBytes[(length1 xor inverted) + (negCurrent or length1) * 2 + 1]
                        val negated = 0 - original
                        // 2 * (a and not b) - (a xor b) equals a - b, and b is the negated
                        // original byte, so the stored byte is other plus original, wrapped to
                        // eight bits.
                        keyBytes[target] = ((2 * (other.toInt() and negated.inv()).toByte()).toByte() - (other.toInt() xor negated).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val index3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![index3].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val index2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt() and 0xff
                        val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x45bca602)) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                        val index1 = QuadArith.compute(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                        val keyByte1 = keyBytes[index1].toInt() and 0xff
                        val keyPartial = (keyUpper.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyUpper
                        val keyWord = keyPartial - 1 - ((keyBytes[pos].toInt() and 0xff).inv() or keyPartial)
                        val dataTop = buffer!![index3].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataMid = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataLow = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buffer[pos].toInt() and 0xff
                        val dataWord = ((dataLow + dataUpper - (dataLow and dataUpper)) and dataByte0.inv()) + dataByte0
                        val asDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the comparison expression yields
                        // 1, and 1 ushr 31 is 0. The key word is therefore shifted by zero bits.
                        val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - (a and b) * 2 equals a xor b, so mixed is the key word XOR the
                        // data word before the final constant step.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        buffer[pos] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // (p xor 4) + (p and 4) * 2 equals p + 4, for example 8 becomes 12.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buffer.size
                        val negTail = 0 - buffer.size % 4
                        val position = pos.toLong()
                        // limit is length + negTail, that is size rounded down to a multiple of 4.
                        // For size 10 the limit is 8, so the word step runs at pos 0 and 4 and
                        // leaves bytes 8-9 to the tail branches.
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        // A comparison result of -1 ushr 31 is 1, and 0 or 1 ushr 31 is 0, so
                        // below is 1 exactly when pos is less than limit.
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            fallback = 196573321
                        }
                        if (below != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallback
                        continue
                    }
                    -625567707 -> {
                        // Only exit of the loop; every other branch ends by setting state and
                        // looping again.
                        return
                    }
                    172635213 -> {
                        val length = buffer!!.size
                        val negRemaining = 0 - remaining
                        val probe = keyBytes!![(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            state = 196573321
                        } else {
                            state = -34715366
                        }
                        current = remaining
                        continue
                    }
                    614184219 -> {
                        val length = buffer!!.size
                        val negCurrent = 0 - current
                        val offsetBits = BitPair.compute(negCurrent, length)
                        val length1 = buffer.size
                        val dataByte = buffer[(length1 xor negCurrent) + (length1 and negCurrent) * 2]
                        val length2 = buffer.size
                        val restored = 0 - negCurrent
                        val keyByte = keyBytes!![(restored.inv() and length2) * 2 - (length2 xor restored)]
                        // k + d - 2 * (k and d) is k xor d, so the stored byte is the data and key
                        // bytes XORed. It is written at the index PairArith.compute returns.
                        buffer[PairArith.compute((length and 2) or offsetBits, negCurrent * 3)] = ((keyByte + dataByte).toByte() - (2 * (keyByte.toInt() and dataByte.toInt()).toByte()).toByte()).toByte()
                        // The two constants have no bits in common and together fill all 32 bits,
                        // so the sum is -1 + current. remaining therefore counts the tail down by
                        // one per pass.
                        remaining = (0xebda5001.toInt() or current) + (0x1425affe or current)
                        val position = current.toLong()
                        val two = 2L
                        val below = ((if (position < two) -1 else if (position == two) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val tailCount = 0 - (0 - data.size % 4)
                        // (a xor b) - (not a and b) * 2 equals a - b, so the test is size - size %
                        // 4 <= 0, that is fewer than four bytes and no whole word. For size 3
                        // hasWords becomes 0.
                        if ((length xor tailCount) - (length.inv() and tailCount) * 2 <= 0) {
                            hasWords = 0
                        }
                        if (hasWords != 0) {
                            fallback = 196573321
                        }
                        if (hasWords != 0) {
                            state = -826922365
                        } else {
                            state = fallback
                        }
                        // The key and data arrays are bound and pos reset here, so the other
                        // branches may only run after this one has run; before that they would hit
                        // the null assertions.
                        keyBytes = key
                        buffer = source
                        pos = 0
                        continue
                    }
                    1888416065 -> {
                        remaining = buffer!!.size % 4
                        val count = remaining.toLong()
                        val one = 1L
                        val below = ((if (count < one) -1 else if (count == one) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector without its own branch is sent to the same state the tail
                        // checks use.
                        state = 196573321
                        continue
                    }
                }
                // Reached only by branches that end without continue or return. It overrides
                // whatever state they assigned.
                state = -518432968
            }
        }

        // Counterpart state machine: rewrites data in place, four bytes at a time and then the tail, using the key bytes.
        @JvmStatic
        fun transformBytesInverse(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var state = -1003175592
            var remaining = 0
            var current = 0
            var pos = 0
            var buffer: ByteArray? = null
            while (true) {
                // As in transformBytes, high is state shifted left by 24 and shifted is state ushr
                // 8; merged and selector then feed a different constant mix to pick the branch.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = ((shifted.inv() or 0xbeb383ec.toInt() or high) - ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val selector = -1171264002 - ((merged and 2) or (-130029571 - merged))
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negRemaining = 0 - remaining
                        val probe = keyBytes!![PairArith.compute((length and 2) or BitPair.compute(negRemaining, length), negRemaining * 3)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            state = -1671996003
                        } else {
                            state = 935800592
                        }
                        current = remaining
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val tailCount = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        if ((length and tailCount.inv()) - (length.inv() and tailCount) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        buffer = source
                        pos = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer!!.size
                        val negCurrent = 0 - current
                        // (L or n) * 2 - (L xor n) equals L + n, so target is buffer.size -
                        // current.
                        val target = (length or negCurrent) * 2 - (length xor negCurrent)
                        val original = keyBytes!![target]
                        val length1 = buffer.size
                        val other = keyBytes[(negCurrent or length1) - (0x45569591 and negCurrent.inv() and length1) + ((negCurrent or 0x45569591) and length1)]
                        keyBytes[target] = (((other.toInt() xor original.toInt().inv()).toByte() + (2 * (other.toInt() or original.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val index3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![index3].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val offset2 = pos + 2
                        val index2 = offset2 - (pos and 2)
                        val keyByte2 = keyBytes[index2].toInt() and 0xff
                        val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = MixArith.compute(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offset2 + ((-1 - pos) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1].toInt() and 0xff
                        val keyLow = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBytes[pos].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataTop = buffer!![index3].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataMid = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataLow = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buffer[pos].toInt() and 0xff
                        val asDouble = keyWord.toDouble()
                        // As in the forward transform, the NaN comparison makes the shift amount
                        // 0, so shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataUpper = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataUpperMid = (dataUpper xor dataMid.inv()) + (dataUpper or dataMid) * 2 + 1
                        val dataLower = (dataUpperMid xor dataByte0) + (dataUpperMid and dataByte0) * 2
                        val dataWord = (dataLower or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataLower) + ((dataLow or 0x8249843b.toInt()) and dataLower)
                        // The result is written back little-endian over the same four bytes it was
                        // read from, so the word step works in place.
                        val result = TripleArith.compute(shiftedKey or dataWord, shiftedKey, dataWord)
                        buffer[pos] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buffer.size
                        val negTail = 0 - buffer.size % 4
                        val position = pos.toLong()
                        // (L or n) * 2 - (L xor n) equals L + n, giving size rounded down to a
                        // multiple of 4, for example 8 for size 11.
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = -1515449616
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        remaining = buffer!!.size % 4
                        val count = remaining.toLong()
                        val one = 1L
                        val below = 1 and ((if (count < one) -1 else if (count == one) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> {
                        return
                    }
                    1879000533 -> {
                        val length = buffer!!.size
                        val negCurrent = 0 - current
                        val restored = 0 - negCurrent
                        val combined = restored or length
                        val length1 = buffer.size
                        val dataByte = buffer[(restored xor length1) - (length1.inv() and restored) * 2]
                        val length2 = buffer.size
                        val keyByte = keyBytes!![(negCurrent or length2) * 2 - (length2 xor negCurrent)]
                        // The write index reduces to (L or c) + (L and c) - 2c = L - c, so each
                        // tail byte is overwritten at the offset it was read from.
                        buffer[combined - restored * 2 + (length xor restored xor combined)] = ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                        remaining = current.inv() + current * 2
                        val position = current.toLong()
                        val two = 2L
                        val below = 1 and ((if (position < two) -1 else if (position == two) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                state = 935800592
            }
        }
    }
}
