/*
 * Action of type account_details that stores the account under the "account" key of its Bundle.
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

class AccountDetails(val account: String) : Action(type = "account_details", data = Bundle().apply {
    putString("account", account)
})
