/*
 * Builds the "view_orders" action, carrying the account string as an extra.
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

internal class Orders(val account: String) : Action(
    "view_orders",
    Bundle().apply { putString("account", account) }
)
