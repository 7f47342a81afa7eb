/*
 * Provides static helpers for SharedPreferences, asset text, CRC32 checks, version comparison and
 * unpacking a configuration payload. decryptConfig Base64-decodes the input, reads four labelled
 * Base64 parts through two Writer instances, hands them to FullNatives.a.y and passes the native
 * result through xorWithKey with the shared 64-byte key. decodeInPlace turns byte arrays into
 * strings, such as labels and separators, that the other methods use, and it can also modify the
 * key array it is given. Failures are reported as WrappedException.
 */
package unnamed

import android.content.Context
import android.util.Base64
import bitmix.ByteJoin
import bitmix.WordJoin
import com.zallador.talsec_security.security.FullNatives
import flow.StateCodec
import payload.CipherException
import payload.Writer
import sizing.TailLength
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.zip.CRC32

/**
 * SharedPreferences and asset access, checksum and version checks, and decoding of the
 * natively combined configuration with a repeating XOR key.
 */
abstract class PrefsWriter {
    companion object {
        /** Repeating XOR key used by [xorWithKey] (placeholder value). */
        @JvmField
        val key: ByteArray = ByteArray(64)

        /**
         * Builds the native library name by decoding bytes and then loads it. A load failure
         * surfaces as an error from the first access to the companion.
         */
        init {
            val lib = byteArrayOf()
            decodeInPlace(lib, byteArrayOf())
            System.loadLibrary(String(lib, StandardCharsets.UTF_8).intern())
        }

        /** Reads the string stored under [key] in the preferences file of the same name. */
        @JvmStatic
        fun readPref(context: Context, key: String): String? {
            // The preferences file name and the entry key are the same string. A missing entry
            // returns the empty-string default rather than null.
            return context.getSharedPreferences(key, Context.MODE_PRIVATE)
                .getString(key, "")
        }

        /** Stores [value] under [key] in the preferences file of the same name. */
        @JvmStatic
        fun writePref(context: Context, value: String, key: String) {
            // The parameter order is value first, then key. apply() writes to memory at once and
            // to disk in the background, so a read right after this call sees the new value.
            context.getSharedPreferences(key, Context.MODE_PRIVATE)
                .edit()
                .apply { putString(key, value) }
                .apply()
        }

        /** Decodes Base64 data without line wrapping. */
        @JvmStatic
        fun base64Decode(encoded: String): ByteArray {
            // Base64.decode throws IllegalArgumentException on malformed input. decryptConfig
            // catches that exception and wraps it.
            val decoded = Base64.decode(encoded, Base64.NO_WRAP)

            return decoded
        }

        /** Reads an asset as UTF-8 text; which of the two names is opened depends on two decoded strings. */
        @JvmStatic
        fun readAssetText(context: Context, assetName: String, fallbackAssetName: String): String {
            val charset = StandardCharsets.UTF_8

            // Two decoded strings are compared without regard to case. The fallback asset is
            // opened only when they differ.
            val mode = String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()

            val isDataValid = !mode.equals(
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern(),
                true
            )

            try {
                val fileToRead = if (isDataValid) fallbackAssetName else assetName
                // The stream is closed by use even if reading fails. Any failure, such as a
                // missing asset, is rethrown as WrappedException with the original as its cause.
                return context.assets.open(fileToRead).use { stream ->
                    BufferedReader(InputStreamReader(stream, charset)).readText()
                }
            } catch (e: Exception) {
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                throw WrappedException(e)
            }
        }

        /** Verifies a CRC32 over [cipher] and [data] against the first four bytes of [checksum] (little-endian). */
        @JvmStatic
        fun verifyChecksum(data: ByteArray, cipher: String?, checksum: ByteArray?) {
            val charset = StandardCharsets.UTF_8

            // A null checksum is rejected before any CRC work.
            if (checksum == null) {
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                throw WrappedException()
            }

            try {
                val crc = CRC32()

                // The cipher text is hashed before data, so swapping the two inputs gives a
                // different CRC. A null cipher throws here, and the catch below turns that into
                // WrappedException.
                crc.update(cipher!!.toByteArray(charset))

                crc.update(data)

                val crcValue = crc.value

                // Only four bytes are copied into an 8-byte array. The upper four stay zero, so
                // the long read below is the unsigned 32-bit value, the same range as CRC32.value.
                // A checksum shorter than four bytes makes arraycopy throw, and that ends in
                // WrappedException.
                val crcRef = ByteArray(8)
                System.arraycopy(checksum, 0, crcRef, 0, 4)

                // In little-endian order, checksum bytes 0x78 0x56 0x34 0x12 read back as
                // 0x12345678. Calling flip through Buffer binds to the Buffer method signature
                // rather than a ByteBuffer override.
                val crcRefBuffer = ByteBuffer.allocate(8).apply {
                    order(ByteOrder.LITTLE_ENDIAN)
                    put(crcRef)
                    (this as Buffer).flip()
                }
                val crcRefValue = crcRefBuffer.long

                // Every failure path, mismatch or exception, throws WrappedException without a
                // cause, so callers cannot tell them apart.
                if (crcValue != crcRefValue) {
                    String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                    throw WrappedException()
                }
            } catch (_: Exception) {
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                throw WrappedException()
            }
        }

        /**
         * Decodes [data] in place with [key]. The steps run as a flattened state machine in which
         * each pass turns the current state into the next step.
         */
        @JvmStatic
        fun decodeInPlace(data: ByteArray, key: ByteArray) {
            // data and source refer to the same array, so every write to target changes the
            // caller's array.
            val source = data
            var target: ByteArray? = null
            var pos = 0
            var offset = 0
            var tailIndex = 0
            // The order of steps depends only on this starting value and the arithmetic at the top
            // of each pass.
            var state = -585497720
            var mask: ByteArray? = null
            while (true) {
                // stateMix, stateHigh, folded and selector depend only on state. StateCodec.decode
                // maps them to the step value that the when below dispatches on.
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val folded = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateMix) -
                    ((stateHigh and 0xf1cb17fb.toInt()) or stateMix)).inv()
                val selector = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val step = StateCodec.decode(selector or 0xe67a7917.toInt(), selector, -428181225)
                // These defaults apply on each pass. A branch that assigns nothing leaves state at
                // -897645243, and the else branch continues with that value too.
                var branchState = 2100390411
                state = -897645243
                when (step) {
                    -1819084085 -> {
                        // This step combines one target byte with one mask byte, at positions
                        // computed from the size and pos.
                        val buffer = target!!
                        val size = buffer.size
                        val negPos = 0 - pos
                        val back = 0 - negPos
                        val current = buffer[(size and back.inv()) - (size.inv() and back)]
                        val maskByte = mask!![(size or negPos) - (0x9bfb9859.toInt() and negPos.inv() and size) +
                            ((negPos or 0x9bfb9859.toInt()) and size)]
                        // 2*(m or c) - m - c equals m xor c, so the stored byte is the current
                        // byte XORed with the mask byte.
                        buffer[(size or negPos) * 2 - (size xor negPos)] =
                            (((2 * (maskByte.toInt() or current.toInt()).toByte()).toByte() - maskByte).toByte() - current).toByte()
                        // For pos 0 to 3 this gives pos - 1; for example pos 2 gives 4 - (3 or 2)
                        // = 1.
                        tailIndex = 4 - ((5 - pos) or (pos and 2))
                        // below is 1 when pos < 2, because compareTo returns -1 and its sign bit
                        // survives ushr 31. In that case the state becomes branchState,
                        // 2100390411; otherwise it becomes -2079636786.
                        val below = (pos.toLong().compareTo(2L) ushr 31) and 1
                        if (below == 0) {
                            branchState = -897645243
                        }
                        if (below != 0) {
                            state = branchState
                            continue
                        }
                        state = -2079636786
                    }
                    -1350640889 -> {
                        // This step sets up the run: it picks the next state from the size test
                        // and binds mask and target to the caller's arrays.
                        var proceed = 1
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                            ((negRemainder or 0x3831aa16) and size) <= 0
                        ) {
                            proceed = 0
                        }
                        // When proceed is set, the second assignment overrides the first, giving
                        // -1469476344. Otherwise the state is 1251644638.
                        state = if (proceed != 0) -897645243 else 1251644638
                        if (proceed != 0) {
                            state = -1469476344
                        }
                        // mask refers to the caller's key array itself, so the key update in step
                        // -477594107 is visible to the caller.
                        mask = key
                        target = source
                        offset = 0
                    }
                    -477594107 -> {
                        // This step rewrites one key byte in place.
                        val size = target!!.size
                        val keyBytes = mask!!
                        val negPos = 0 - pos
                        val index = (size or negPos) - (0xe14783f0.toInt() and negPos.inv() and size) +
                            ((negPos or 0xe14783f0.toInt()) and size)
                        val first = keyBytes[index]
                        val last = keyBytes[(negPos or size) * 2 - (size xor negPos)]
                        val negated = 0 - first
                        val combined = negated or last.toInt()
                        // With a = negated and b = last, this is (a or b) - 2a + (a and b), which
                        // reduces to b - a. The key byte becomes first + last, modulo 256.
                        keyBytes[index] = ((combined.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                            (last.toInt() xor negated xor combined).toByte()).toByte()
                        state = -1057239115
                    }
                    769572960 -> return
                    // This step XORs one 4-byte word of target with the matching word of mask.
                    783648904 -> {
                        val keyBytes = mask!!
                        // When offset is a multiple of 4, index3, index2 and index1 are offset +
                        // 3, + 2 and + 1. For offset 0, ((-1) or 0xfffffffc) is -1, giving 3.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val key3 = keyBytes[index3].toInt()
                        val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) +
                            (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val halfBit = offset and 2
                        val index2 = offset + 2 - halfBit
                        val key2 = keyBytes[index2].toInt() and 0xff
                        val key2Shifted = key2 * (key2.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (key2Shifted.inv() or 0x1bdaa809)) -
                            ((key2Shifted and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val key1 = keyBytes[index1].toInt() and 0xff
                        val key1Shifted = key1 * (key1.inv() and 0x100)
                        val keyMid = ((keyUpper or (key1Shifted.inv() or 0x4f34c9ef)) -
                            ((key1Shifted and 0x4f34c9ef) or keyUpper)).inv()
                        val key0 = keyBytes[offset].toInt() and 0xff
                        // keyWord packs the four key bytes into one int, with the byte at offset
                        // as the low byte.
                        val keyWord = ByteJoin.join(keyMid, key0, 1, (-1 - keyMid) or (-1 - key0))
                        val buffer = target!!
                        val data3 = buffer[index3].toInt()
                        val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) +
                            (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = buffer[index2].toInt() and 0xff
                        val data2Shifted = data2 * (data2.inv() and 0x10000)
                        val dataUpper = WordJoin.join(
                            dataHigh.inv() and 0x622bed86 and data2Shifted,
                            data2Shifted,
                            dataHigh,
                            (dataHigh or 0x622bed86) and data2Shifted
                        )
                        val data1 = buffer[index1].toInt() and 0xff
                        val data1Shifted = data1 * (data1.inv() and 0x100)
                        val dataMid = ((dataUpper or (data1Shifted.inv() or 0x853f6546.toInt())) -
                            ((data1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val data0 = buffer[offset].toInt() and 0xff
                        val dataWord = ByteJoin.join(dataMid, data0, 1, (-1 - dataMid) or (-1 - data0))
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the nested if yields 1. 1 ushr 31
                        // is 0, so the shift amount is 0 and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The result is stored low byte first, at the same four positions it was
                        // read from.
                        buffer[offset] = mixed.toByte()
                        buffer[index1] = (mixed ushr 8).toByte()
                        buffer[index2] = (mixed ushr 16).toByte()
                        buffer[index3] = (mixed ushr 24).toByte()
                        // This advances offset by 4 for multiples of 4; for example 0 gives -11 -
                        // (-15) = 4, and 4 gives 8.
                        offset = -11 - ((-15 - offset) or halfBit)
                        val size = buffer.size
                        val tail = TailLength.of(buffer.size)
                        // more is 1 while offset is below a bound built from the size and
                        // TailLength.of(size). Then state -1469476344 repeats the word step;
                        // otherwise control moves to 1251644638.
                        val more = (offset.toLong().compareTo(((size and tail.inv()) * 2 - (size xor tail)).toLong()) ushr 31) and 1
                        if (more == 0) {
                            state = 1251644638
                        }
                        if (more != 0) {
                            state = -1469476344
                        }
                    }
                    1758587480 -> {
                        val size = target!!.size
                        val negTail = 0 - tailIndex
                        val probe = mask!![(size or negTail) - (0x310b7971 and negTail.inv() and size) +
                            ((negTail or 0x310b7971) and size)].toDouble()
                        // probe compared with NaN always yields 1, which is never <= -1, so the
                        // next state is always -1057239115.
                        state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            -897645243
                        } else {
                            -1057239115
                        }
                        pos = tailIndex
                    }
                    2013813686 -> {
                        // tailIndex is the count of bytes past the last whole 4-byte word, from 0
                        // to 3; a size of 10 gives 2. A count of 0 leads to state 2100390411, and
                        // any other count to -2079636786.
                        tailIndex = target!!.size % 4
                        val below = (tailIndex.toLong().compareTo(1L) ushr 31) and 1
                        if (below == 0) {
                            branchState = -897645243
                        }
                        if (below != 0) {
                            state = branchState
                            continue
                        }
                        state = -2079636786
                    }
                    else -> continue
                }
            }
        }

        /** Compares the first three numeric parts of two versions; true if the first one is greater. */
        @JvmStatic
        fun isVersionGreater(currentVersion: String?, latestVersion: String?): Boolean {
            val charset = StandardCharsets.UTF_8
            if (currentVersion != null && latestVersion != null) {
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()

                // Both versions are split on separators produced by decodeInPlace. Parts beyond
                // the third are ignored.
                val currentParts = currentVersion.split(
                    String(byteArrayOf(-12).also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                )

                val latestParts = latestVersion.split(
                    String(byteArrayOf(-97).also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                )

                // Fewer than three parts on either side falls through to the WrappedException
                // below.
                if (currentParts.size >= 3 && latestParts.size >= 3) {
                    for (index in 0 until 3) {
                        // Parts are parsed one index at a time, so a non-numeric part is rejected
                        // only if the comparison reaches it. Parts [1, x, 0] against [0, 5, 0]
                        // return true at index 0, before x is parsed.
                        val next = currentParts[index].toIntOrNull() ?: run {
                            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                            val error = WrappedException()
                            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                            throw error
                        }

                        val next_latest = latestParts[index].toIntOrNull() ?: run {
                            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                            val error = WrappedException()
                            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                            throw error
                        }

                        // Parts [2, 1, 0] against [2, 0, 9] are equal at index 0 and return true
                        // at index 1. Equal first three parts return false.
                        if (next > next_latest) {
                            return true
                        }
                        if (next < next_latest) {
                            break
                        }
                    }
                    return false
                }

                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
                throw WrappedException()
            }

            // A null argument on either side throws rather than returning false.
            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
            String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()
            throw WrappedException()
        }

        /**
         * Unpacks a nested Base64 payload into four parts, lets the native layer combine them
         * and XORs the result with [key].
         */
        @JvmStatic
        fun decryptConfig(cipherBase64: String): ByteArray {
            val charset = StandardCharsets.UTF_8

            try {
                // The outer Base64 text is decoded to a string that the first Writer reads. Two
                // labelled values from it are each Base64-decoded again.
                val v1 = Writer(String(base64Decode(cipherBase64), charset))
                val inner = base64Decode(
                    v1.decrypt(String(byteArrayOf(20).also { decodeInPlace(it, byteArrayOf()) }, charset).intern())
                )
                val second = base64Decode(
                    v1.decrypt(String(byteArrayOf(90).also { decodeInPlace(it, byteArrayOf()) }, charset).intern())
                )

                // inner is used twice, as the text for the second Writer and as the first argument
                // to the native call.
                val v3 = Writer(String(inner, charset))
                val third = base64Decode(
                    v3.decrypt(String(byteArrayOf(-73).also { decodeInPlace(it, byteArrayOf()) }, charset).intern())
                )
                val fourth = base64Decode(
                    v3.decrypt(String(byteArrayOf(32).also { decodeInPlace(it, byteArrayOf()) }, charset).intern())
                )

                // The native result goes through xorWithKey, so a null or empty result also ends
                // in WrappedException.
                return xorWithKey(
                    FullNatives.a.y(inner, second, third, fourth)
                )
            } catch (e: CipherException) {
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()

                throw WrappedException(e)
            } catch (e: IllegalArgumentException) {
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, charset).intern()

                throw WrappedException(e)
            }
        }

        /** XOR helper applying repeating key to buffer. */
        @JvmStatic
        fun xorWithKey(buffer: ByteArray?): ByteArray {
            // Null and empty input are both rejected with a WrappedException that has no cause.
            if (buffer == null || buffer.isEmpty()) {
                String(byteArrayOf().also { decodeInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

                throw WrappedException()
            }

            // This returns a new array and leaves buffer unchanged. The 64-byte key repeats, so
            // byte 70 uses key[6].
            return ByteArray(buffer.size) { i ->
                (buffer[i].toInt() xor key[i % key.size].toInt()).toByte()
            }
        }
    }
}
