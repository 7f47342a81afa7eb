/*
 * Holds one forecast record: an id, three resistance levels, three support levels and a pivot,
 * each paired with a label string, plus an enabled flag, a price, an integer opinion and a Long
 * time. SignalsForecastSerializer opens a structure, calls the companion's writer to emit every
 * property as a numbered element, and then closes the structure.
 */
package chart.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = SignalsForecastSerializer::class)
data class SignalsForecast(
  val id: Int,
  
  val resistance1: Double,
  val labelResistance1: String,
  
  val resistance2: Double,
  val labelResistance2: String,
  
  val resistance3: Double,
  val labelResistance3: String,
  
  val support1: Double,
  val labelSupport1: String,
  
  val support2: Double,
  val labelSupport2: String,
  
  val support3: Double,
  val labelSupport3: String,
  
  val pivot: Double,
  val labelPivot: String,
  
  val isEnabled: Boolean,
  val price: Double,
  val opinion: Int,
  val time: Long
) {
  companion object {
    /**
     * Writes all 19 properties, none skipped, as elements 0 through 18. Each index must equal the
     * position of the same name in SignalsForecastSerializer's descriptor and childSerializers,
     * because formats take the key and the element type from that position.
     */
    fun `write$Self`(self: SignalsForecast, output: CompositeEncoder, serialDesc: SerialDescriptor) {
      output.encodeIntElement(serialDesc, 0, self.id)

      output.encodeDoubleElement(serialDesc, 1, self.resistance1)
      output.encodeStringElement(serialDesc, 2, self.labelResistance1)

      output.encodeDoubleElement(serialDesc, 3, self.resistance2)
      output.encodeStringElement(serialDesc, 4, self.labelResistance2)

      output.encodeDoubleElement(serialDesc, 5, self.resistance3)
      output.encodeStringElement(serialDesc, 6, self.labelResistance3)

      output.encodeDoubleElement(serialDesc, 7, self.support1)
      output.encodeStringElement(serialDesc, 8, self.labelSupport1)

      output.encodeDoubleElement(serialDesc, 9, self.support2)
      output.encodeStringElement(serialDesc, 10, self.labelSupport2)

      output.encodeDoubleElement(serialDesc, 11, self.support3)
      output.encodeStringElement(serialDesc, 12, self.labelSupport3)

      output.encodeDoubleElement(serialDesc, 13, self.pivot)
      output.encodeStringElement(serialDesc, 14, self.labelPivot)
      
      output.encodeBooleanElement(serialDesc, 15, self.isEnabled)
      output.encodeDoubleElement(serialDesc, 16, self.price)
      output.encodeIntElement(serialDesc, 17, self.opinion)

      output.encodeLongElement(serialDesc, 18, self.time)
    }
  }
}
