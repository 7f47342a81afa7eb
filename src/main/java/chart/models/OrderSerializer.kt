/*
 * Converts Order to and from any kotlinx.serialization format by mapping its 19 properties to
 * numbered elements. The descriptor fixes each element's index and wire name, childSerializers
 * gives the primitive serializer for each index, and deserialize and serialize use those same
 * indices. Decoding records each element it sees in a bit mask and refuses to build an Order
 * unless all 19 arrived. Encoding always writes all 19 in index order.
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

/**
 * The opt-in is required because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException belong to the library's internal API.
 */
@OptIn(InternalSerializationApi::class)
public object OrderSerializer : GeneratedSerializer<Order> {
    /**
     * Element index i here must line up with position i in childSerializers and with the index
     * used in deserialize and serialize. Reordering one without the others would put values into
     * the wrong properties. Passing this serializer lets the descriptor take each element's
     * descriptor from childSerializers.
     */
    override val descriptor: SerialDescriptor = object :
            PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Order", this, 19) {
                init {
                    // The false flag marks every element as required. Names such as margin_rate
                    // repeat the snake_case @SerialName keys declared on Order, so formats like
                    // JSON read and write those keys.
                    addElement("ticket", false)
                    addElement("type", false)
                    addElement("price", false)
                    addElement("volume", false)
                    addElement("symbol", false)
                    addElement("sl", false)
                    addElement("tp", false)
                    addElement("comment", false)
                    addElement("commission", false)
                    addElement("swap", false)
                    addElement("profit", false)
                    addElement("state", false)
                    addElement("margin_rate", false)
                    addElement("open_price", false)
                    addElement("close_price", false)
                    addElement("open_time", false)
                    addElement("close_time", false)
                    addElement("show_profit", false)
                    addElement("selected", false)
                }
            }

    /**
     * Order has no generic parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Lists primitive serializers in descriptor order. For example, index 0 is Long for ticket,
     * index 4 is String for symbol, and indices 17 and 18 are Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            String.serializer(),
            Double.serializer(),
            Double.serializer(),
            String.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Int.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            Long.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them. Each one is stored into a local,
     * and bit 1 shl index is set in seenFields.
     */
    override fun deserialize(decoder: Decoder): Order {
        val serialDesc = descriptor
        val inputSource = decoder.beginStructure(serialDesc)
        // These zero and false starting values are only placeholders. The mask check below throws
        // before any unread one can reach an Order.
        var ticket: Long = 0L
        var type: Int = 0
        var price: Double = 0.0
        var volume: Double = 0.0
        // Kept nullable because a string has no zero value. The !! below is reached only after the
        // mask proves bit 0x10 (and 0x80 for comment) was set.
        var symbol: String? = null
        var sl: Double = 0.0
        var tp: Double = 0.0
        var comment: String? = null
        var commission: Double = 0.0
        var swap: Double = 0.0
        var profit: Double = 0.0
        var state: Int = 0
        var marginRate: Double = 0.0
        var openPrice: Double = 0.0
        var closePrice: Double = 0.0
        var openTime: Long = 0L
        var closeTime: Long = 0L
        var showProfit: Boolean = false
        var selected: Boolean = false

        var running = true
        // Bit i records that element i was decoded. A repeated key overwrites the local and sets
        // the same bit again, so the last value wins.
        var seenFields = 0
        while (running) {
            // -1 is the decoder's signal that the structure has no more elements.
            when (val index = inputSource.decodeElementIndex(serialDesc)) {
                -1 -> running = false
                0 -> {
                    ticket = inputSource.decodeLongElement(serialDesc, 0)
                    // Each case ORs in 1 shl index. For example, index 12 sets 0x1000 and index 18
                    // sets 0x40000.
                    seenFields = seenFields or 0x1
                }

                1 -> {
                    type = inputSource.decodeIntElement(serialDesc, 1)
                    seenFields = seenFields or 0x2
                }

                2 -> {
                    price = inputSource.decodeDoubleElement(serialDesc, 2)
                    seenFields = seenFields or 0x4
                }

                3 -> {
                    volume = inputSource.decodeDoubleElement(serialDesc, 3)
                    seenFields = seenFields or 0x8
                }

                4 -> {
                    symbol = inputSource.decodeStringElement(serialDesc, 4)
                    seenFields = seenFields or 0x10
                }

                5 -> {
                    sl = inputSource.decodeDoubleElement(serialDesc, 5)
                    seenFields = seenFields or 0x20
                }

                6 -> {
                    tp = inputSource.decodeDoubleElement(serialDesc, 6)
                    seenFields = seenFields or 0x40
                }

                7 -> {
                    comment = inputSource.decodeStringElement(serialDesc, 7)
                    seenFields = seenFields or 0x80
                }

                8 -> {
                    commission = inputSource.decodeDoubleElement(serialDesc, 8)
                    seenFields = seenFields or 0x100
                }

                9 -> {
                    swap = inputSource.decodeDoubleElement(serialDesc, 9)
                    seenFields = seenFields or 0x200
                }

                10 -> {
                    profit = inputSource.decodeDoubleElement(serialDesc, 10)
                    seenFields = seenFields or 0x400
                }

                11 -> {
                    state = inputSource.decodeIntElement(serialDesc, 11)
                    seenFields = seenFields or 0x800
                }

                12 -> {
                    marginRate = inputSource.decodeDoubleElement(serialDesc, 12)
                    seenFields = seenFields or 0x1000
                }

                13 -> {
                    openPrice = inputSource.decodeDoubleElement(serialDesc, 13)
                    seenFields = seenFields or 0x2000
                }

                14 -> {
                    closePrice = inputSource.decodeDoubleElement(serialDesc, 14)
                    seenFields = seenFields or 0x4000
                }

                15 -> {
                    openTime = inputSource.decodeLongElement(serialDesc, 15)
                    seenFields = seenFields or 0x8000
                }

                16 -> {
                    closeTime = inputSource.decodeLongElement(serialDesc, 16)
                    seenFields = seenFields or 0x10000
                }

                17 -> {
                    showProfit = inputSource.decodeBooleanElement(serialDesc, 17)
                    seenFields = seenFields or 0x20000
                }

                // Any index outside 0..18 other than -1 ends decoding with UnknownFieldException
                // from the else branch.
                18 -> {
                    selected = inputSource.decodeBooleanElement(serialDesc, 18)
                    seenFields = seenFields or 0x40000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the required-field check, so the input structure is closed even
        // when that check then throws.
        inputSource.endStructure(serialDesc)
        // All 19 fields are required
        if (seenFields and 0x7ffff != 0x7ffff) {
            // 0x7ffff is 19 one bits (2^19 − 1 = 524287). If only selected is missing, seenFields
            // is 0x3ffff and the masked value differs. This throws a MissingFieldException naming
            // the absent elements from the descriptor.
            throwMissingFieldException(seenFields, 0x7ffff, serialDesc)
        }
        // Arguments follow Order's constructor order, which matches the element indices 0 to 18.
        return Order(
            ticket,
            type,
            price,
            volume,
            symbol!!,
            sl,
            tp,
            comment!!,
            commission,
            swap,
            profit,
            state,
            marginRate,
            openPrice,
            closePrice,
            openTime,
            closeTime,
            showProfit,
            selected
        )
    }

    /**
     * Writes every element unconditionally in index order 0 to 18, so the output always carries
     * all 19 keys that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: Order) {
        val serialDesc = descriptor
        val outputSource = encoder.beginStructure(serialDesc)
        // Each encode call must pass the same index as the descriptor entry holding that
        // property's name; otherwise the value is written under the wrong key.
        outputSource.encodeLongElement(serialDesc, 0, value.ticket)
        outputSource.encodeIntElement(serialDesc, 1, value.type)
        outputSource.encodeDoubleElement(serialDesc, 2, value.price)
        outputSource.encodeDoubleElement(serialDesc, 3, value.volume)
        outputSource.encodeStringElement(serialDesc, 4, value.symbol)
        outputSource.encodeDoubleElement(serialDesc, 5, value.sl)
        outputSource.encodeDoubleElement(serialDesc, 6, value.tp)
        outputSource.encodeStringElement(serialDesc, 7, value.comment)
        outputSource.encodeDoubleElement(serialDesc, 8, value.commission)
        outputSource.encodeDoubleElement(serialDesc, 9, value.swap)
        outputSource.encodeDoubleElement(serialDesc, 10, value.profit)
        outputSource.encodeIntElement(serialDesc, 11, value.state)
        outputSource.encodeDoubleElement(serialDesc, 12, value.marginRate)
        outputSource.encodeDoubleElement(serialDesc, 13, value.openPrice)
        outputSource.encodeDoubleElement(serialDesc, 14, value.closePrice)
        outputSource.encodeLongElement(serialDesc, 15, value.openTime)
        outputSource.encodeLongElement(serialDesc, 16, value.closeTime)
        outputSource.encodeBooleanElement(serialDesc, 17, value.showProfit)
        outputSource.encodeBooleanElement(serialDesc, 18, value.selected)
        // This must follow the last element so the encoder can finish the composite value.
        outputSource.endStructure(serialDesc)
    }
}
