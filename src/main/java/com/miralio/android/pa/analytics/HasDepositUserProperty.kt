/*
 * User property has_deposit that holds the flag as true or false text.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class HasDepositUserProperty(hasDeposit: Boolean) : UserProperty(
    name = "has_deposit",
    value = hasDeposit.toString()
)
