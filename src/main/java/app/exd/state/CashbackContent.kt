/*
 * Wraps one DetailsCashback as a CashbackExdState, printed by toString as Content(cashback=...).
 */
package app.exd.state

import app.model2.DetailsCashback

internal data class CashbackContent(val cashback: DetailsCashback) : CashbackExdState {
    override fun toString(): String = "Content(cashback=$cashback)"
}
