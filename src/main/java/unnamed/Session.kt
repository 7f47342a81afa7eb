/*
 * Holds a serializable record of a version string plus optional lists of package names, permission
 * groups, hashes and installation sources, and renders it with its own toString. The companion's
 * mixBytesInPlace is a loop-driven state machine that XORs a data array with a key array, byte by
 * byte at matching positions. toString runs it over six small byte arrays, decodes each result as
 * UTF-8, interns it, and interleaves those fragments with the five fields. toString creates every
 * array it passes, so no state is shared between calls.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import kotlinx.serialization.Serializable

/**
 * Only version is required; the four lists fall back to null when they are absent from the decoded
 * input.
 */
@Serializable
data class Session(
    val version: String,
    val packageNames: List<String>? = null,
    val permissions: List<List<String>>? = null,
    val hashes: List<String>? = null,
    val installationSourcesWhitelist: List<String>? = null,
) {

    companion object {

        // XORs every byte of [data] in place with the byte of [key] at the same position.
        @JvmStatic
        fun mixBytesInPlace(data: ByteArray, key: ByteArray) {
            // keyBuffer and buffer are bound only in the setup case (585276366), so that case has
            // to run before any case that indexes them.
            lateinit var keyBuffer: ByteArray
            var keyIndex = 0
            var nextIndex = 0
            var state = -1850458006
            lateinit var buffer: ByteArray
            while (true) {
                val shr = state ushr 8
                // Each pass turns state into a case label through this arithmetic, so the order in
                // which cases run follows the state values each case stores, not their order in
                // the source.
                val rotated = shr - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shr)
                val selector = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
                // This is the default for the pass; a case that assigns nothing leaves this value,
                // which the empty-input and end-of-data paths also choose.
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val current = keyBuffer[keyIndex].toInt()
                        val negated = 0 - current
                        // The and/minus expression equals current - negated, that is 2 * current,
                        // so the key byte is doubled and truncated, e.g. 0x41 becomes 0x82 (-126).
                        keyBuffer[keyIndex] = ((current and negated.inv()) - (current.inv() and negated)).toByte()
                        state = 614229416
                    }
                    -360299937 -> {
                        val probe = keyBuffer[nextIndex].toDouble()
                        var flag = 1
                        // Any comparison with NaN is false, so the expression yields 1, flag stays
                        // 1 and state becomes 614229416.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        keyIndex = nextIndex
                    }
                    399486784 -> {
                        return
                    }
                    585276366 -> {
                        // Empty data goes straight to the value used after the last byte;
                        // otherwise work starts at index 0.
                        state = if (data.size <= 0) -1396193641 else 1985663266
                        buffer = data
                        keyBuffer = key
                        nextIndex = 0
                    }
                    1733787683 -> {
                        val current = buffer[keyIndex].toInt()
                        val keyByte = keyBuffer[keyIndex].toInt()
                        // keyByte + current - 2 * (keyByte and current) equals keyByte xor
                        // current, e.g. 0x0F and 0x3C give 75 - 24 = 51 = 0x33.
                        buffer[keyIndex] = (keyByte + current - 2 * (keyByte and current)).toByte()
                        // (k xor 1) + (k and 1) * 2 equals k + 1, e.g. 5 gives 4 + 2 = 6.
                        nextIndex = (keyIndex xor 1) + (keyIndex and 1) * 2
                        val position = nextIndex.toLong()
                        val limit = buffer.size.toLong()
                        // The comparison is -1 only when position < limit; ushr 31 and 1 turns
                        // that into 1, so the loop continues until index size - 1 has been
                        // handled.
                        state = if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            1985663266
                        } else {
                            -1396193641
                        }
                    }
                    else -> {
                        state = -1396193641
                    }
                }
            }
        }

    }

    /**
     * Each fragment is built the same way: a byte array is mixed with a key, decoded as UTF-8 and
     * interned.
     */
    public override fun toString(): String {
        val version = this.version
        val packageNames: List<String>? = this.packageNames
        val permissions: List<List<String>>? = this.permissions
        val hashes = this.hashes
        val installationSourcesWhitelist = this.installationSourcesWhitelist
        val first = byteArrayOf()
        mixBytesInPlace(first, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val part0 = String(first, charset).intern()
        val second = byteArrayOf()
        mixBytesInPlace(second, byteArrayOf())
        val part1 = String(second, charset).intern()
        val third = byteArrayOf()
        mixBytesInPlace(third, byteArrayOf())
        val part2 = String(third, charset).intern()
        val fourth = byteArrayOf()
        mixBytesInPlace(fourth, byteArrayOf())
        val part3 = String(fourth, charset).intern()
        val fifth = byteArrayOf()
        mixBytesInPlace(fifth, byteArrayOf())
        val part4 = String(fifth, charset).intern()
        val sixth = byteArrayOf(-91)
        mixBytesInPlace(sixth, byteArrayOf())
        val part5 = String(sixth, charset).intern()
        // Fields are printed through their own toString, so null lists appear as "null".
        return "${part0}${version}${part1}${packageNames}${part2}${permissions}${part3}${hashes}${part4}" +
            "${installationSourcesWhitelist}${part5}"
    }

}
