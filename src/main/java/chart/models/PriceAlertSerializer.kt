/*
 * Encodes and decodes PriceAlert as a structure of three required elements: id, isSelected and
 * price. serialize wraps PriceAlert.writeSelf in beginStructure and endStructure. deserialize
 * reads elements in any order and marks each one in a bit mask. It then hands the mask and the
 * values to the PriceAlert constructor, which checks the mask.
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

@OptIn(InternalSerializationApi::class)
public object PriceAlertSerializer : GeneratedSerializer<PriceAlert> {
    override val descriptor: SerialDescriptor

    init {
        // Indices come from the order of the addElement calls and must agree with writeSelf and
        // with the when branches below.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.PriceAlert", PriceAlertSerializer, 3)
        serialDescriptor.addElement("id", false)
        serialDescriptor.addElement("isSelected", false)
        serialDescriptor.addElement("price", false)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: PriceAlert) {
        val desc = PriceAlertSerializer.descriptor
        val output = encoder.beginStructure(desc)
        PriceAlert.writeSelf(value, output, desc)
        output.endStructure(desc)
    }

    /**
     * Entries follow element index order: String, Boolean, Double.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val id = String.serializer()
        val isSelected = Boolean.serializer()
        val price = Double.serializer()
        return arrayOf<KSerializer<*>>(
            id,
            isSelected,
            price
        )
    }

    override fun deserialize(decoder: Decoder): PriceAlert {
        val desc = PriceAlertSerializer.descriptor
        val input = decoder.beginStructure(desc)
        // One bit per decoded element; the model's constructor checks that all are present
        var seen = 0
        var id: String? = null
        // false and 0.0 are placeholders. If their bit is clear, the constructor throws before any
        // field is set.
        var isSelected: Boolean = false
        var price: Double = 0.0
        var reading = true
        while (reading) {
            // -1 is DECODE_DONE and ends reading; any other index outside 0 to 2 throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = input.decodeStringElement(desc, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    isSelected = input.decodeBooleanElement(desc, 1)
                    seen = seen or 0b10
                }

                2 -> {
                    price = input.decodeDoubleElement(desc, 2)
                    seen = seen or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // seen is 7 (0b111) only when all three elements were read. Any other value fails the
        // constructor's check before id is dereferenced.
        return PriceAlert(seen, id, isSelected, price)
    }
}
