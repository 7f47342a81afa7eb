/*
 * Margin call action that stores the required account under "account".
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

class MarginCall(val account: String): Action(type = "margin_call", data = Bundle().apply {
    putString("account", account)
})
