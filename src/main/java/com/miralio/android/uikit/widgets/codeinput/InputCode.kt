package com.miralio.android.uikit.widgets.codeinput

/**
 * Code entered by user
 */
internal data class InputCode(val value: String) {

    /**
     * This counts UTF-16 chars, not code points.
     */
    val length: Int
        get() = value.length

    /**
     * Returns symbol at [position] or null if symbol does not exist at [position] position
     */
    fun getSymbolAtOrNull(position: Int): Char? = value.getOrNull(position)

    /**
     * Returns a new code with specified [symbol] at the end.
     */
    fun append(symbol: Char): InputCode = copy(value = value + symbol)

    /**
     * On an empty code this returns another empty code rather than failing.
     */
    fun removeLastSymbol(): InputCode = copy(value = value.dropLast(1))

    /**
     * Returns true if there is no symbol inside the code.
     */
    fun isEmpty(): Boolean = length == 0
}
