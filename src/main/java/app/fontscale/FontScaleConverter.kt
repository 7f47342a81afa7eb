/*
 * Converts font sizes between sp and dp by interpolating over two paired tables of equal, nonzero
 * length. toDp and toSp call the same AppUtils.interpolate with the tables passed in swapped
 * order. Equality and hashing compare array contents, not array identity.
 */
package app.fontscale

import market.network.AppUtils

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FlowRenderer {

    /**
     * A mismatched or empty pair fails here with IllegalArgumentException instead of reaching
     * interpolation.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun toDp(sp: Float): Float =
        AppUtils.interpolate(sp, toDpValues, fromSpValues)

    override fun toSp(dp: Float): Float =
        AppUtils.interpolate(dp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    /**
     * Built from content hashes, so two converters that are equal under equals also get the same
     * hash.
     */
    override fun hashCode(): Int =
        toDpValues.contentHashCode() + fromSpValues.contentHashCode() * 31

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() + "}"
}
