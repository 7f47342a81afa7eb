/*
 * Holds an authentication session behind the TokenStore interface. putValue decodes a JSON token
 * response, passes its data field and the access key to the shared EncryptedPrefsStore helper to
 * build the session, then hands the original JSON to PrefsWriter for storage. getToken reads the
 * access token from that session, so it returns null until a putValue call has succeeded.
 */
package unnamed

import android.content.Context
import json.JsonCodec
import java.nio.charset.StandardCharsets

class AuthManager : TokenStore{
    /**
     * Only putValue assigns this, and each successful call replaces the previous session.
     */
    private var session: Session? = null

    override fun getToken(): String? {
        return session?.accessToken
    }

    @Throws(TokenStoreException::class)
    override fun putValue(context: Context, jsonString: String, accessKey: String) {
        val codec = JsonCodec.Default
        val response = codec.decode(jsonString, TokenResponse.serializer())
        val rawPayload = response.data

        // If decoding or the helper throws, the earlier session stays in place and PrefsWriter is
        // never reached.
        session = helper.parseAndVerify(rawPayload, accessKey)
        decodeString(byteArrayOf(), byteArrayOf())
        decodeString(byteArrayOf(), byteArrayOf())

        PrefsWriter.store(context, jsonString, decodeString(byteArrayOf(), byteArrayOf()))
        decodeString(byteArrayOf(), byteArrayOf())
        decodeString(byteArrayOf(), byteArrayOf())
    }

    companion object {
        @Volatile
        private var instance: AuthManager? = null

        init {
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
        }

        val helper = EncryptedPrefsStore()

        // Decodes data in place with key: whole 4-byte little-endian words are
        // xor-ed with (key word + 418000873), trailing bytes with the key byte.
        @JvmStatic
        fun decrypt(data: ByteArray, key: ByteArray) {
            // For example, a 6-byte array gives remainder 2 and alignedLength 4, so one word is
            // mixed at offsets 0 to 3 and bytes 4 and 5 go through the tail loop.
            val remainder = data.size % 4
            val alignedLength = data.size - remainder

            var offset = 0
            while (offset < alignedLength) {
                // Key is read at the same offsets as data, so it must be at least data.size long
                // or an index exception is thrown.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                // Int addition wraps on overflow, so no key word can make this step fail.
                val mixed = (keyWord + 418000873) xor dataWord
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }

            for (back in remainder downTo 1) {
                val index = data.size - back
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            }
        }

        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decrypt(data, key)
            // Interning returns the pooled String instance for equal contents.
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }
}
