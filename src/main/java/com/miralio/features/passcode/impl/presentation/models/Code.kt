package com.miralio.features.passcode.impl.presentation.models

/**
 * Holds the passcode being typed and an optional saved value
 * that a later entry can be compared against.
 *
 * @property maxLength Required number of digits for a complete passcode.
 * @property isComplete True when [value] length equals [maxLength].
 * @property isNotEmpty True when at least one digit has been entered.
 */
class Code(
	value: String?,
	isLocked: Boolean,
	private val maxLength: Int,
	private val onSetValue: (String?) -> Unit,
) {
	/**
	 * This is only a flag: setValue, append and clear never check it.
	 */
	private var locked: Boolean = isLocked

	private var storedValue: String? = value

	/** Current passcode string as entered by the user so far. */
	val value: String
		get() = storedValue ?: ""

	/** True when [value] contains exactly [maxLength] characters. */
	val isComplete: Boolean get() = value.length == maxLength

	/** True when at least one character is present in [value]. */
	val isNotEmpty: Boolean get() = value.isNotEmpty()

	/**
	 * Stays null until save(); value is never null, so matchesSaved() is false until then.
	 */
	private var savedValue: String? = null

	/** True if a value was previously saved via [save]. */
	fun hasSaved(): Boolean = savedValue != null

	/** True when the saved value matches the current [value]. */
	fun matchesSaved(): Boolean = savedValue == value

	/**
	 * The callback gets the argument as given, so setValue(null) reports null while value then
	 * reads "".
	 */
	fun setValue(value: String?) {
		storedValue = value
		// Runs after storedValue is updated, so value already holds the new text here.
		onSetValue(value)
	}

	/** Appends [symbol] to the current [value]. */
	fun append(symbol: String) = setValue(value + symbol)

	/** Removes the last character from [value], if any. */
	fun removeLast() = setValue(value.dropLast(1))

	/** Copies the current [value] into [savedValue] for future comparison. */
	fun save() {
		savedValue = value
	}

	/** Clears the saved value, allowing the next flow to start fresh. */
	fun resetSaved() {
		savedValue = null
	}

	/** Clears the current [value] without affecting [savedValue]. */
	fun clear() = setValue("")

	/** Marks the code as locked until [unlock] is called. */
	fun lock() {
		locked = true
	}

	/** Clears the lock set by a previous [lock]. */
	fun unlock() {
		locked = false
	}

	/** True while the code is locked by [lock]. */
	val isLocked: Boolean get() = locked
}
