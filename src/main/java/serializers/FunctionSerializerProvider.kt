package serializers

import app.buffer.ComputedValue

class FunctionSerializerProvider(
    val provider: (List<*>) -> ComputedValue
) : SerializerProvider() {

    /**
     * Each resolve calls provider again. Without an equals override, two instances compare by
     * identity.
     */
    override fun resolve(
        typeArgumentsSerializers: List<*>
    ): ComputedValue {
        return provider(typeArgumentsSerializers)
    }
}
