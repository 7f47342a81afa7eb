/*
 * Holds the four string fields of a layout to send, plus a companion writeSelf that encodes them
 * element by element.
 */
package app.model.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
@SerialName("com.miralio.features.terminal.kmp.data.network.models.LayoutRequestBody")
data class LayoutRequestBody(
    val content: String,
    val name: String,
    val resolution: String,
    val symbol: String,
) {
    companion object {

        /**
         * The caller must already have opened output for serialDesc and must close it after this
         * returns.
         */
        fun writeSelf(self: LayoutRequestBody, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices follow declaration order (content 0, name 1, resolution 2, symbol 3), so
            // reordering properties would write values under the wrong names.
            output.encodeStringElement(serialDesc, 0, self.content)
            output.encodeStringElement(serialDesc, 1, self.name)
            output.encodeStringElement(serialDesc, 2, self.resolution)
            output.encodeStringElement(serialDesc, 3, self.symbol)
        }
    }
}
