/*
 * Encodes and decodes LayoutUpdateRequestBody as a five-element structure with content at index 0,
 * followed by id, name, resolution and symbol. serialize wraps LayoutUpdateRequestBody.write in
 * beginStructure and endStructure. deserialize loops over the indices the decoder reports and sets
 * one bit per element. After endStructure, it requires all five bits before building the object.
 * Unlike LayoutResponse, content here is required and its parameter receives a non-null String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.chart

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LayoutUpdateRequestBodySerializer : GeneratedSerializer<LayoutUpdateRequestBody> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.terminal.kmp.data.network.models.LayoutUpdateRequestBody", this, 5).apply {
        // Every element is marked non-optional, so a body without content fails decoding just like
        // one without id.
        addElement("content", false)
        addElement("id", false)
        addElement("name", false)
        addElement("resolution", false)
        addElement("symbol", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun serialize(encoder: Encoder, value: LayoutUpdateRequestBody) {
        val output = encoder.beginStructure(descriptor)
        LayoutUpdateRequestBody.write(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // Order must match the descriptor: String for content, Int for id, then three Strings.
        return arrayOf<KSerializer<*>>(stringSerializer, Int.serializer(), stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): LayoutUpdateRequestBody {
        // one bit per decoded element
        var seen = 0
        var id = 0
        var content: String? = null
        var name: String? = null
        var resolution: String? = null
        var symbol: String? = null
        var stop = true

        val input = decoder.beginStructure(descriptor)
        while (stop) {
            // A return of -1 marks the end of the structure and stops the loop; any index other
            // than 0 to 4 throws UnknownFieldException.
            when (val diff = input.decodeElementIndex(descriptor)) {
                0 -> {
                    content = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    id = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    name = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    resolution = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    symbol = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                -1 -> stop = false
                else -> throw UnknownFieldException(diff)
            }
        }

        input.endStructure(descriptor)
        // all five elements are required
        if (31 != (seen and 31)) {
            // Example: a body lacking symbol leaves seen at 1+2+4+8 = 15, and since 15 is not 31
            // this reports the elements whose bits are unset.
            throwMissingFieldException(seen, 31, descriptor)
        }
        // The !! casts are covered by the mask check; id needs none because it is an Int that
        // starts at 0 and is overwritten when index 1 is read.
        return LayoutUpdateRequestBody(
            content = content!!,
            id = id,
            name = name!!,
            resolution = resolution!!,
            symbol = symbol!!
        )
    }
}
