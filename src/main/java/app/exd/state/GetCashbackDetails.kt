/*
 * A SummaryAction carrying DetailsCashback, the same type CashbackContent wraps as state.
 */
package app.exd.state

import app.model2.DetailsCashback

internal data class GetCashbackDetails(val cashback: DetailsCashback) : SummaryAction
