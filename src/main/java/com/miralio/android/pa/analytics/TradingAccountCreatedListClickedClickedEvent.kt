package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

// tr_account_created_list_clicked
object TradingAccountCreatedListClickedClickedEvent : Event("tr_account_created_list_clicked")
