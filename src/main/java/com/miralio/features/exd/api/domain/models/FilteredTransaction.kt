/*
 * Transaction carrying no amount or id, whose time defaults to the moment of construction.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class FilteredTransaction(
    transactionTime: Date = Date()
) : ExdTransaction(
    transactionTime = transactionTime
)
