/*
 * Chains three coders: encode serializes, encrypts, then packs, and decode runs the same stages in
 * reverse, so each stage's decode must undo its encode.
 */
package com.miralio.commons.coder.impl

import com.miralio.commons.coder.Coder
import com.miralio.commons.cryptor.AesResult
import java.io.Serializable

class SerializableToAesResultToBytesCoder(
    private val serializableToBytesCoder: Coder<Serializable, ByteArray>,
    private val bytesToAesResultCoder: Coder<ByteArray, AesResult>,
    private val aesResultToBytesCoder: Coder<AesResult, ByteArray>
) : Coder<Serializable, ByteArray> {

    override fun encode(input: Serializable): ByteArray {
        val bytes = serializableToBytesCoder.encode(input)
        val aesResult = bytesToAesResultCoder.encode(bytes)

        return aesResultToBytesCoder.encode(aesResult)
    }

    override fun decode(input: ByteArray): Serializable {
        // Unpacking comes first because the input is the packed form made by the last encode
        // stage.
        val aesResult = aesResultToBytesCoder.decode(input)
        val bytes = bytesToAesResultCoder.decode(aesResult)

        return serializableToBytesCoder.decode(bytes)
    }
}
