/*
 * Maps Orders to and from a three-element structure keyed orders, is_positions_visible and
 * is_pending_visible. deserialize loops over whatever element indexes the decoder reports, in any
 * order, and records each one in a bit mask. After endStructure it requires all three bits before
 * it builds Orders. serialize opens the structure and hands the writing to Orders.write, so both
 * directions share the companion's childSerializers array and the descriptor's index order.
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

@OptIn(InternalSerializationApi::class)
internal object OrdersSerializer : GeneratedSerializer<Orders> {

    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor(
            "com.miralio.features.chartweb.impl.chart.models.Orders",
            this,
            3
        )
        descriptor.addElement("orders", false)
        descriptor.addElement("is_positions_visible", false)
        descriptor.addElement("is_pending_visible", false)
        descriptor
    }

    /**
     * Orders has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Reuses the lazy list serializer from Orders instead of building a second one; the non-null
     * assertion throws if slot 0 is ever null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Orders.childSerializers
        return arrayOf(lazySerializers[0]!!.value, Boolean.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): Orders {
        val localDescriptor = descriptor
        val localInput = decoder.beginStructure(localDescriptor)
        val serializers = Orders.childSerializers
        var running = true
        // Bit n is set when element n is decoded; for example, reading orders and
        // is_pending_visible but not is_positions_visible leaves 0x5, which fails the 0x7 check
        // below.
        var seenMask = 0
        var orders: List<Order>? = null
        // These false starting values never reach the result unless their bit is set, because a
        // missing field fails the mask check.
        var isPositionsVisible = false
        var isPendingVisible = false
        while (running) {
            val index = localInput.decodeElementIndex(localDescriptor)
            // -1 means the decoder has no more elements; any index outside 0..2 throws
            // UnknownFieldException.
            when (index) {
                -1 -> running = false
                0 -> {
                    // Passes the list decoded so far as the previous value, which the decoder may
                    // use if the key repeats; on first sight it is null.
                    @Suppress("UNCHECKED_CAST")
                    orders = localInput.decodeSerializableElement(
                        localDescriptor,
                        0,
                        serializers[0]!!.value as KSerializer<List<Order>>,
                        orders
                    )
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    isPositionsVisible = localInput.decodeBooleanElement(localDescriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    isPendingVisible = localInput.decodeBooleanElement(localDescriptor, 2)
                    seenMask = seenMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        localInput.endStructure(localDescriptor)
        // All three fields are required.
        if (0x7 != (seenMask and 0x7)) {
            throwMissingFieldException(seenMask, 0x7, descriptor)
        }
        // The cast holds because the mask check guarantees that orders was assigned from the list
        // serializer.
        return Orders(
            orders as List<Order>,
            isPositionsVisible,
            isPendingVisible
        )
    }

    /**
     * Orders keeps its fields private, so the elements are written by its companion's write, which
     * can read them.
     */
    override fun serialize(encoder: Encoder, value: Orders) {
        val localDescriptor = descriptor
        val localInput = encoder.beginStructure(localDescriptor)
        Orders.write(
            value,
            localInput,
            localDescriptor
        )
        localInput.endStructure(localDescriptor)
    }
}
