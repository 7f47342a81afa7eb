/*
 * TradeClickedEvent whose origin value is always order_details.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class OrderDetailsTradeClicked(accountModel: AccountModel) : TradeClickedEvent(accountModel, "order_details")
