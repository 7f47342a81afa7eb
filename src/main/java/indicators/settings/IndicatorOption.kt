/*
 * Holds an option with an id and a display caption. toString shows only the caption, while
 * equality and hashing use both fields.
 */
package indicators.settings

class IndicatorOption(val id: String, val caption: String) {

	override fun toString() = caption

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is IndicatorOption) return false

		if (id != other.id) return false
		if (caption != other.caption) return false

		return true
	}

	override fun hashCode() = id.hashCode() * 31 + caption.hashCode()
}
