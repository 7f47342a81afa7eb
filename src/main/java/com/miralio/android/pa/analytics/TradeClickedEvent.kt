package com.miralio.android.pa.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import java.util.Locale

/**
 * Subclasses fix the origin. The account type id is lowercased with Locale.ROOT.
 */
abstract class TradeClickedEvent(cl: AccountModel, origin: String) : Event(
    "trade_clicked", mapOf(
        "origin" to origin,
        "acc_type" to cl.type.id.lowercase(Locale.ROOT),
        "acc_real" to cl.isReal.toString(),
        "platform" to cl.platform.toString()
    )
)
