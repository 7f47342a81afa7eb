/*
 * Landing-page display event "lp_displayed" with the type fixed to "deposit", the page url and the
 * chosen action.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

/**
 * Action is "deposit" when deposit is true and "close" otherwise.
 */
class DepositLPDisplayed(
        url: String,
        deposit: Boolean
) : Event(
        name = "lp_displayed",
        attrs = mapOf(
                "type" to "deposit",
                "url" to url,
                "action" to if (deposit) "deposit" else "close"
        )
)
