package app.model.chart

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class LayoutRequestBody(
    val content: String,
    val name: String,
    val resolution: String,
    val symbol: String,
) {
    companion object {

        /**
         * Writes the four fields as strings. Indices 0 to 3 must match the element order of the
         * descriptor passed in.
         */
        fun writeSelf(self: LayoutRequestBody, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.content)
            output.encodeStringElement(serialDesc, 1, self.name)
            output.encodeStringElement(serialDesc, 2, self.resolution)
            output.encodeStringElement(serialDesc, 3, self.symbol)
        }
    }
}
