package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

/**
 * Same shape as Open, with the "promo_deposit" type.
 */
class PromoDeposit(val url: String) : Action(type = "promo_deposit", data = Bundle().apply {
    putString("url", url)
})
