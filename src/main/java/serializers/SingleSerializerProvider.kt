/*
 * Returns one fixed serializer whatever type-argument serializers are passed; equality and hashing
 * follow that serializer alone.
 */
package serializers

import kotlinx.serialization.KSerializer

class SingleSerializerProvider(
    val serializer: KSerializer<*>
) : SerializerProvider() {

    override fun resolve(
        typeArgumentsSerializers: List<*>
    ): KSerializer<*> {
        return serializer
    }

    override fun equals(
        other: Any?
    ): Boolean {
        return other is SingleSerializerProvider && other.serializer == serializer
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
