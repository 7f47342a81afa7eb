/*
 * A decoder whose serializers module is empty and which reports no elements, so any structure
 * decoded through it ends at once with no fields read.
 */
package app.serialization2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object DoneDecodingSerializer : AbstractDecoder() {

    /**
     * The same empty module instance is returned on every access of serializersModule.
     */
    private val module = EmptySerializersModule()

    override val serializersModule: SerializersModule
        get() = module

    // -1: there are no elements to decode
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        -1
}
