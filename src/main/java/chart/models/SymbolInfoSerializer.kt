/*
 * Reads and writes a SymbolInfo as a five-element structure: a Qty handled by
 * SymbolInfoQtySerializer, three Doubles (pipValue, pipSize and minTick) and a String description.
 * Encoding wraps `write$Self` between structure begin and end. Decoding loops over indices and
 * records each read as a bit, and it builds the SymbolInfo only once all five bits are set.
 * InstrumentSerializer uses this object, made nullable, for its symbol_info element.
 */
package chart.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SymbolInfoSerializer : GeneratedSerializer<SymbolInfo> {
    override val descriptor: SerialDescriptor = run {
        // The order 0 to 4 here fixes the when branches, the seen bits and the childSerializers
        // slots. Every element is non-optional.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Instrument.SymbolInfo", this, 5)
        serialDescriptor.addElement("qty", false)
        serialDescriptor.addElement("pipValue", false)
        serialDescriptor.addElement("pipSize", false)
        serialDescriptor.addElement("minTick", false)
        serialDescriptor.addElement("description", false)
        serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: SymbolInfo) {
        val output = encoder.beginStructure(descriptor)
        SymbolInfo.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SymbolInfo {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var readSelf = false
        var qty: Qty? = null
        var pipValue: Double? = null
        var pipSize: Double? = null
        var minTick: Double? = null
        var description: String? = null
        // Bit i of seen is set once element i has been read.
        var seen = 0
        // The loop ends on index -1, and any index above 4 throws UnknownFieldException.
        while (!readSelf) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readSelf = true
                }

                0 -> {
                    // The earlier qty is passed in, so a repeated qty element reaches the decoder
                    // with the value read before it.
                    qty = input.decodeSerializableElement(descriptor, index, SymbolInfoQtySerializer, qty)
                    seen = seen or 1
                }

                1 -> {
                    pipValue = input.decodeDoubleElement(descriptor, index)
                    seen = seen or 2
                }

                2 -> {
                    pipSize = input.decodeDoubleElement(descriptor, index)
                    seen = seen or 4
                }

                3 -> {
                    minTick = input.decodeDoubleElement(descriptor, index)
                    seen = seen or 8
                }

                4 -> {
                    description = input.decodeStringElement(descriptor, index)
                    seen = seen or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1f covers bits 0 to 4. If description is missing, seen is 0xf, and 0xf and 0x1f gives
        // 0xf, not 0x1f, so the missing-field exception is thrown.
        if (seen and 0x1f != 0x1f) {
            throwMissingFieldException(seen, 0x1f, descriptor)
        }
        // Every field is required, so after the mask check each cast receives a value read from
        // the input.
        return SymbolInfo(
            qty = qty as Qty,
            pipValue = pipValue as Double,
            pipSize = pipSize as Double,
            minTick = minTick as Double,
            description = description as String
        )
    }

    /**
     * Slot 0 is the Qty serializer, slots 1 to 3 share one Double serializer and slot 4 is the
     * String serializer, matching the descriptor's indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = arrayOfNulls<KSerializer<*>>(5)
        serializers[0] = SymbolInfoQtySerializer
        val doubleSerializer = Double.serializer()
        serializers[1] = doubleSerializer
        serializers[2] = doubleSerializer
        serializers[3] = doubleSerializer
        val stringSerializer = String.serializer()
        serializers[4] = stringSerializer
        return serializers.requireNoNulls()
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
