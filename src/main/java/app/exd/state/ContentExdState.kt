/*
 * Gathers all loaded-screen data into one Module: summary, cashback state, reward activity,
 * loyalty criteria, loading flags, analytics, communication and trading-days info. Only
 * isLoyaltyOptInLoading has a default, false.
 */
package app.exd.state

import app.loyalty2.SeldeRioCriteriaStoredState
import app.model2.ExdSummary

internal data class ContentExdState(val summary: ExdSummary, val cashbackExdState: CashbackExdState, val rewardActivityState: AccountListStateBase, val loyaltyCriteriaState: SeldeRioCriteriaStoredState?, val isRefreshing: Boolean, val isTransferDataLoading: Boolean, val isLoyaltyOptInLoading: Boolean = false, val analyticsState: AccountsState, val communication: CommunicationState, val showTradingDaysInfo: Boolean) : Module
