/*
 * Random source whose shown methods delegate to RandomBase.implementation. Serialization writes
 * SerializableRandom.INSTANCE in its place, and reading this object directly always throws
 * InvalidObjectException.
 */
package random

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

object SerializedRandom : RandomBase(), Serializable {

    private fun readObject(stream: ObjectInputStream): Unit =
        throw InvalidObjectException("Deserialization is supported via proxy only")

    private fun writeReplace(): Any = SerializableRandom.INSTANCE

    override fun nextBits(bitCount: Int): Int = RandomBase.implementation.nextBits(bitCount)

    override fun nextInt(): Int = RandomBase.implementation.nextInt()

    override fun nextInt(from: Int, until: Int): Int = RandomBase.implementation.nextInt(from, until)

    /**
     * A negative size throws NegativeArraySizeException, and zero gives an empty array.
     */
    fun nextBytes(size: Int): ByteArray = ByteArray(size).also {
        RandomBase.implementation.getRandom().nextBytes(it)
    }
}
