/*
 * Declares how each ExdApi response type is turned into its domain model, one overload per source
 * type, chosen at compile time by argument type.
 */
package com.miralio.features.exd.impl.data.mappers

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.models.ExdTransaction
import com.miralio.features.exd.impl.data.apis.ExdApi

internal interface ExdMapper {

    fun map(from: ExdApi.Limits): ExdLimits
    @Throws(DateAndFormatDoNotMatchException::class)
    fun map(from: ExdApi.Account): ExdAccount
    fun map(from: ExdApi.Summary): ExdSummary

    @Throws(DateAndFormatDoNotMatchException::class)
    fun map(from: ExdApi.NextReward): ExdTransaction
    @Throws(DateAndFormatDoNotMatchException::class)
    fun map(from: ExdApi.AvailableReward): ExdTransaction
    @Throws(DateAndFormatDoNotMatchException::class)
    fun map(from: ExdApi.TradingAllocation): ExdTransaction
}
