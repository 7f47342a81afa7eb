/*
 * Pairs an account's current leverage with the offered leverages and answers range, risk-level and
 * position queries by value; asList sorts highest first, and remove returns a trimmed copy.
 */
package com.miralio.android.pa.domain.interactor.model.account

import account4.Leverage
import account4.LeverageType

data class Leverages(
    val accountLeverage: Leverage,
    val leverages: List<Leverage>
) {

    constructor(accountLeverage: Long, leverages: List<Long>) : this(
        accountLeverage = Leverage(accountLeverage),
        leverages = leverages.map { Leverage(it) }
    )

    /**
     * Throws NoSuchElementException when leverages is empty.
     */
    val min: Leverage get() = leverages.minBy { it.value }
    val max: Leverage get() = leverages.maxBy { it.value }

    val maxLowRiskLeverage: Leverage get() = getMaxByRisk(LeverageType.LOW)
    val maxMediumRiskLeverage: Leverage get() = getMaxByRisk(LeverageType.MEDIUM)
    val maxHighRiskLeverage: Leverage get() = getMaxByRisk(LeverageType.HIGH)

    /**
     * Throws if no leverage has the given level.
     */
    fun getMaxByRisk(risk: LeverageType): Leverage = asList().filter { it.level == risk }.maxBy { it.value }

    fun asList() = leverages.sortedByDescending { it.value }

    operator fun contains(leverageValue: Long): Boolean = leverages.any { it.value == leverageValue }
    operator fun contains(leverage: Leverage): Boolean = contains(leverage.value)

    val isEmpty get() = leverages.isEmpty()

    /**
     * asList is sorted descending, so first is the highest value and last the lowest; both throw
     * on an empty list.
     */
    fun isFirst(leverage: Leverage): Boolean = asList().first() == leverage
    fun isLast(leverage: Leverage): Boolean = asList().last() == leverage

    /**
     * Uses List membership, so Leverage equality decides, not the value-only contains operator.
     */
    fun isPredefinedLeverageSelected() = accountLeverage in this.asList()

    fun remove(leverageValue: Long): Leverages {
        // Keeps only strictly lower values, so [100, 200, 500] minus 200 gives [100].
        val updatedLeverages = this.leverages.filter { it.value < leverageValue }
        return copy(leverages = updatedLeverages)
    }

    fun remove(leverage: Leverage): Leverages = remove(leverage.value)

    companion object {
        private val EMPTY = Leverages(accountLeverage = Leverage.NONE, emptyList())

        fun creteEmpty() = EMPTY
    }
}
