/*
 * Deposit action whose account may be null, stored under "account".
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

class Deposit(val account: String?) : Action(type = "deposit", data = Bundle().apply {
    putString("account", account)
})
