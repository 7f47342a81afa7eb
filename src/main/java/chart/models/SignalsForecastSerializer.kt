/*
 * Converts SignalsForecast to and from any kotlinx.serialization format using a fixed 19-element
 * layout. The descriptor names the elements and fixes their order, and childSerializers gives the
 * type at each position. serialize hands the writing to SignalsForecast's companion inside a
 * single structure. deserialize reads elements in whatever order the decoder yields them, records
 * each arrival in a bitmask, and builds the object only after every element has been seen.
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
object SignalsForecastSerializer : GeneratedSerializer<SignalsForecast> {

  /**
   * Element names become keys in keyed formats such as JSON. The false argument marks each element
   * as not optional, so none may be left out when decoding. The count 19 must match the number of
   * addElement calls.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.miralio.features.chartweb.impl.chart.models.SignalsForecast", this, 19).apply {
      addElement("id", false)
      addElement("resistance1", false)
      addElement("labelResistance1", false)
      addElement("resistance2", false)
      addElement("labelResistance2", false)
      addElement("resistance3", false)
      addElement("labelResistance3", false)
      addElement("support1", false)
      addElement("labelSupport1", false)
      addElement("support2", false)
      addElement("labelSupport2", false)
      addElement("support3", false)
      addElement("labelSupport3", false)
      addElement("pivot", false)
      addElement("labelPivot", false)
      addElement("isEnabled", false)
      addElement("price", false)
      addElement("opinion", false)
      addElement("time", false)
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, value: SignalsForecast) {
    // The writes must sit between beginStructure and endStructure, which open the object here and
    // close it after all 19 elements.
    val compositeEncoder = encoder.beginStructure(descriptor)

    SignalsForecast.`write$Self`(value, compositeEncoder, descriptor)

    compositeEncoder.endStructure(descriptor)
  }

  /**
   * The descriptor is built with this serializer and takes each element's type from this array by
   * position. Entry i must therefore match the type written and read at index i; for example,
   * entry 15 is Boolean, matching isEnabled.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      Int.serializer(),
      Double.serializer(),
      String.serializer(),
      Double.serializer(),
      String.serializer(),
      Double.serializer(),
      String.serializer(),
      Double.serializer(),
      String.serializer(),
      Double.serializer(),
      String.serializer(),
      Double.serializer(),
      String.serializer(),
      Double.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Double.serializer(),
      Int.serializer(),
      Long.serializer()
    )

  override fun deserialize(decoder: Decoder): SignalsForecast {
    val beginStructure = decoder.beginStructure(descriptor)

    // One bit per field that has been read
    var seen = 0

    // These starting values are placeholders only: the missing-field check below prevents any
    // result from being built unless every one has been replaced by a decoded value.
    var id = 0
    var resistance1 = 0.0
    var labelResistance1 = ""
    var resistance2 = 0.0
    var labelResistance2 = ""
    var resistance3 = 0.0
    var labelResistance3 = ""
    var support1 = 0.0
    var labelSupport1 = ""
    var support2 = 0.0
    var labelSupport2 = ""
    var support3 = 0.0
    var labelSupport3 = ""
    var pivot = 0.0
    var labelPivot = ""
    var isEnabled = false
    var price = 0.0
    var opinion = 0
    var time = 0L

    var execute = true
    while (execute) {
      // decodeElementIndex returns indices in input order, so fields may arrive shuffled, and -1
      // means the structure is finished. If an index arrives twice, the later value replaces the
      // earlier one and its bit is simply set again.
      when (val o = beginStructure.decodeElementIndex(descriptor)) {
        -1 -> execute = false
        0 -> {
          id = beginStructure.decodeIntElement(descriptor, 0)
          // Element n sets bit n, so 0x1 stands for element 0 and 0x40000 (1 shl 18) for element
          // 18.
          seen = seen or 0x1
        }
        1 -> {
          resistance1 = beginStructure.decodeDoubleElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          labelResistance1 = beginStructure.decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          resistance2 = beginStructure.decodeDoubleElement(descriptor, 3)
          seen = seen or 0x8
        }
        4 -> {
          labelResistance2 = beginStructure.decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }
        5 -> {
          resistance3 = beginStructure.decodeDoubleElement(descriptor, 5)
          seen = seen or 0x20
        }
        6 -> {
          labelResistance3 = beginStructure.decodeStringElement(descriptor, 6)
          seen = seen or 0x40
        }
        7 -> {
          support1 = beginStructure.decodeDoubleElement(descriptor, 7)
          seen = seen or 0x80
        }
        8 -> {
          labelSupport1 = beginStructure.decodeStringElement(descriptor, 8)
          seen = seen or 0x100
        }
        9 -> {
          support2 = beginStructure.decodeDoubleElement(descriptor, 9)
          seen = seen or 0x200
        }
        10 -> {
          labelSupport2 = beginStructure.decodeStringElement(descriptor, 10)
          seen = seen or 0x400
        }
        11 -> {
          support3 = beginStructure.decodeDoubleElement(descriptor, 11)
          seen = seen or 0x800
        }
        12 -> {
          labelSupport3 = beginStructure.decodeStringElement(descriptor, 12)
          seen = seen or 0x1000
        }
        13 -> {
          pivot = beginStructure.decodeDoubleElement(descriptor, 13)
          seen = seen or 0x2000
        }
        14 -> {
          labelPivot = beginStructure.decodeStringElement(descriptor, 14)
          seen = seen or 0x4000
        }
        15 -> {
          isEnabled = beginStructure.decodeBooleanElement(descriptor, 15)
          seen = seen or 0x8000
        }
        16 -> {
          price = beginStructure.decodeDoubleElement(descriptor, 16)
          seen = seen or 0x10000
        }
        17 -> {
          opinion = beginStructure.decodeIntElement(descriptor, 17)
          seen = seen or 0x20000
        }
        18 -> {
          time = beginStructure.decodeLongElement(descriptor, 18)
          seen = seen or 0x40000
        }
        else -> throw UnknownFieldException(o)
      }
    }

    // endStructure is called before the check below, so a missing-field failure is raised only
    // after the decoder has been told the object ended.
    beginStructure.endStructure(descriptor)

    // All 19 fields are required
    if ((seen and 0x7ffff) != 0x7ffff) {
      throwMissingFieldException(seen, 0x7ffff, descriptor)
    }

    // Named arguments tie each local to its property, so the constructor's parameter order need
    // not follow element order.
    return SignalsForecast(
      id = id,
      resistance1 = resistance1,
      labelResistance1 = labelResistance1,
      resistance2 = resistance2,
      labelResistance2 = labelResistance2,
      resistance3 = resistance3,
      labelResistance3 = labelResistance3,
      support1 = support1,
      labelSupport1 = labelSupport1,
      support2 = support2,
      labelSupport2 = labelSupport2,
      support3 = support3,
      labelSupport3 = labelSupport3,
      pivot = pivot,
      labelPivot = labelPivot,
      isEnabled = isEnabled,
      price = price,
      opinion = opinion,
      time = time
    )
  }
}
