/*
 * Holds a quantity triple, three Double values and a description for one symbol, and writes them
 * as elements 0 to 4 through the companion's writer.
 */
package chart.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = SymbolInfoSerializer::class)
data class SymbolInfo(
  val qty: Qty,
  val pipValue: Double,
  val pipSize: Double,
  val minTick: Double,
  val description: String = ""
) {
  companion object {
    /**
     * The nested qty is written through SymbolInfoQtySerializer as element 0. Description is
     * always written, even when it still holds its constructor default.
     */
    fun `write$Self`(self: SymbolInfo, output: CompositeEncoder, serialDesc: SerialDescriptor) {
      output.encodeSerializableElement(serialDesc, 0, SymbolInfoQtySerializer, self.qty)
      output.encodeDoubleElement(serialDesc, 1, self.pipValue)
      output.encodeDoubleElement(serialDesc, 2, self.pipSize)
      output.encodeDoubleElement(serialDesc, 3, self.minTick)
      output.encodeStringElement(serialDesc, 4, self.description)
    }
  }
}
