/*
 * Pairs one PremierStatus with its deposit and trading-volume requirements and reports whether
 * each, or both, is finished.
 */
package com.miralio.premier.api.domain.models

import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.api.domain.models.deposit.PremierStatusDeposit
import com.miralio.premier.api.domain.models.deposit.PremierStatusTradingVolume

import java.io.Serializable

data class PremierStatusDetails(
    val status: PremierStatus,
    val deposit: PremierStatusDeposit,
    val tradingVolume: PremierStatusTradingVolume
) : Serializable {
    companion object {
        /**
         * The shared empty value is tied to Unqualified with empty requirement objects.
         */
        private val EMPTY = PremierStatusDetails(
            status = PremierStatus.Unqualified,
            deposit = PremierStatusDeposit.createEmpty(),
            tradingVolume = PremierStatusTradingVolume.createEmpty()
        )

        fun createEmpty(): PremierStatusDetails = EMPTY
    }

    /**
     * True only when both are finished; && skips the deposit check when trading volume is
     * unfinished.
     */
    fun isFinished(): Boolean = isTradingVolumeForQuarterFinished() && isLifeTimeDepositFinished()

    fun isLifeTimeDepositFinished(): Boolean = deposit.isFinished

    fun isTradingVolumeForQuarterFinished(): Boolean = tradingVolume.isFinished
}
