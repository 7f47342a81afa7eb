/*
 * Trade-click event from the account card, carrying the clicked account and origin "account_card".
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class AccountCardTradeClicked(accountModel: AccountModel) : TradeClickedEvent(accountModel, "account_card")
