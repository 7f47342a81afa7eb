/*
 * Reads and writes an Instrument as a structure of fourteen named elements in a fixed index order.
 * Encoding opens a structure and hands the element writes to Instrument.write. Decoding loops over
 * element indices, stores each value in a nullable local and sets one bit per element, then checks
 * that all fourteen bits are set before building the Instrument. Serialized names such as
 * pricescale and description differ from the constructor's priceScale and desc, so deserialize
 * maps between them.
 */
package chart.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("WebUrlsInspection")
@OptIn(InternalSerializationApi::class)
object InstrumentSerializer : GeneratedSerializer<Instrument> {
    /**
     * Each addElement call's position, 0 to 13, is that element's index. The when branches in
     * deserialize, the bits of seen and the slots in childSerializers all depend on this order.
     * Every element is added as non-optional, so each must appear in the input.
     */
    override val descriptor: SerialDescriptor = run {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Instrument", this, 14)
        serialDescriptor.addElement("name", false)
        serialDescriptor.addElement("description", false)
        serialDescriptor.addElement("type", false)
        serialDescriptor.addElement("session", false)
        serialDescriptor.addElement("timezone", false)
        serialDescriptor.addElement("ticker", false)
        serialDescriptor.addElement("minmov", false)
        serialDescriptor.addElement("pricescale", false)
        serialDescriptor.addElement("has_intraday", false)
        serialDescriptor.addElement("has_weekly_and_monthly", false)
        serialDescriptor.addElement("volume_precision", false)
        serialDescriptor.addElement("data_status", false)
        serialDescriptor.addElement("supported_resolutions", false)
        serialDescriptor.addElement("symbol_info", false)
        serialDescriptor
    }

    /**
     * Structure begin, the element writes done by Instrument.write, and structure end must run in
     * this order on the same output so that the encoder closes what it opened.
     */
    override fun serialize(encoder: Encoder, value: Instrument) {
        val output = encoder.beginStructure(descriptor)
        Instrument.write(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Instrument {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // The serializer for element 12 is read from this lazily held array rather than built
        // here, and only that slot is used.
        val lazySerializers = Instrument.getChildSerializers()
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var session: String? = null
        var timezone: String? = null
        var ticker: String? = null
        var minmov: Int? = null
        var pricescale: Long? = null
        var hasIntraday: Boolean? = null
        var hasWeeklyAndMonthly: Boolean? = null
        var volumePrecision: Int? = null
        var dataStatus: String? = null
        var supportedResolutions: List<String>? = null
        var symbolInfo: SymbolInfo? = null
        var done = false
        // Bit i of seen is set once element i has been read.
        var seen = 0
        // The loop ends when decodeElementIndex returns -1, the library's end-of-structure value.
        // Elements may arrive in any order, and a repeated primitive element replaces the value
        // read before it.
        while (!done) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    done = true
                }

                0 -> {
                    name = input.decodeStringElement(descriptor, index)
                    seen = seen or 1
                }

                1 -> {
                    description = input.decodeStringElement(descriptor, index)
                    seen = seen or 2
                }

                2 -> {
                    type = input.decodeStringElement(descriptor, index)
                    seen = seen or 4
                }

                3 -> {
                    session = input.decodeStringElement(descriptor, index)
                    seen = seen or 8
                }

                4 -> {
                    timezone = input.decodeStringElement(descriptor, index)
                    seen = seen or 16
                }

                5 -> {
                    ticker = input.decodeStringElement(descriptor, index)
                    seen = seen or 32
                }

                6 -> {
                    minmov = input.decodeIntElement(descriptor, index)
                    seen = seen or 64
                }

                7 -> {
                    pricescale = input.decodeLongElement(descriptor, index)
                    seen = seen or 128
                }

                8 -> {
                    hasIntraday = input.decodeBooleanElement(descriptor, index)
                    seen = seen or 256
                }

                9 -> {
                    hasWeeklyAndMonthly = input.decodeBooleanElement(descriptor, index)
                    seen = seen or 512
                }

                10 -> {
                    volumePrecision = input.decodeIntElement(descriptor, index)
                    seen = seen or 1024
                }

                11 -> {
                    dataStatus = input.decodeStringElement(descriptor, index)
                    seen = seen or 2048
                }

                12 -> {
                    // The earlier value is passed in, so a repeated element reaches the decoder
                    // with what was read before. The unchecked cast holds only while slot 12 of
                    // the lazy array serializes a List of String.
                    @Suppress("UNCHECKED_CAST")
                    supportedResolutions = input.decodeSerializableElement(
                        descriptor,
                        index,
                        lazySerializers[index].value as KSerializer<List<String>>,
                        supportedResolutions
                    )
                    seen = seen or 4096
                }

                13 -> {
                    // An explicit null leaves symbolInfo null but still sets its bit, so a null
                    // symbol_info passes the presence check while a missing key does not.
                    symbolInfo =
                        input.decodeNullableSerializableElement(descriptor, index, SymbolInfoSerializer, symbolInfo)
                    seen = seen or 8192
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x3fff has the low fourteen bits set, one per element. If symbol_info never appears,
        // seen is 0x1fff, and 0x1fff and 0x3fff gives 0x1fff, not 0x3fff. The missing-field
        // exception is then thrown with the mask of what was seen.
        if (seen and 0x3fff != 0x3fff) {
            throwMissingFieldException(seen, 0x3fff, descriptor)
        }
        // The mask check has proven that every element was read, so these casts get decoded
        // values. symbolInfo is passed without a cast because null is a legal value for it.
        return Instrument(
            name = name as String,
            desc = description as String,
            type = type as String,
            session = session as String,
            timezone = timezone as String,
            ticker = ticker as String,
            minmov = minmov as Int,
            priceScale = pricescale as Long,
            hasIntraday = hasIntraday as Boolean,
            hasWeeklyAndMonthly = hasWeeklyAndMonthly as Boolean,
            volumePrecision = volumePrecision as Int,
            dataStatus = dataStatus as String,
            supportedResolutions = supportedResolutions as List<String>,
            symbolInfo = symbolInfo
        )
    }

    /**
     * The slots follow the descriptor indices: 0 to 5 and 11 are String, 6 and 10 are Int, 7 is
     * Long and 8 and 9 are Boolean. Slot 12 comes from the lazy array and slot 13 is a nullable
     * SymbolInfo serializer. requireNoNulls throws if any slot was left unfilled.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Instrument.getChildSerializers()
        val serializers = arrayOfNulls<KSerializer<*>>(14)
        val stringSerializer = String.serializer()
        serializers[0] = stringSerializer
        serializers[1] = stringSerializer
        serializers[2] = stringSerializer
        serializers[3] = stringSerializer
        serializers[4] = stringSerializer
        serializers[5] = stringSerializer
        val intSerializer = Int.serializer()
        serializers[6] = intSerializer
        serializers[7] = Long.serializer()
        val booleanSerializer = Boolean.serializer()
        serializers[8] = booleanSerializer
        serializers[9] = booleanSerializer
        serializers[10] = intSerializer
        serializers[11] = stringSerializer
        serializers[12] = lazySerializers[12].value
        serializers[13] = SymbolInfoSerializer.nullable
        return serializers.requireNoNulls()
    }

    /**
     * Instrument has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
