/*
 * Value for one currency over rangeFrom to rangeTo, typed by ValueType and VolumeType.
 */
package app.instrument

data class Tier(
    val currency: String,
    val rangeFrom: Double,
    val rangeTo: Double,
    val value: Double,
    val valueType: ValueType,
    val volumeType: VolumeType,
)
