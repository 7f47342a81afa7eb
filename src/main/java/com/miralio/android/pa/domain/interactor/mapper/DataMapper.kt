/*
 * Converts API account and country records into domain models through two overloads of map on a
 * stateless object. The account overload reshapes some fields into nested value types, while the
 * country overload copies its fields directly.
 */
package com.miralio.android.pa.domain.interactor.mapper

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.CustomCymeNex
import account4.Leverage
import com.miralio.android.pa.domain.interactor.model.account.Server
import com.miralio.android.pa.domain.interactor.model.kyc.CountryModel

/**
 * Has no fields, so callers invoke map on the object itself without creating an instance.
 */
object DataMapper {
    /**
     * Copies fields one to one, except that the three leverage values are each wrapped in
     * Leverage, server, serverCode and tradingApiUrl are grouped into Server and the four custom
     * stop-out fields go into CustomCymeNex.
     */
    fun map(from: Account): AccountModel {
        // Inside with, bare names such as number or server resolve to properties of from, so each
        // named argument reads the source field of the same name.
        return with(from) {
            // Named arguments tie each value to a model parameter by name, so reordering
            // AccountModel's constructor parameters does not change the mapping.
            AccountModel(
                number = number,
                name = name,
                balance = balance,
                equity = equity,
                freeMargin = freeMargin,
                floating = floating,
                freeMarginUsd = freeMarginUsd,
                floatingUsd = floatingUsd,
                group = group,
                isReal = isReal,
                currency = currency,
                status = status,
                isHidden = isHidden,
                type = type,
                category = category,
                platform = platform,
                slug = slug,
                leverage = Leverage(leverage),
                requestedLeverage = Leverage(
                    requestedLeverage
                ),
                maxLeverage = Leverage(maxLeverage),
                created = created,
                server = Server(
                    name = server,
                    code = serverCode,
                    tradingApiUrl = tradingApiUrl
                ),
                leverages = leverages,
                address = address,
                qrCode = qrCode,
                clientsCount = clientsCount,
                totalProfit = totalProfit,
                defaultLink = defaultLink,
                customCymeNex = CustomCymeNex(
                    isAvailable = customCymeNexIsAvailable,
                    value = customCymeNexValue,
                    maxLimit = customCymeNexMaxLimit,
                    countDown = customCymeNexCountDown
                ),
                executionMode = executionMode
            )
        }
    }

    /**
     * Copies name, code, regulatedBy and flag one to one, with no wrapping or grouping.
     */
    fun map(from: Country): CountryModel {
        // Uses the same with scoping as the account overload, so the bare names read fields of the
        // country record.
        return with(from) {
            CountryModel(
                name = name,
                code = code,
                regulatedBy = regulatedBy,
                flag = flag
            )
        }
    }
}
