/*
 * Holds a chart layout's content, id, name, resolution and symbol as a serializable request body;
 * the companion's write pushes each field into a composite encoder by element index.
 */
package app.model.chart

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class LayoutUpdateRequestBody(
    private val content: String,
    private val id: Int,
    private val name: String,
    private val resolution: String,
    private val symbol: String
) {
    companion object {

        /**
         * Indices 0 to 4 follow declaration order, so reordering properties requires renumbering
         * here.
         */
        fun write(self: LayoutUpdateRequestBody, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.content)
            output.encodeIntElement(serialDesc, 1, self.id)
            output.encodeStringElement(serialDesc, 2, self.name)
            output.encodeStringElement(serialDesc, 3, self.resolution)
            output.encodeStringElement(serialDesc, 4, self.symbol)
        }
    }
}
