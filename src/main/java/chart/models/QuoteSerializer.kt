/*
 * Hand-written serializer for Quote: the descriptor lists nine required elements, serialize writes
 * all nine in index order with typed encode calls, and deserialize accepts them in any order the
 * decoder yields. Each decoded element sets its bit in a mask, which becomes the first Quote
 * constructor argument, followed by the values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

/**
 * Element indices 0–8 must match childSerializers, the when branches, and the order serialize
 * uses.
 */
internal object QuoteSerializer : GeneratedSerializer<Quote> {
    /**
     * The serial name and element names are what formats use as keys, so renaming any of them
     * changes the serialized form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Quote", this, 9 ).apply {
        addElement("symbol", false)
        addElement("bid", false)
        addElement("ask", false)
        addElement("time", false)
        addElement("bidLow", false)
        addElement("bidHigh", false)
        addElement("askLow", false)
        addElement("askHigh", false)
        addElement("volume", false)
    }

    /**
     * Entry types must line up with the encode and decode calls: String at 0, Double at 1, 2 and 4
     * to 7, Long at 3, and Int at 8.
     */
    override fun childSerializers(): Array<KSerializer<*>>  {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            Double.serializer(),
            Double.serializer(),
            Long.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Int.serializer()
        )
    }

    /**
     * Every element is written unconditionally, so the output always carries all nine, even when a
     * value is zero.
     */
    override fun serialize(encoder: Encoder, value: Quote) {
        val desc: SerialDescriptor = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.symbol)
        output.encodeDoubleElement(desc, 1, value.bid)
        output.encodeDoubleElement(desc, 2, value.ask)
        output.encodeLongElement(desc, 3, value.time)
        output.encodeDoubleElement(desc, 4, value.bidLow)
        output.encodeDoubleElement(desc, 5, value.bidHigh)
        output.encodeDoubleElement(desc, 6, value.askLow)
        output.encodeDoubleElement(desc, 7, value.askHigh)
        output.encodeIntElement(desc, 8, value.volume)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): Quote {
        val desc: SerialDescriptor = descriptor
        val input = decoder.beginStructure(desc)

        var fieldIndex: Int
        // one bit per element that has been read
        var bitArr = 0
        // Numeric fields start at zero and symbol starts at null. An absent element leaves that
        // value in place and its bit clear.
        var volume = 0
        var reading = true
        var symbol: String? = null
        var bid = 0.0
        var ask = 0.0
        var time = 0L
        var bidLow = 0.0
        var bidHigh = 0.0
        var askLow = 0.0
        var askHigh = 0.0

        // The label lets branches 0 to 2 restart the loop explicitly. Branches 3 to 8 omit
        // continue, which behaves the same because the when is the last statement in the loop
        // body.
        loop@ while (reading) {
            fieldIndex = input.decodeElementIndex(desc)
            when (fieldIndex) {
                -1 -> {
                    reading = false
                    continue@loop
                }
                0 -> {
                    bitArr = bitArr or 1
                    symbol = input.decodeStringElement(desc, 0)
                    continue@loop
                }
                1 -> {
                    bitArr = bitArr or 2
                    bid = input.decodeDoubleElement(desc, 1)
                    continue@loop
                }
                2 -> {
                    bitArr = bitArr or 4
                    ask = input.decodeDoubleElement(desc, 2)
                    continue@loop
                }
                3 -> {
                    bitArr = bitArr or 8
                    time = input.decodeLongElement(desc, 3)
                }
                4 -> {
                    bitArr = bitArr or 16
                    bidLow = input.decodeDoubleElement(desc, 4)
                }
                5 -> {
                    bitArr = bitArr or 32
                    bidHigh = input.decodeDoubleElement(desc, 5)
                }
                6 -> {
                    bitArr = bitArr or 64
                    askLow = input.decodeDoubleElement(desc, 6)
                }
                7 -> {
                    bitArr = bitArr or 128
                    askHigh = input.decodeDoubleElement(desc, 7)
                }
                8 -> {
                    // As in the Config serializer, volume sets its bit only after a successful
                    // read.
                    volume = input.decodeIntElement(desc, 8)
                    bitArr = bitArr or 256
                }
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        input.endStructure(desc)
        // Example: a quote with only symbol, bid and ask yields mask 1 + 2 + 4 = 7; all nine
        // elements give 511.
        return Quote(bitArr, symbol, bid, ask, time, bidLow, bidHigh, askLow, askHigh, volume)
    }
}
