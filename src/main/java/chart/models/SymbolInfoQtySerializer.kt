/*
 * Reads and writes Qty as a three-element structure of Double values named min, max and step.
 * serialize wraps Qty's companion writer in a single structure. deserialize collects the elements
 * in any order, marks each in a three-bit mask, and builds the Qty only once all three are
 * present. SymbolInfo's writer uses this serializer for its qty element.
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
object SymbolInfoQtySerializer : GeneratedSerializer<Qty> {

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.Instrument.SymbolInfo.Qty", this, 3).apply {
      addElement("min", false)
      addElement("max", false)
      addElement("step", false)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, value: Qty) {
    val compositeEncoder = encoder.beginStructure(descriptor)

    Qty.`write$Self`(value, compositeEncoder, descriptor)

    compositeEncoder.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      Double.serializer(),
      Double.serializer(),
      Double.serializer()
    )

  override fun deserialize(decoder: Decoder): Qty {
    val beginStructure = decoder.beginStructure(descriptor)

    // One bit per field that has been read
    var seen = 0

    var min = 0.0
    var max = 0.0
    var step = 0.0

    var execute = true
    while (execute) {
      // -1 ends the loop, a repeated index overwrites the earlier value, and any other index
      // throws UnknownFieldException.
      when (val o = beginStructure.decodeElementIndex(descriptor)) {
        -1 -> execute = false
        0 -> {
          min = beginStructure.decodeDoubleElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          max = beginStructure.decodeDoubleElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          step = beginStructure.decodeDoubleElement(descriptor, 2)
          seen = seen or 0x4
        }
        else -> throw UnknownFieldException(o)
      }
    }

    beginStructure.endStructure(descriptor)

    // All three fields are required
    if ((seen and 0x7) != 0x7) {
      throwMissingFieldException(seen, 0x7, descriptor)
    }

    return Qty(min, max, step)
  }
}
