/*
 * Runs one of three byte transforms chosen by mode when invoked: mode 0 checks a header, takes a
 * 16-byte key out of the data and decrypts the rest, mode 1 compresses and any other mode
 * decompresses. Only the mode-0 result is wrapped in an Outcome; the other modes return the bytes
 * directly and let stream exceptions propagate.
 */
package app.core2

import common.getOrDefault
import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CompressionCodec(
    val mode: Int,
    val data: ByteArray
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Header: seed byte, check byte, type byte and key offset; the 16-byte key
                // starts at offset + 4 and the encrypted payload follows it.
                val ciphertext = data

                // A failed require throws IllegalArgumentException out of invoke instead of
                // producing an OutcomeFailure.
                require(ciphertext.size >= 4)
                // Header bytes are checked against the first byte with byte wrap-around: if
                // data[0] is 250, data[1] must be 253 and data[2] must be 5 or 6, because 261 and
                // 262 wrap to those values.
                val first = ciphertext[0].toUByte()
                val shiftedTag = (first + 11u).toUByte()
                val shiftedCipher = (first + 12u).toUByte()

                require(ciphertext[1].toUByte() == (first + 3u).toUByte())

                val validTypes = listOf(shiftedCipher, shiftedTag)

                require(ciphertext[2].toUByte() in validTypes)

                // The offset is relative to the first byte too: with data[0] = 16 and data[3] = 20
                // it is 4, so the key spans indices 8 to 23 and the payload starts at 24.
                val offset = (ciphertext[3].toUByte() - first).toUByte()

                require(offset <= 127u)

                val keyStart = offset.toInt() + 4

                // Demands a size of at least offset + 21, so at least one payload byte follows the
                // key; with offset 4, a 24-byte array fails.
                require(ciphertext.lastIndex > offset.toInt() + 19)

                val keyEnd = offset.toInt() + 20

                val key = ciphertext.copyOfRange(keyStart, keyEnd)

                val cipherText = ciphertext.copyOfRange(
                    keyEnd,
                    ciphertext.size
                )

                val decrypted: Outcome<ByteArray> = try {
                    val keySpec = SecretKeySpec(key, KeyAlgorithmName.value())
                    val iv = ByteArray(16) { 0 }
                    val ivSpec = IvParameterSpec(iv)
                    val cipherOutcome: Outcome<Cipher> = try {
                        OutcomeSuccess(Cipher.getInstance(CipherTransformation.value())!!)
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                    // The fallback Cipher is created on every call, because the argument is
                    // evaluated before getOrDefault runs, and an exception there also ends in
                    // OutcomeFailure.
                    val cipher_ = cipherOutcome.getOrDefault(Cipher.getInstance(FallbackCipherTransformation.value())!!)
                    cipher_.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                    val plainBytes = cipher_.doFinal(cipherText)!!
                    OutcomeSuccess(plainBytes)
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }

                // On success the flag records whether the type byte was first + 12 rather than
                // first + 11.
                return when (decrypted) {
                    is OutcomeSuccess -> OutcomeSuccess(
                        CipherResultBytes(ciphertext[2].toUByte() == shiftedCipher, decrypted.value)
                    )
                    is OutcomeFailure -> decrypted
                }
            }
            else -> {
                return when (mode) {
                    // Every mode other than 0 and 1, negative values included, takes the inflate
                    // branch.
                    1 -> {
                        // Raw deflate (no zlib header) of the input bytes
                        DeflaterInputStream(
                            ByteArrayInputStream(data),
                            Deflater(Deflater.DEFAULT_COMPRESSION,true)
                        ).use { stream ->
                            stream.readBytes()
                        }
                    }
                    else -> {
                        // Raw inflate (no zlib header) of the input bytes
                        InflaterInputStream(ByteArrayInputStream(data), Inflater(true)).use { stream ->
                            stream.readBytes()
                        }

                    }
                }
            }
        }
    }
}
