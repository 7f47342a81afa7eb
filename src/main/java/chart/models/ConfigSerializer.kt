/*
 * Hand-written serializer for Config, shaped like plugin output: a descriptor names twelve
 * required elements by index, serialize hands the writing to Config.write between beginStructure
 * and endStructure, and deserialize reads elements in whatever order the decoder reports them.
 * Each element read sets one bit in a mask, and that mask is passed as the first constructor
 * argument ahead of the decoded values. The file annotations are what permit use of the internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor types.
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

internal object ConfigSerializer : GeneratedSerializer<Config> {
    /**
     * Element indices follow the addElement order, 0 to 11. The false flag marks each element as
     * not optional, and the count 12 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Config", this, 12).apply {
        addElement("account", false)
        addElement("currency", false)
        addElement("symbol", false)
        addElement("interval", false)
        addElement("intervals", false)
        addElement("locale", false)
        addElement("theme", false)
        addElement("colors", false)
        addElement("hmrIndicatorAvailable", false)
        addElement("isBidPriceSource", false)
        addElement("platform", false)
        addElement("accountType", false)
    }

    override fun childSerializers(): Array<KSerializer<*>>  {
        // Only entry 4 is taken from Config.childSerializers, through .value. The other entries
        // are built here, and their order must match the descriptor indices.
        val shorts = Config.childSerializers()
        return arrayOf(
            /* 0 account */ String.serializer(),
            /* 1 currency */ String.serializer(),
            /* 2 symbol */ String.serializer(),
            /* 3 interval */ String.serializer(),
            /* 4 intervals */ shorts[4].value,
            /* 5 locale */ String.serializer(),
            /* 6 theme */ String.serializer(),
            /* 7 colors */ Colors.serializer(),
            /* 8 hmrIndicatorAvailable */ Boolean.serializer(),
            /* 9 isBidPriceSource */ Boolean.serializer(),
            /* 10 platform */ String.serializer(),
            /* 11 accountType */ String.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: Config) {
        val desc: SerialDescriptor = descriptor
        val output = encoder.beginStructure(desc)
        // Which elements are written, and in what order, is decided by Config.write, not here.
        Config.write(value, output, desc)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): Config {
        val desc: SerialDescriptor = descriptor
        val input = decoder.beginStructure(desc)
        // This same array supplies the intervals serializer in branch 4, so it has to agree with
        // childSerializers above.
        val childSerializers = Config.childSerializers()

        var fieldIndex: Int
        // one bit per element that has been read
        var bitArr = 0
        // Booleans start false and the other fields start null, and they keep those values when an
        // element is absent. The mask records which elements were actually read.
        var hmrIndicatorAvailable = false
        var isBidPriceSource = false
        var reading = true
        var account: String? = null
        var currency: String? = null
        var symbol: String? = null
        var interval: String? = null
        var intervals: Map<*, *>? = null
        var locale: String? = null
        var theme: String? = null
        var colors: Colors? = null
        var platform: String? = null
        var accountType: String? = null
        while (reading) {
            // -1 is the decoder's done marker. Any index above 11 reaches the else branch and
            // fails with UnknownFieldException.
            fieldIndex = input.decodeElementIndex(desc)
            when (fieldIndex) {
                -1 -> {
                    reading = false
                    continue
                }
                0 -> {
                    bitArr = bitArr or 1
                    account = input.decodeStringElement(desc, 0)
                    continue
                }
                1 -> {
                    bitArr = bitArr or 2
                    currency = input.decodeStringElement(desc, 1)
                    continue
                }
                2 -> {
                    bitArr = bitArr or 4
                    symbol = input.decodeStringElement(desc, 2)
                    continue
                }
                3 -> {
                    bitArr = bitArr or 8
                    interval = input.decodeStringElement(desc, 3)
                    continue
                }
                4 -> {
                    bitArr = bitArr or 16
                    // The current intervals value is passed as the previous value, so a decoder
                    // that merges collections can extend it. The result is cast to Map<*, *>?, and
                    // any other type throws ClassCastException.
                    intervals = input.decodeSerializableElement(desc, 4, childSerializers[4].value, intervals) as Map<*, *>?
                    continue
                }
                5 -> {
                    bitArr = bitArr or 32
                    locale = input.decodeStringElement(desc, 5)
                    continue
                }
                6 -> {
                    bitArr = bitArr or 64
                    theme = input.decodeStringElement(desc, 6)
                    continue
                }
                7 -> {
                    bitArr = bitArr or 128
                    colors = input.decodeSerializableElement(desc, 7, Colors.serializer(), colors)
                    continue
                }
                8 -> {
                    // From here on the bit is set after decoding, so a read that throws leaves it
                    // clear, though the exception ends deserialization either way.
                    hmrIndicatorAvailable = input.decodeBooleanElement(desc, 8)
                    bitArr = bitArr or 256
                    continue
                }
                9 -> {
                    isBidPriceSource = input.decodeBooleanElement(desc, 9)
                    bitArr = bitArr or 512
                    continue
                }
                10 -> {
                    platform = input.decodeStringElement(desc, 10)
                    bitArr = bitArr or 1024
                    continue
                }
                11 -> {
                    accountType = input.decodeStringElement(desc, 11)
                    bitArr = bitArr or 2048
                    continue
                }
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        input.endStructure(desc)
        // Example: if only account, symbol and colors were read, the mask is 1 + 4 + 128 = 133;
        // with all twelve present it is 4095.
        return Config(bitArr, account, currency, symbol, interval, intervals, locale, theme, colors, hmrIndicatorAvailable, isBidPriceSource, platform, accountType)
    }
}
