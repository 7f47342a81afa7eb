/*
 * Keeps instance factories keyed by their definition's type name and tag, and carries a random
 * UUID string built once at construction. Equality and hashing use only that UUID, so two
 * registries are equal only when their UUIDs match.
 */
package di.registry

import java.nio.ByteBuffer
import app.security.random.RandomHolder
import app.security.random.Uuid
import app.support.InstanceFactory
import di.naming.ClassNamer

internal class ServiceRegistry {

    val uuid: String = run {
        val bytes = ByteArray(16)
        RandomHolder.random.nextBytes(bytes)
        // Mark as a version 4 (random) UUID with the IETF variant
        bytes[6] = ((bytes[6].toInt() and 0x0f) or 0x40).toByte()
        bytes[8] = ((bytes[8].toInt() and 0x3f) or 0x80).toByte()
        // Bytes 0 to 7 become the high half and bytes 8 to 15 the low half, both read big-endian,
        // which is ByteBuffer's default.
        val mostSignificantBits = ByteBuffer.wrap(bytes).getLong(0)
        val leastSignificantBits = ByteBuffer.wrap(bytes).getLong(8)
        (if (mostSignificantBits == 0L && leastSignificantBits == 0L) Uuid.NIL else Uuid(mostSignificantBits, leastSignificantBits)).toString()
    }

    val scopes = LinkedHashSet<Any>()

    val factories = LinkedHashMap<String, InstanceFactory<*>>()

    val registeredTypes = LinkedHashSet<Any>()

    val entries = ArrayList<Any>()

    fun register(instanceFactory: InstanceFactory<*>) {
        val definition = instanceFactory.definition
        // A later registration with the same type and tag replaces the earlier factory under this
        // key.
        val key = "${ClassNamer.ofType(definition.type)}::${definition.tag}"
        factories[key] = instanceFactory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ServiceRegistry) {
            return uuid == other.uuid
        }
        return false
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
