/*
 * Converts Candle values to and from any kotlinx.serialization format as a structure of six
 * required elements: time as Long, low, high, open and close as Double, and volume as Int. The
 * descriptor built once in init fixes each element's name and index, and serialize,
 * childSerializers and deserialize all depend on those same indices. Writing is handed to
 * Candle.writeSelf between beginStructure and endStructure. Reading collects elements in whatever
 * order the decoder returns them and passes them, with a presence mask, to a Candle constructor.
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
public object CandleSerializer : GeneratedSerializer<Candle> {
    override val descriptor: SerialDescriptor

    init {
        // Six is the element count. Each addElement passes false for isOptional, so a decoder has
        // no fallback value for any element.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Candle", CandleSerializer, 6)
        serialDescriptor.addElement("time", false)
        serialDescriptor.addElement("low", false)
        serialDescriptor.addElement("high", false)
        serialDescriptor.addElement("open", false)
        serialDescriptor.addElement("close", false)
        serialDescriptor.addElement("volume", false)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: Candle) {
        val desc = CandleSerializer.descriptor
        val output = encoder.beginStructure(desc)
        Candle.writeSelf(value, output, desc)
        output.endStructure(desc)
    }

    /**
     * Array positions must line up with the indices given in init: position 0 is time and position
     * 5 is volume.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val time = Long.serializer()
        val low = Double.serializer()
        val high = Double.serializer()
        val open = Double.serializer()
        val close = Double.serializer()
        val volume = Int.serializer()
        return arrayOf<KSerializer<*>>(
            time,
            low,
            high,
            open,
            close,
            volume
        )
    }

    override fun deserialize(decoder: Decoder): Candle {
        val desc = CandleSerializer.descriptor
        val input = decoder.beginStructure(desc)
        // One bit per decoded element; the model's constructor checks that all are present
        var seen = 0
        // These zero values are what reach the constructor for any element the input leaves out.
        var time: Long = 0L
        var low: Double = 0.0
        var high: Double = 0.0
        var open: Double = 0.0
        var close: Double = 0.0
        var volume: Int = 0
        var reading = true
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any other index outside 0 to 5
            // reaches the else branch and throws. A repeated element overwrites the earlier value
            // and sets the same bit again.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    time = input.decodeLongElement(desc, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    low = input.decodeDoubleElement(desc, 1)
                    seen = seen or 0b10
                }

                2 -> {
                    high = input.decodeDoubleElement(desc, 2)
                    seen = seen or 0b100
                }

                3 -> {
                    open = input.decodeDoubleElement(desc, 3)
                    seen = seen or 0b1000
                }

                4 -> {
                    close = input.decodeDoubleElement(desc, 4)
                    seen = seen or 0b10000
                }

                5 -> {
                    volume = input.decodeIntElement(desc, 5)
                    seen = seen or 0b100000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // With every element read, seen is 0b111111 (63). Input missing volume leaves bit 5 clear
        // and gives 31.
        return Candle(seen, time, low, high, open, close, volume)
    }
}
