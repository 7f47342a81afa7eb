/*
 * Declares the exd feature's data contract. It has suspending reads for the summary, accounts,
 * limits and three transaction lists, plus a transfer call and a link lookup. Plain properties
 * hold flags for one-time screens, and a pair of suspending methods stores the last popup date.
 * Callers from Java must catch DateAndFormatDoNotMatchException from getAccounts and from the
 * three list methods.
 */
package com.miralio.features.exd.api.domain.repositories

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.models.ExdTransaction
import java.util.Date

interface ExdRepository {

    suspend fun getSummary(): ExdSummary

    @Throws(DateAndFormatDoNotMatchException::class)
    suspend fun getAccounts(): List<ExdAccount>

    suspend fun getLimits(): ExdLimits

    suspend fun transfer(accountNumber: Int, amount: Double, uuid: String)

    /**
     * Both limit and offset are nullable, so callers may omit either one; the same holds for the
     * two list methods below.
     */
    @Throws(DateAndFormatDoNotMatchException::class)
    suspend fun getNextRewards(limit: Int?, offset: Int?): List<ExdTransaction>

    @Throws(DateAndFormatDoNotMatchException::class)
    suspend fun getAvailableRewards(limit: Int?, offset: Int?): List<ExdTransaction>

    @Throws(DateAndFormatDoNotMatchException::class)
    suspend fun getTradingAllocationHistory(limit: Int?, offset: Int?): List<ExdTransaction>

    suspend fun getHowItWorksLink(modelType: Int, language: String, country: String?): String

    /**
     * These flags are read and written synchronously, unlike the suspending calls above.
     */
    var isWelcomeScreenShown: Boolean

    var isAfterAllocationScreenShown: Boolean

    var isTransferInformationClosed: Boolean

    /**
     * A null result is possible, so callers need a branch for when no date is returned.
     */
    suspend fun getLastPopupShownDate(): Date?

    suspend fun saveLastPopupShownDate(date: Date)

}
