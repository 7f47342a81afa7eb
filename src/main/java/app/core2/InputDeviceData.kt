/*
 * Immutable name and vendor pair for an input device; equals and hashCode both use the two
 * strings, so instances with the same name and vendor are interchangeable as map keys.
 */
package app.core2

class InputDeviceData(val name: String, val vendor: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputDeviceData) return false

        if (name != other.name) return false
        return vendor == other.vendor
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + vendor.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputDeviceData(name=$name, vendor=$vendor)"
    }


}
