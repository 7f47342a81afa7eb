/*
 * Converts the Colors model, which has 21 String elements, to and from any kotlinx.serialization
 * format. init builds the descriptor, giving each element its name and index. serialize writes
 * each property at its index, and childSerializers reports a String serializer for each index.
 * deserialize reads elements back in any order while recording which ones appeared. It then passes
 * that mask, followed by the possibly null strings, to a Colors constructor.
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
public object ColorsSerializer : GeneratedSerializer<Colors> {
    override val descriptor: SerialDescriptor

    init {
        // The count 21 must equal the number of addElement calls that follow. Every element is
        // added with isOptional false, so none has a fallback value when decoding.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Colors", ColorsSerializer, 21)
        // Declaration order fixes indices 0 to 20, which deserialize, childSerializers and
        // serialize share. Adding or reordering an element means changing all four
        // together.
        serialDescriptor.addElement("backgroundColor", false)
        serialDescriptor.addElement("defaultBackgroundColor", false)
        serialDescriptor.addElement("greedColor", false)
        serialDescriptor.addElement("askColor", false)
        serialDescriptor.addElement("bidColor", false)
        serialDescriptor.addElement("textColor", false)
        serialDescriptor.addElement("textSecondaryColor", false)
        serialDescriptor.addElement("lineColor", false)
        serialDescriptor.addElement("lineUpColor", false)
        serialDescriptor.addElement("profitColor", false)
        serialDescriptor.addElement("lossColor", false)
        serialDescriptor.addElement("pendingColor", false)
        serialDescriptor.addElement("successColor", false)
        serialDescriptor.addElement("errorColor", false)
        serialDescriptor.addElement("infoColor", false)
        serialDescriptor.addElement("corporateColor", false)
        serialDescriptor.addElement("onCorporateColor", false)
        serialDescriptor.addElement("hmrColor", false)
        serialDescriptor.addElement("hmrLineColor", false)
        serialDescriptor.addElement("marketClosedColor", false)
        serialDescriptor.addElement("profitLossBorderColor", false)
        descriptor = serialDescriptor
    }

    /**
     * Like ProfitSerializer, and unlike the Candle and PriceAlert serializers, this method writes
     * each element itself instead of calling a writeSelf helper on the model. So the index used
     * for each property is visible only in this list.
     */
    override fun serialize(encoder: Encoder, value: Colors) {
        val desc = ColorsSerializer.descriptor
        val output = encoder.beginStructure(desc)
        // Each call pairs a property with the index its name received in init. Writing a property
        // under another index would make it decode into a different field.
        output.encodeStringElement(desc, 0, value.backgroundColor)
        output.encodeStringElement(desc, 1, value.defaultBackgroundColor)
        output.encodeStringElement(desc, 2, value.greedColor)
        output.encodeStringElement(desc, 3, value.askColor)
        output.encodeStringElement(desc, 4, value.bidColor)
        output.encodeStringElement(desc, 5, value.textColor)
        output.encodeStringElement(desc, 6, value.textSecondaryColor)
        output.encodeStringElement(desc, 7, value.lineColor)
        output.encodeStringElement(desc, 8, value.lineUpColor)
        output.encodeStringElement(desc, 9, value.profitColor)
        output.encodeStringElement(desc, 10, value.lossColor)
        output.encodeStringElement(desc, 11, value.pendingColor)
        output.encodeStringElement(desc, 12, value.successColor)
        output.encodeStringElement(desc, 13, value.errorColor)
        output.encodeStringElement(desc, 14, value.infoColor)
        output.encodeStringElement(desc, 15, value.corporateColor)
        output.encodeStringElement(desc, 16, value.onCorporateColor)
        output.encodeStringElement(desc, 17, value.hmrColor)
        output.encodeStringElement(desc, 18, value.hmrLineColor)
        output.encodeStringElement(desc, 19, value.marketClosedColor)
        output.encodeStringElement(desc, 20, value.profitLossBorderColor)
        // endStructure closes what beginStructure opened, and no element may be written after it.
        output.endStructure(desc)
    }

    /**
     * All 21 entries are String serializers, listed in descriptor order, so position n describes
     * element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val backgroundColor = String.serializer()
        val defaultBackgroundColor = String.serializer()
        val greedColor = String.serializer()
        val askColor = String.serializer()
        val bidColor = String.serializer()
        val textColor = String.serializer()
        val textSecondaryColor = String.serializer()
        val lineColor = String.serializer()
        val lineUpColor = String.serializer()
        val profitColor = String.serializer()
        val lossColor = String.serializer()
        val pendingColor = String.serializer()
        val successColor = String.serializer()
        val errorColor = String.serializer()
        val infoColor = String.serializer()
        val corporateColor = String.serializer()
        val onCorporateColor = String.serializer()
        val hmrColor = String.serializer()
        val hmrLineColor = String.serializer()
        val marketClosedColor = String.serializer()
        val profitLossBorderColor = String.serializer()
        return arrayOf<KSerializer<*>>(
            backgroundColor,
            defaultBackgroundColor,
            greedColor,
            askColor,
            bidColor,
            textColor,
            textSecondaryColor,
            lineColor,
            lineUpColor,
            profitColor,
            lossColor,
            pendingColor,
            successColor,
            errorColor,
            infoColor,
            corporateColor,
            onCorporateColor,
            hmrColor,
            hmrLineColor,
            marketClosedColor,
            profitLossBorderColor
        )
    }

    override fun deserialize(decoder: Decoder): Colors {
        val desc = ColorsSerializer.descriptor
        val input = decoder.beginStructure(desc)
        // One bit per decoded element; the model's constructor checks that all are present
        var seen = 0
        // Strings start as null, so an absent element reaches the constructor as null with its bit
        // clear.
        var backgroundColor: String? = null
        var defaultBackgroundColor: String? = null
        var greedColor: String? = null
        var askColor: String? = null
        var bidColor: String? = null
        var textColor: String? = null
        var textSecondaryColor: String? = null
        var lineColor: String? = null
        var lineUpColor: String? = null
        var profitColor: String? = null
        var lossColor: String? = null
        var pendingColor: String? = null
        var successColor: String? = null
        var errorColor: String? = null
        var infoColor: String? = null
        var corporateColor: String? = null
        var onCorporateColor: String? = null
        var hmrColor: String? = null
        var hmrLineColor: String? = null
        var marketClosedColor: String? = null
        var profitLossBorderColor: String? = null
        var reading = true
        while (reading) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements
            // remain, which ends the loop. Any other value outside 0 to 20 reaches else and raises
            // UnknownFieldException. Elements may arrive in any order, and a repeated one
            // overwrites the earlier string.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                // Element n sets bit n, that is 1 shl n. Index 0 sets 0b1, and index 5 sets
                // 0b100000 (32).
                0 -> {
                    backgroundColor = input.decodeStringElement(desc, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    defaultBackgroundColor = input.decodeStringElement(desc, 1)
                    seen = seen or 0b10
                }

                2 -> {
                    greedColor = input.decodeStringElement(desc, 2)
                    seen = seen or 0b100
                }

                3 -> {
                    askColor = input.decodeStringElement(desc, 3)
                    seen = seen or 0b1000
                }

                4 -> {
                    bidColor = input.decodeStringElement(desc, 4)
                    seen = seen or 0b10000
                }

                5 -> {
                    textColor = input.decodeStringElement(desc, 5)
                    seen = seen or 0b100000
                }

                6 -> {
                    textSecondaryColor = input.decodeStringElement(desc, 6)
                    seen = seen or 0b1000000
                }

                7 -> {
                    lineColor = input.decodeStringElement(desc, 7)
                    seen = seen or 0b10000000
                }

                8 -> {
                    lineUpColor = input.decodeStringElement(desc, 8)
                    seen = seen or 0b100000000
                }

                9 -> {
                    profitColor = input.decodeStringElement(desc, 9)
                    seen = seen or 0b1000000000
                }

                10 -> {
                    lossColor = input.decodeStringElement(desc, 10)
                    seen = seen or 0b10000000000
                }

                11 -> {
                    pendingColor = input.decodeStringElement(desc, 11)
                    seen = seen or 0b100000000000
                }

                12 -> {
                    successColor = input.decodeStringElement(desc, 12)
                    seen = seen or 0b1000000000000
                }

                13 -> {
                    errorColor = input.decodeStringElement(desc, 13)
                    seen = seen or 0b10000000000000
                }

                14 -> {
                    infoColor = input.decodeStringElement(desc, 14)
                    seen = seen or 0b100000000000000
                }

                15 -> {
                    corporateColor = input.decodeStringElement(desc, 15)
                    seen = seen or 0b1000000000000000
                }

                16 -> {
                    onCorporateColor = input.decodeStringElement(desc, 16)
                    seen = seen or 0b10000000000000000
                }

                17 -> {
                    hmrColor = input.decodeStringElement(desc, 17)
                    seen = seen or 0b100000000000000000
                }

                18 -> {
                    hmrLineColor = input.decodeStringElement(desc, 18)
                    seen = seen or 0b1000000000000000000
                }

                19 -> {
                    marketClosedColor = input.decodeStringElement(desc, 19)
                    seen = seen or 0b10000000000000000000
                }

                // Index 20 sets the highest bit, 1 shl 20 = 1048576, so a fully read structure
                // gives seen = 2097151, which is 21 ones in binary.
                20 -> {
                    profitLossBorderColor = input.decodeStringElement(desc, 20)
                    seen = seen or 0b100000000000000000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop exits on -1. An exception inside the loop leaves
        // the structure unfinished.
        input.endStructure(desc)
        // After seen, the arguments follow index order. For example, input lacking only
        // profitLossBorderColor arrives here with bit 20 clear (seen = 1048575) and that argument
        // null.
        return Colors(seen, backgroundColor, defaultBackgroundColor, greedColor, askColor, bidColor, textColor, textSecondaryColor, lineColor, lineUpColor, profitColor, lossColor, pendingColor, successColor, errorColor, infoColor, corporateColor, onCorporateColor, hmrColor, hmrLineColor, marketClosedColor, profitLossBorderColor)
    }
}
