/*
 * Maps PipValue to and from a structure of a string symbol and two doubles, buyValue and
 * sellValue. deserialize accepts elements in whatever order the decoder reports them, marks each
 * in a bit mask, and after closing the structure rejects input that lacks any of the three.
 * serialize writes the three properties straight from the value in index order and needs no lazy
 * serializer table, unlike OrdersSerializer.
 */
package chart.models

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
internal object PipValueSerializer : GeneratedSerializer<PipValue> {

    /**
     * Element names are the wire keys, and their index order must match the branches in
     * deserialize and serialize. No element is optional.
     */
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor(
            "com.miralio.features.chartweb.impl.chart.models.PipValue",
            this,
            3
        )
        descriptor.addElement("symbol", false)
        descriptor.addElement("buyValue", false)
        descriptor.addElement("sellValue", false)
        descriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array order follows the descriptor: a string serializer for index 0 and double
        // serializers for indexes 1 and 2.
        return arrayOf(String.serializer(), Double.serializer(), Double.serializer())
    }

    override fun deserialize(decoder: Decoder): PipValue {
        val localDescriptor = descriptor
        val localInput = decoder.beginStructure(localDescriptor)
        var running = true
        // Bits 0x1, 0x2 and 0x4 mark symbol, buyValue and sellValue; input with only symbol and
        // sellValue gives 0x5 and is rejected.
        var seenMask = 0
        var symbol: String? = null
        // Zero is only a starting value; a PipValue is built only after every bit shows its field
        // was read.
        var buyValue = 0.0
        var sellValue = 0.0
        while (running) {
            val index = localInput.decodeElementIndex(localDescriptor)
            when (index) {
                -1 -> running = false
                0 -> {
                    symbol = localInput.decodeStringElement(localDescriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    buyValue = localInput.decodeDoubleElement(localDescriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    sellValue = localInput.decodeDoubleElement(localDescriptor, 2)
                    seenMask = seenMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        localInput.endStructure(localDescriptor)
        // All three fields are required.
        if (0x7 != (seenMask and 0x7)) {
            throwMissingFieldException(seenMask, 0x7, descriptor)
        }
        // symbol is non-null here because bit 0x1 is set only after symbol is assigned.
        return PipValue(
            symbol as String,
            buyValue,
            sellValue
        )
    }

    /**
     * Every element is written every time, zero doubles included, since the descriptor marks none
     * as optional.
     */
    override fun serialize(encoder: Encoder, value: PipValue) {
        val localDescriptor = descriptor
        val localInput = encoder.beginStructure(localDescriptor)
        localInput.encodeStringElement(localDescriptor, 0, value.symbol)
        localInput.encodeDoubleElement(localDescriptor, 1, value.buyValue)
        localInput.encodeDoubleElement(localDescriptor, 2, value.sellValue)
        localInput.endStructure(localDescriptor)
    }
}
