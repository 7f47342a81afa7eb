/*
 * Assembles the three-stage coder from Java serialization, AES through the given cryptor, and
 * packing of the result into bytes.
 */
package com.miralio.commons.coder.impl

import com.miralio.commons.coder.CodeFactory
import com.miralio.commons.coder.Coder
import com.miralio.commons.cryptor.AesCryptor
import com.miralio.pa.data.datasource.secrets.KeyStore
import java.io.Serializable
import javax.inject.Inject

class CodeFactoryImpl @Inject constructor(
    private val keyStore: KeyStore
) : CodeFactory {

    override fun createSerializableToAesResultToBytesCoder(aesCryptor: AesCryptor): Coder<Serializable, ByteArray> =
        SerializableToAesResultToBytesCoder(
            serializableToBytesCoder = SerializableToBytesCoder(),
            bytesToAesResultCoder = BytesToAesResultCoder(
                cryptor = aesCryptor,
                getKey = { keyStore.getKey("pinning", false) }
            ),
            aesResultToBytesCoder = AesResultToBytesCoder()
        )
}
