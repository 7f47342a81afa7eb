/*
 * Resolves a serializer by calling the stored provider with the type-argument serializers on every
 * request.
 */
package serializers

import kotlinx.serialization.KSerializer

class FunctionSerializerProvider(
    val provider: (List<*>) -> KSerializer<*>
) : SerializerProvider() {

    override fun resolve(
        typeArgumentsSerializers: List<*>
    ): KSerializer<*> {
        return provider(typeArgumentsSerializers)
    }
}
