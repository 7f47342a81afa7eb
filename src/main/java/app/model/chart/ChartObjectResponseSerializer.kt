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

@OptIn(InternalSerializationApi::class)
object ChartObjectResponseSerializer : GeneratedSerializer<ChartObjectResponse> {
    /**
     * id is element 0 and timestamp element 1, the bits that ChartObjectResponse's constructor
     * checks; both are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.terminal.kmp.data.network.models.ChartObjectResponse", this, 2).apply {
        addElement("id", false)
        addElement("timestamp", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Long.serializer())

    override fun serialize(encoder: Encoder, value: ChartObjectResponse) {
        val output = encoder.beginStructure(descriptor)
        ChartObjectResponse.write(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ChartObjectResponse {
        var seen = 0
        var id = 0
        var timestamp = 0L
        var reading = true
        val input = decoder.beginStructure(descriptor)
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    timestamp = input.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                -1 -> reading = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The constructor throws when either element is missing.
        return ChartObjectResponse(seen, id, timestamp)
    }
}
