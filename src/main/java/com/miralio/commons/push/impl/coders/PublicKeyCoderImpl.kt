/*
 * Wraps key bytes in PEM header and footer lines, then Base64-encodes the whole text onto one
 * line; decode undoes both layers in reverse order.
 */
package com.miralio.commons.push.impl.coders

import android.util.Base64
import javax.inject.Inject

class PublicKeyCoderImpl @Inject constructor(

) : PublicKeyCoder {

    override fun decode(input: String): ByteArray {
        val key = Base64.decode(input, Base64.NO_WRAP).toString(Charsets.UTF_8)
        // Cuts by the fixed marker lengths, so the text must begin and end exactly with them; trim
        // drops the newlines around the body.
        val keyContent = key.substring(PEM_BEGIN.length, key.length - PEM_END.length)
        return Base64.decode(keyContent.trim(), Base64.DEFAULT)
    }

    override fun encode(input: ByteArray): String {
        // DEFAULT output ends in a newline, which puts the footer on its own line.
        val result = (PEM_BEGIN + "\n" + Base64.encodeToString(input, Base64.DEFAULT) + PEM_END)
            .toByteArray()
            .let { Base64.encodeToString(it, Base64.NO_WRAP) }
        return result
    }

    companion object {
        private const val PEM_BEGIN = "-----BEGIN PUBLIC KEY-----"

        private const val PEM_END = "-----END PUBLIC KEY-----"
    }

}
