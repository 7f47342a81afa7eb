/*
 * Sealed base for each transaction kind, holding only the time, so a when over its subclasses can
 * be exhaustive.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

sealed class ExdTransaction(
    val transactionTime: Date
)
