/*
 * Holds a list of orders and two visibility flags, and sends its serialization through
 * OrdersSerializer, which hands element writing back to write in the companion. write emits the
 * three elements in descriptor index order and takes the list serializer from the lazily filled
 * childSerializers array.
 */
package chart.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = OrdersSerializer::class)
internal data class Orders(
    private val orders: List<Order>,
    private val isPositionsVisible: Boolean,
    private val isPendingVisible: Boolean
) {
    companion object {
        /**
         * Slot 0 holds the list serializer, built on first use; slots 1 and 2 are null because the
         * Boolean elements are encoded directly. OrdersSerializer reads this same array, so its
         * slots must stay aligned with the descriptor indexes.
         */
        internal val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(OrderSerializer) }, null, null
        )

        internal fun write(self: Orders, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The cast is unchecked because the array uses a star projection, and it holds only
            // while slot 0 stays a serializer for a list of Order.
            @Suppress("UNCHECKED_CAST")
            output.encodeSerializableElement(
                serialDesc,
                0,
                childSerializers[0]!!.value as SerializationStrategy<List<Order>>,
                self.orders
            )
            output.encodeBooleanElement(serialDesc, 1, self.isPositionsVisible)
            output.encodeBooleanElement(serialDesc, 2, self.isPendingVisible)
        }
    }
}
