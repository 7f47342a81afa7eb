/*
 * Base class for trade_clicked analytics events. Subclasses supply only the origin; the account
 * supplies its type id, which is lowercased with the root locale so the device language cannot
 * change it, its real flag and its platform.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.core.analytics.Event
import java.util.Locale
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

abstract class TradeClickedEvent(accountModel: AccountModel, origin: String) : Event("trade_clicked", mapOf(
        "origin" to origin,
        "acc_type" to accountModel.type.id.lowercase(Locale.ROOT),
        "acc_real" to accountModel.isReal.toString(),
        "platform" to accountModel.platform.toString()
))
