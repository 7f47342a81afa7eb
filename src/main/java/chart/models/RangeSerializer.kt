/*
 * Reads and writes a Range2 as a two-element structure of Long start and end, both of them
 * required. Encoding wraps Range2.writeSelf between structure begin and end. Decoding loops over
 * element indices and records each read as a bit in seen. It fails unless both bits are set before
 * it builds the Range2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
object RangeSerializer : GeneratedSerializer<Range2> {
    override val descriptor: SerialDescriptor = run {
        // Index 0 is start and index 1 is end. Deserialize, the seen bits and childSerializers all
        // depend on this order.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Range", this, 2)
        serialDescriptor.addElement("start", false)
        serialDescriptor.addElement("end", false)
        serialDescriptor
    }

    override fun serialize(encoder: Encoder, value: Range2) {
        val output = encoder.beginStructure(descriptor)
        Range2.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Range2 {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var readSelf = false
        var start: Long? = null
        var end: Long? = null
        // Bit i of seen is set once element i has been read.
        var seen = 0
        // An index of -1 ends the loop, and any index other than 0 or 1 throws
        // UnknownFieldException. A repeated element overwrites the earlier value.
        while (!readSelf) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readSelf = true
                }

                0 -> {
                    start = input.decodeLongElement(descriptor, index)
                    seen = seen or 1
                }

                1 -> {
                    end = input.decodeLongElement(descriptor, index)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // With only start present, seen is 1, and 1 and 0x3 gives 1, not 3, so the exception is
        // thrown. With both elements present, seen is 3 and decoding goes on.
        if (seen and 0x3 != 0x3) {
            throwMissingFieldException(seen, 0x3, descriptor)
        }
        return Range2(
            start as Long,
            end as Long
        )
    }

    /**
     * Both slots use the same Long serializer, in descriptor order. requireNoNulls throws if
     * either slot were left empty.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = arrayOfNulls<KSerializer<*>>(2)
        val longSerializer = Long.serializer()
        serializers[0] = longSerializer
        serializers[1] = longSerializer
        return serializers.requireNoNulls()
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
