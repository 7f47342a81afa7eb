/*
 * Pairs an account's leverage with its allowed leverages and picks out the largest and smallest by
 * value.
 */
package account4

data class Leverages(val accountLeverage: Leverage, val leverages: List<Leverage>) {

    /**
     * This throws NoSuchElementException on an empty list, as in DEFAULT.
     */
    val maxLeverage: Leverage
        get() = leverages.maxBy { it.value }

    val minLeverage: Leverage
        get() = leverages.minBy { it.value }

    companion object {
        val DEFAULT = Leverages(accountLeverage = Leverage.NONE, leverages = emptyList())
    }
}
