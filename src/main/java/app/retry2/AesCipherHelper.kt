/*
 * Runs AES-CBC without cipher padding. encryptPadded fills the input with random bytes up to a
 * multiple of 16 and records how many it added. decrypt builds a decrypting cipher from the key
 * and the stored IV, then drops that many trailing bytes. The caller initializes the encrypting
 * cipher, and its IV is read back into the result.
 */
package app.retry2

import crypto2.AesResult
import java.security.Key
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec

class AesCipherHelper {

    // Pads the input with random bytes up to the 16-byte block size; the pad length is kept as the tail
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun encryptPadded(data: ByteArray, cipher: Cipher): AesResult {
        val paddedData = if (data.size % 16 == 0) data else {
            // Example: 20 bytes needs 16 - 4 = 12 pad bytes, giving 32. Input that is already a
            // multiple of 16 gets no padding and tail 0.
            val countBytesToPad = 16 - data.size % 16
            data.copyOf(data.size + countBytesToPad).also {
                val bytes = ByteArray(countBytesToPad)
                SecureRandom().nextBytes(bytes)
                System.arraycopy(bytes, 0, it, data.size, bytes.size)
            }
        }
        // The tail is always between 0 and 15, so it fits in a byte.
        return AesResult(
            data = cipher.doFinal(paddedData),
            tail = (paddedData.size - data.size).toByte(),
            iv = cipher.iv
        )
    }

    fun decrypt(data: AesResult, key: Key): ByteArray {
        return doFinalAndUnpad(data, createDecryptCipher(key, iv = data.iv))
    }

    /**
     * AES/CBC/NoPadding matches the manual block padding added in encryptPadded.
     */
    fun createDecryptCipher(key: Key, iv: ByteArray): Cipher = Cipher.getInstance("AES/CBC/NoPadding").apply {
        init(
            Cipher.DECRYPT_MODE,
            key,
            IvParameterSpec(iv)
        )
    }

    /**
     * Drops tail bytes from the decrypted output. With tail 12, a 32-byte result returns its first
     * 20 bytes.
     */
    fun doFinalAndUnpad(data: AesResult, cipher: Cipher): ByteArray
            = cipher.doFinal(data.data).let { bytes ->
        bytes.copyOf(bytes.size - data.tail)
    }
}
