/*
 * Orders versions by major, then minor, then patch. The label is shown by toString but takes no
 * part in comparison or equality.
 */
package app.core.validation

import java.math.BigInteger

class Version(
    label: String,
    major: Int,
    minor: Int,
    patch: Int,
) : Comparable<Version> {

    val label: String = label

    // Packs the three parts into one number used for ordering.
    private val bigInteger: BigInteger by lazy {
        // The value is lazy because the part fields are declared below; an eager initializer would
        // read them before they are assigned. For example, 1.2.3 becomes 1 shifted left 64 bits,
        // plus 2 shifted left 32 bits, plus 3.
        BigInteger.valueOf(this.major.toLong())
            .shiftLeft(32)
            .or(BigInteger.valueOf(this.minor.toLong()))
            .shiftLeft(32)
            .or(BigInteger.valueOf(this.patch.toLong()))
    }

    val major: Int = major
    val minor: Int = minor
    val patch: Int = patch
    override fun compareTo(other: Version): Int {
        return bigInteger.compareTo(other.bigInteger)
    }

    /**
     * Equality ignores the label, so "1.0.0-beta" equals "1.0.0", matching compareTo.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Version) return false
        return other.major == major && minor == other.minor && patch == other.patch
    }

    override fun hashCode(): Int {
        var code = 17
        code = code * 31 + major
        code = code * 31 + minor
        code = code * 31 + patch
        return code
    }

    /**
     * For example, 2.3.4 with label "rc" prints as "2.3.4-rc", and a blank label prints as plain
     * "2.3.4".
     */
    override fun toString(): String = "$major.$minor.$patch".let {
        if (label.isBlank()) it else "$it-$label"
    }

    companion object {
        init {
            Version("", 0, 0, 0)
        }

        val DEFAULT: Version = Version(
            "",
            0,
            1,
            0,
        )

        init {
            Version("", 1, 0, 0)
        }
    }
}
