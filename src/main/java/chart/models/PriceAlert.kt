/*
 * Defines the PriceAlert model, its writeSelf encoding helper and the constructor
 * PriceAlertSerializer calls after decoding. All three share the element indices 0 id, 1
 * isSelected and 2 price.
 */
package chart.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The presence check runs inside also, before the !! on id, so a missing element raises a
 * field-missing error instead of a null pointer error. For example, seen = 5 gives 5 and 7 = 5,
 * not 7, so it throws.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = PriceAlertSerializer::class)
data class PriceAlert(
    val id: String,
    val isSelected: Boolean,
    val price: Double
) {
    // Used after decoding: seen must have the bits of all three elements set
    constructor(seen: Int, id: String?, isSelected: Boolean, price: Double) : this(
        id.also { if (7 != (seen and 7)) throwMissingFieldException(seen, 7, PriceAlertSerializer.descriptor) }!!,
        isSelected,
        price
    )

    companion object {
        // The caller opens the structure before this call and closes it afterwards.
        @JvmStatic
        fun writeSelf(self: PriceAlert, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeBooleanElement(serialDesc, 1, self.isSelected)
            output.encodeDoubleElement(serialDesc, 2, self.price)
        }
    }
}
