/*
 * Holds one serializable snapshot of premier progress: overall deposit and trading volume,
 * country, current and next quarter data, per-status details, a URL, a callback, a disabled flag
 * and a qualified type. The lookups search the statuses list by PremierStatus, and setUrl returns
 * a changed copy.
 */
package com.miralio.premier.api.domain.models

import com.miralio.android.pa.api.model.PremierStatus
import account5.Money

import java.io.Serializable

data class PremierProgress(
    val deposit: Money,
    val tradingVolume: Money,
    val country: String,
    val currentQuarter: PremierCurrentQuarter,
    val nextQuarter: PremierNextQuarter,
    val statuses: List<PremierStatusDetails>,
    val premierUrl: PremierUrl,
    val callback: Callback,
    val isDisabled: Boolean,
    val qualifiedType: QualifiedType

) : Serializable {
    /**
     * Reads the deposit's raw amount; no currency check or conversion is done here.
     */
    val depositUsd: Double
        get() = deposit.amount

    val tradingVolumeUsd: Double
        get() = tradingVolume.amount

    companion object {
        /**
         * Each createEmpty call returns this one shared instance, with zero USD amounts, an empty
         * statuses list and UNDEFINED type.
         */
        private val EMPTY = PremierProgress(
            deposit = Money.createUsd(0.0),
            tradingVolume = Money.createUsd(0.0),
            country = "",
            currentQuarter = PremierCurrentQuarter.createEmpty(),
            nextQuarter = PremierNextQuarter.createEmpty(),
            statuses = emptyList(),
            premierUrl = PremierUrl.createEmpty(),
            callback = Callback.Unknown,
            isDisabled = false,
            qualifiedType = QualifiedType.UNDEFINED
        )

        fun createEmpty(): PremierProgress = EMPTY
    }

    val isEnabled: Boolean
        get() = !isDisabled

    /**
     * Throws NoSuchElementException when no entry has the status; if several match, the first
     * wins.
     */
    fun getDetailsFor(premierStatus: PremierStatus): PremierStatusDetails =
        statuses.first { it.status == premierStatus }

    /**
     * Unlike getDetailsFor, returns -1 instead of throwing when no entry matches.
     */
    fun indexOfStatusDetail(status: PremierStatus): Int {
        return statuses.indexOfFirst { status == it.status }
    }

    /**
     * Builds a new instance through copy, so the receiver keeps its old URL.
     */
    fun setUrl(premierUrl: PremierUrl): PremierProgress =
        copy(premierUrl = premierUrl)
}
