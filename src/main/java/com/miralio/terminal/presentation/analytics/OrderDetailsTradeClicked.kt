/*
 * Trade-click analytics event whose origin is always order_details.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class OrderDetailsTradeClicked(accountModel: AccountModel) : TradeClickedEvent(accountModel, "order_details")
