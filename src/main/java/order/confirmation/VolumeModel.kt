/*
 * Holds the volume and total shown together in one dialog row, with equality defined by value.
 */
package order.confirmation

// Volume and total shown in the confirmation dialog as "volume / total".
internal class VolumeModel(
    val total: Double,
    val volume: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VolumeModel) return false
        // Boxed comparison, so two null volumes are equal and a null volume never equals a number.
        if ((volume as Any?) != other.volume) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (total.compareTo(other.total) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        val volumeHash = volume?.hashCode() ?: 0
        val totalBits = total.toBits()
        // Mixes the high and low 32 bits of total the same way Double.hashCode does.
        val totalHash = (totalBits xor (totalBits ushr 32)).toInt()
        return volumeHash * 31 + totalHash
    }

    override fun toString(): String {
        return "VolumeModel(volume=" + volume + ", total=" + total + ")"
    }
}
