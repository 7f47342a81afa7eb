/*
 * Converts between storage entities and the API model types, building each result field by field
 * and keeping no state of its own. Accounts and invoices go only from entity to model, while
 * orders go both ways. An order's close reason passes through the two extension functions, which
 * match enum constants by hand. An order mapped to the model and back loses equity and
 * marginLevel, because the model mapping never reads them and the entity mapping writes null. The
 * account number is also lost, so the caller must supply it again.
 */
package com.miralio.storage.mapper

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.Invoice
import com.miralio.android.pa.api.model.Order
import com.miralio.android.pa.api.model.ServerType
import com.miralio.storage.entity.AccountEntity
import com.miralio.storage.entity.InvoiceEntity
import com.miralio.storage.entity.OrderEntity

/**
 * Each map overload is chosen by its argument type, and the return type follows from that choice,
 * so adding a new entity means adding another overload here.
 */
object PersistentDataMapper {
    /**
     * Account.serverType is derived from isReal (true gives REAL, false gives DEMO).
     */
    fun map(from: AccountEntity): Account = Account(
        number = from.number,
        name = from.name,
        balance = from.balance,
        equity = from.equity,
        freeMargin = from.freeMargin,
        freeMarginUsd = from.freeMarginUsd,
        floating = from.floating,
        floatingUsd = from.floatingUsd,
        group = from.group,
        isReal = from.isReal,
        serverType = if (from.isReal) ServerType.REAL else ServerType.DEMO,
        currency = from.currency,
        status = from.status,
        type = from.type,
        category = from.category,
        platform = from.platform,
        slug = from.slug,
        leverage = from.leverage,
        requestedLeverage = from.requestedLeverage,
        maxLeverage = from.maxLeverage,
        isHidden = from.isHidden,
        created = from.created,
        server = from.server,
        serverCode = from.serverCode,
        tradingApiUrl = from.tradingApiUrl,
        address = from.address,
        leverages = from.leverages,
        qrCode = from.qrCode,
        clientsCount = from.clientsCount,
        totalProfit = from.totalProfit,
        defaultLink = from.defaultLink,
        customCymeNexValue = from.customCymeNexValue,
        customCymeNexIsAvailable = from.customCymeNexEnabled,
        customCymeNexMaxLimit = from.customCymeNexMaxLimit,
        customCymeNexCountDown = from.customCymeNexCountDown,
        executionMode = AccountExecutionMode.byId(from.executionMode),
    )

    /**
     * Invoice.accountNumber comes from the entity's accountNumber.
     */
    fun map(from: InvoiceEntity): Invoice = Invoice(
        id = from.id,
        accountNumber = from.accountNumber,
        type = from.type,
        date = from.date,
        status = from.status,
        currencyToGet = from.currencyToGet,
        currencyToPut = from.currencyToPut,
        amountToGet = from.amountToGet,
        amountToPut = from.amountToPut,
        commissionToGet = from.commissionToGet,
        commissionToPut = from.commissionToPut
    )

    fun map(from: OrderEntity): Order = Order(
        ticket = from.ticket,
        type = from.type,
        state = from.state,
        symbol = from.symbol,
        volume = from.volume,
        price = from.price,
        sl = from.sl,
        tp = from.tp,
        openPrice = from.openPrice,
        closePrice = from.closePrice,
        commission = from.commission,
        swap = from.swap,
        profit = from.profit,
        openTime = from.openTime,
        closeTime = from.closeTime,
        marginRate = from.marginRate,
        comment = from.comment,
        closeReason = from.closeReason.toDomainCloseReason()
    )

    /**
     * Order carries no account, so the caller supplies accountNumber. equity and marginLevel are
     * always written as null here.
     */
    fun map(accountNumber: String, from: Order): OrderEntity = OrderEntity(
        accountNumber = accountNumber,
        ticket = from.ticket,
        type = from.type,
        state = from.state,
        symbol = from.symbol,
        volume = from.volume,
        price = from.price,
        sl = from.sl,
        tp = from.tp,
        openPrice = from.openPrice,
        closePrice = from.closePrice,
        commission = from.commission,
        swap = from.swap,
        profit = from.profit,
        openTime = from.openTime,
        closeTime = from.closeTime,
        marginRate = from.marginRate,
        comment = from.comment,
        equity = null,
        marginLevel = null,
        closeReason = from.closeReason.toEntityCloseReason()
    )

    /**
     * Only User, StopLoss, TakeProfit and CymeNex are carried over. A null or any other value maps
     * to null, so a constant added to either enum is silently dropped unless a branch is added
     * here.
     */
    fun OrderEntity.CloseReason?.toDomainCloseReason(): Order.CloseReason? = when (this) {
        // Each constant is matched to its same-named counterpart by name, never by ordinal, so
        // reordering either enum leaves the mapping intact.
        OrderEntity.CloseReason.User -> Order.CloseReason.User
        OrderEntity.CloseReason.StopLoss -> Order.CloseReason.StopLoss
        OrderEntity.CloseReason.TakeProfit -> Order.CloseReason.TakeProfit
        OrderEntity.CloseReason.CymeNex -> Order.CloseReason.CymeNex
        else -> null
    }

    fun Order.CloseReason?.toEntityCloseReason(): OrderEntity.CloseReason? = when (this) {
        Order.CloseReason.User -> OrderEntity.CloseReason.User
        Order.CloseReason.StopLoss -> OrderEntity.CloseReason.StopLoss
        Order.CloseReason.TakeProfit -> OrderEntity.CloseReason.TakeProfit
        Order.CloseReason.CymeNex -> OrderEntity.CloseReason.CymeNex
        else -> null
    }
}
