/*
 * Encodes and decodes Profit as ticket and time, both Long, and profit, a Double that may be null.
 * serialize writes all three directly. deserialize collects them in any order with a presence mask
 * and passes the mask and values to a Profit constructor. Because the third element can be null,
 * it goes through the serializable element calls with Double.serializer() instead of a plain
 * double call.
 */
package chart.models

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

@OptIn(InternalSerializationApi::class)
public object ProfitSerializer : GeneratedSerializer<Profit> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Profit", ProfitSerializer, 3)
        serialDescriptor.addElement("ticket", false)
        serialDescriptor.addElement("time", false)
        serialDescriptor.addElement("profit", false)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: Profit) {
        val desc = ProfitSerializer.descriptor
        val output = encoder.beginStructure(desc)
        output.encodeLongElement(desc, 0, value.ticket)
        output.encodeLongElement(desc, 1, value.time)
        // A null profit is passed to the encoder here rather than skipped. Whether it appears in
        // the output is up to the format.
        output.encodeNullableSerializableElement(desc, 2, Double.serializer(), value.profit)
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val ticket = Long.serializer()
        val time = Long.serializer()
        // .nullable matches the nullable element written and read in this object. A plain Double
        // serializer here would describe the element as non-null.
        val profit = Double.serializer().nullable
        return arrayOf<KSerializer<*>>(
            ticket,
            time,
            profit
        )
    }

    override fun deserialize(decoder: Decoder): Profit {
        val desc = ProfitSerializer.descriptor
        val input = decoder.beginStructure(desc)
        // One bit per decoded element; the model's constructor checks that all are present
        var seen = 0
        var ticket: Long = 0L
        var time: Long = 0L
        var profit: Double? = null
        var reading = true
        while (reading) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    ticket = input.decodeLongElement(desc, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    time = input.decodeLongElement(desc, 1)
                    seen = seen or 0b10
                }

                2 -> {
                    // The current profit is passed as the previous value. Bit 2 is set even when
                    // the decoded value is null, so an explicit null counts as present, while an
                    // absent element leaves the bit clear.
                    profit = input.decodeNullableSerializableElement(desc, 2, Double.serializer(), profit)
                    seen = seen or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // Fully read input gives seen = 0b111 (7), even when profit decoded as null.
        return Profit(seen, ticket, time, profit)
    }
}
