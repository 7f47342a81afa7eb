package app.di.parameters

import kotlin.reflect.KClass

/**
 * Parameters handed to a definition. [findByClass] takes them in order by type and
 * falls back to the first value of the requested type.
 */
open class DefinitionParameters(_values: ArrayList<Any> = ArrayList()) {

    private val values: List<Any> = _values

    /**
     * Index of the next expected value. It only moves forward and stops at the last index, so the
     * last value can be read repeatedly.
     */
    private var index: Int = 0


    /**
     * Example: for [1, "a"], Int gives 1 and moves to "a"; String gives "a"; Int again falls back
     * to 1. Empty gives null.
     */
    internal open fun findByClass(clazz: KClass<*>): Any? {
        return when {
            values.isEmpty() -> null
            else -> values[index].takeIf { clazz.isInstance(it) }
                ?.also { if (index < values.lastIndex) index++ }
                ?: values.firstOrNull { clazz.isInstance(it) }
        }
    }

    final override fun toString(): String = "DefinitionParameters${values.toList()}"

    /**
     * Equality and hash use the values only, so read progress doesn't affect either.
     */
    final override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DefinitionParameters -> false
        values != other.values -> false
        else -> true
    }

    final override fun hashCode(): Int = values.hashCode() * 31
}
