/*
 * Holds deposit-threshold progress as Money amounts and a ProgressRatio, and exposes them through
 * the Deposit interface by reading the plain amount and ratio value on each access. createEmpty
 * hands out one shared instance built from empty USD amounts and an empty ratio.
 */
package com.miralio.premier.api.domain.models.deposit

import account5.Money
import com.miralio.premier.api.domain.models.ProgressRatio
import java.io.Serializable

data class PremierStatusDeposit(
    val minThreshold: Money,
    val remaining: Money,
    val progress: ProgressRatio,
) : Serializable, Deposit {

    override val minThresholdUsd: Double
        get() = minThreshold.amount

    override val progressRatio: Double
        get() = progress.value

    override val remainingUsd: Double
        get() = remaining.amount

    override val isFinished: Boolean
        get() = progress.isFinished()

    companion object {
        // This is built once with the companion object, so every createEmpty caller receives the
        // same instance.
        private val EMPTY = PremierStatusDeposit(
            Money.createEmpty("USD"),
            Money.createEmpty("USD"),
            ProgressRatio.createEmpty()
        )

        fun createEmpty(): PremierStatusDeposit {
            return EMPTY
        }
    }
}
