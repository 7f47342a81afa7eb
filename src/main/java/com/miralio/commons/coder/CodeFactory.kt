/*
 * Builds a Coder that turns a Serializable into encrypted bytes and back.
 */
package com.miralio.commons.coder

import com.miralio.commons.cryptor.AesCryptor
import java.io.Serializable

interface CodeFactory {

    fun createSerializableToAesResultToBytesCoder(aesCryptor: AesCryptor): Coder<Serializable, ByteArray>
}
