/*
 * Holds trading-volume threshold progress. Unlike the deposit variant, it stores the ratio as a
 * raw Double and wraps it in a new ProgressRatio each time isFinished is read.
 */
package com.miralio.premier.api.domain.models.deposit

import account5.Money
import com.miralio.premier.api.domain.models.ProgressRatio
import java.io.Serializable

data class PremierStatusTradingVolume(
    val minThreshold: Money,
    val remaining: Money,
    override val progressRatio: Double
) : Serializable, Deposit {

    override val minThresholdUsd: Double
        get() = minThreshold.amount

    override val remainingUsd: Double
        get() = remaining.amount

    override val isFinished: Boolean
        get() = ProgressRatio(progressRatio).isFinished()

    companion object {
        // This is public and shared, so createEmpty callers and direct EMPTY readers get the same
        // object.
        val EMPTY = PremierStatusTradingVolume(
            Money.createEmpty("USD"),
            Money.createEmpty("USD"),
            0.0
        )

        fun createEmpty(): PremierStatusTradingVolume {
            return EMPTY
        }
    }
}
