/*
 * Encodes and decodes LayoutResponse as a six-element structure whose indices 0 to 5 follow the
 * order declared in descriptor. serialize opens a structure, hands the fields to
 * LayoutResponse.writeSelf and closes it. deserialize reads elements in whatever order the decoder
 * reports them and sets one bit per element in a mask. It rebuilds the record once the decoder
 * signals the end. The descriptor, writeSelf, childSerializers and the when branches all rely on
 * the same index order, so they must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.chart

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LayoutResponseSerializer : GeneratedSerializer<LayoutResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.terminal.kmp.data.network.models.LayoutResponse", this, 6).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("resolution", false)
        addElement("symbol", false)
        addElement("timestamp", false)
        // The true flag marks content optional, which matches its null default; the other five
        // elements are required.
        addElement("content", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun serialize(encoder: Encoder, value: LayoutResponse) {
        val output = encoder.beginStructure(descriptor)
        LayoutResponse.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // Index order matches the descriptor: Int, three Strings, Long, then a nullable String for
        // content.
        return arrayOf<KSerializer<*>>(Int.serializer(), stringSerializer, stringSerializer, stringSerializer, Long.serializer(), stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): LayoutResponse {
        // one bit per decoded element
        var seen = 0
        var id = 0
        var name: String? = null
        var resolution: String? = null
        var symbol: String? = null
        var timestamp = 0L
        var content: String? = null
        // The loop runs while stop is true; it turns false when decodeElementIndex returns -1 for
        // end of structure, and any index outside 0..5 throws UnknownFieldException.
        var stop = true

        val input = decoder.beginStructure(descriptor)
        while (stop) {
            when (val diff = input.decodeElementIndex(descriptor)) {
                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    resolution = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    symbol = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    timestamp = input.decodeLongElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // Passes the content read so far as the previous value, so a repeated content
                    // element is decoded against it.
                    content = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), content)
                    seen = seen or 0x20
                }
                -1 -> stop = false
                else -> throw UnknownFieldException(diff)
            }
        }

        input.endStructure(descriptor)
        // the first five elements are required
        if (31 != (seen and 31)) {
            // Only the low five bits are checked, so content's 0x20 bit never matters. Example: if
            // only id, name and symbol arrive, seen is 1+2+8 = 11, and 11 and 31 is 11, which is
            // not 31, so the exception is thrown.
            throwMissingFieldException(seen, 31, descriptor)
        }
        // The !! casts cannot fail because the mask check proves name, resolution and symbol were
        // assigned; content stays null when absent.
        return LayoutResponse(id, name!!, resolution!!, symbol!!, timestamp, content)
    }
}
