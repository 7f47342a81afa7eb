package com.miralio.android.pa.analytics

import unnamed.Account2

/**
 * Origin is fixed; the account type id must be non-null or construction throws.
 */
class OrderDetailsTradeClicked(accountModel: Account2) : TradeClickedEvent(accountModel, "order_details")
