/*
 * Holds one chart layout record with five required fields and an optional content string. The
 * companion writes the fields to an open structure encoder at element indices 0 to 5, and it can
 * make a copy of a record with content cleared.
 */
package app.model.chart

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class LayoutResponse(
    val id: Int,
    val name: String,
    val resolution: String,
    val symbol: String,
    val timestamp: Long,
    val content: String? = null
) {
    companion object {

        /**
         * Must run between beginStructure and endStructure, as LayoutResponseSerializer.serialize
         * does, and each index must match that serializer's descriptor order.
         */
        fun writeSelf(self: LayoutResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeIntElement(serialDesc, 0, self.id)
            output.encodeStringElement(serialDesc, 1, self.name)
            output.encodeStringElement(serialDesc, 2, self.resolution)
            output.encodeStringElement(serialDesc, 3, self.symbol)
            output.encodeLongElement(serialDesc, 4, self.timestamp)
            // Content is written only when it is non-null or the format asks for default values,
            // so a null content is usually left out and decoding falls back to its null default.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.content != null)
                output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.content)
        }

        /**
         * Builds a new record with the first five fields copied and content set to null; item
         * itself is left unchanged.
         */
        fun withoutContent(item: LayoutResponse): LayoutResponse = LayoutResponse(
            id = item.id,
            name = item.name,
            resolution = item.resolution,
            symbol = item.symbol,
            timestamp = item.timestamp,
            content = null
        )
    }
}
