/*
 * Converts objects to and from Java serialization bytes through object streams over in-memory
 * buffers.
 */
package com.miralio.commons.coder.impl

import com.miralio.commons.coder.Coder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class SerializableToBytesCoder : Coder<Serializable, ByteArray> {

    override fun encode(input: Serializable): ByteArray {
        val result = ByteArrayOutputStream()
        // use closes the ObjectOutputStream, which flushes its buffered data before toByteArray
        // reads the result.
        ObjectOutputStream(result).use { it.writeObject(input) }

        return result.toByteArray()
    }

    override fun decode(input: ByteArray): Serializable {
        // A null object in the stream makes the cast throw, and readObject failures propagate to
        // the caller.
        return ObjectInputStream(ByteArrayInputStream(input)).use { it.readObject() as Serializable }
    }
}
