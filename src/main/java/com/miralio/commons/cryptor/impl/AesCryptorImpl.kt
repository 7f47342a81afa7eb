/*
 * Encrypts and decrypts byte arrays with AES in CBC mode without cipher padding, so the class
 * fills the last block itself. encrypt pads the input to a multiple of 16 bytes with random bytes.
 * It returns the ciphertext, the cipher's IV and the number of bytes it added. decrypt needs a
 * cipher built with that IV and trims that many bytes off the plaintext.
 */
package com.miralio.commons.cryptor.impl

import com.miralio.commons.cryptor.AesCryptor
import com.miralio.commons.cryptor.AesResult
import java.security.Key
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class AesCryptorImpl : AesCryptor {

    companion object{
        private const val AES_CBC_NO_PADDING = "AES/CBC/NoPadding"
        private const val AES_BLOCK_LENGTH = 16
    }

    override fun initCipherToDecrypt(key: Key, iv: ByteArray): Cipher = Cipher.getInstance(AES_CBC_NO_PADDING).apply {
        init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
    }

    override fun initCipherToEncrypt(key: Key): Cipher = Cipher.getInstance(AES_CBC_NO_PADDING).apply {
        init(Cipher.ENCRYPT_MODE, key)
    }

    /**
     * The tail count removes the added bytes: a 20-byte input encrypted to 32 bytes has tail 12,
     * so copyOf(20) is returned.
     */
    override fun decrypt(data: AesResult, cipher: Cipher): ByteArray = cipher.doFinal(data.data).let { result ->
        result.copyOf(result.size - data.tail)
    }

    /**
     * Input already a multiple of 16 bytes is encrypted unchanged, giving tail 0.
     */
    override fun encrypt(data: ByteArray, cipher: Cipher): AesResult = ((data.takeIf { it.size % AES_BLOCK_LENGTH == 0 }
        ?: padData(data))
        .let { input: ByteArray ->
                AesResult(cipher.doFinal(input), cipher.iv, (input.size - data.size).toByte())
    })

    private fun randomBytes(size: Int) = ByteArray(size).apply { SecureRandom().nextBytes(this) }

    private fun padData(data: ByteArray): ByteArray {
        // Only called for non-multiples, so size is 1 to 15; for 20 bytes it is 16 - 4 = 12.
        val size = AES_BLOCK_LENGTH - data.size % AES_BLOCK_LENGTH
        val result = data.copyOf(data.size + size)
        System.arraycopy(randomBytes(size), 0, result, data.size, size)
        return result
    }
}
