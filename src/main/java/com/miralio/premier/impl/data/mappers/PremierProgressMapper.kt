/*
 * Builds the domain PremierProgress from the parsed progress response. It covers the top-level USD
 * amounts, the current and next quarter periods with their parsed dates, and one status-details
 * entry per listed status, each carrying deposit and trading-volume thresholds. The callback state
 * is resolved through PremierCallbackStatus. The public map method calls the private helpers, each
 * of which handles one nested response block. The class keeps no state beyond its two injected
 * collaborators, so one instance can map repeatedly.
 */
package com.miralio.premier.impl.data.mappers

import account5.Money
import com.miralio.commons.date.api.DateParser
import com.miralio.premier.api.domain.models.PremierCurrentQuarter
import com.miralio.premier.api.domain.models.PremierNextQuarter
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.api.domain.models.PremierUrl
import com.miralio.premier.api.domain.models.ProgressRatio
import com.miralio.premier.api.domain.models.QualifiedType
import com.miralio.premier.api.domain.models.deposit.PremierStatusDeposit
import com.miralio.premier.api.domain.models.deposit.PremierStatusTradingVolume
import com.miralio.premier.impl.data.models.response.DataPremierCurrentQuarter
import com.miralio.premier.impl.data.models.response.DataPremierDeposit
import com.miralio.premier.impl.data.models.response.DataPremierNextQuarter
import com.miralio.premier.impl.data.models.response.DataPremierProgress
import com.miralio.premier.impl.data.models.response.DataPremierStatusDetails
import com.miralio.premier.impl.data.models.response.DataPremierTV
import javax.inject.Inject

internal class PremierProgressMapper @Inject constructor(
    private val premierCallbackStatus: PremierCallbackStatus,
    private val dateParser: DateParser
) {

    /**
     * A missing currentStatus becomes PremierStatus.Unqualified instead of null, unlike the next
     * quarter's actualStatus.
     */
    private fun mapCurrentQuarter(from: DataPremierCurrentQuarter): PremierCurrentQuarter {
        return PremierCurrentQuarter(
            currentStatus = from.currentStatus?.let { PremierStatus.from(it) }
                ?: PremierStatus.Unqualified,
            startDate = dateParser.parse(from.startDate, DateParser.Format.yyyy_MM_dd),
            endDate = dateParser.parse(from.endDate, DateParser.Format.yyyy_MM_dd)
        )
    }

    /**
     * Here a missing actualStatus stays null, while nextStatus is passed straight to
     * PremierStatus.from with no fallback.
     */
    private fun mapNextQuarter(from: DataPremierNextQuarter): PremierNextQuarter {
        return PremierNextQuarter(
            actualStatus = from.actualStatus?.let { PremierStatus.from(it) },
            nextStatus = PremierStatus.from(from.nextStatus),
            startDate = dateParser.parse(from.startDate, DateParser.Format.yyyy_MM_dd),
            endDate = dateParser.parse(from.endDate, DateParser.Format.yyyy_MM_dd)
        )
    }

    /**
     * Each status entry gets its own deposit and trading-volume thresholds; the response field tv
     * feeds tradingVolume.
     */
    private fun mapStatusDetails(from: DataPremierStatusDetails): PremierStatusDetails {
        return PremierStatusDetails(
            status = PremierStatus.from(from.name),
            deposit = mapDeposit(from.deposit),
            tradingVolume = mapTradingVolume(from.tv)
        )
    }

    /**
     * Amounts become USD Money, and the ratio is wrapped in a ProgressRatio, which
     * PremierStatusDeposit later reads for isFinished.
     */
    private fun mapDeposit(from: DataPremierDeposit): PremierStatusDeposit {
        return PremierStatusDeposit(
            minThreshold = Money.createUsd(from.minThresholdUsd),
            remaining = Money.createUsd(from.remainingUsd),
            progress = ProgressRatio(from.progressRatio)
        )
    }

    /**
     * The ratio is kept as a raw Double here; PremierStatusTradingVolume wraps it in a
     * ProgressRatio only when isFinished is read.
     */
    private fun mapTradingVolume(from: DataPremierTV): PremierStatusTradingVolume {
        return PremierStatusTradingVolume(
            minThreshold = Money.createUsd(from.minThresholdUsd),
            remaining = Money.createUsd(from.remainingUsd),
            progressRatio = from.progressRatio
        )
    }

    /**
     * premierUrl is always set to empty by this mapper. isDisabled defaults to false when absent, and
     * statuses keeps the response order.
     */
    fun map(from: DataPremierProgress): PremierProgress {
        // Callback text goes through PremierCallbackStatus, so unrecognised values become
        // Callback.Unknown, and qualifiedType is looked up by id through QualifiedType.getById.
        return PremierProgress(
            deposit = Money.createUsd(from.depositUsd),
            tradingVolume = Money.createUsd(from.tvUsd),
            country = from.country,
            currentQuarter = mapCurrentQuarter(from.currentQuarter),
            nextQuarter = mapNextQuarter(from.nextQuarter),
            statuses = from.statuses.map { mapStatusDetails(it) },
            premierUrl = PremierUrl.createEmpty(),
            callback = premierCallbackStatus.map(from.callbackStatus),
            isDisabled = from.isDisabled ?: false,
            qualifiedType = QualifiedType.getById(from.qualifiedType)
        )
    }
}
