/*
 * User property ppframe_address that carries the given value unchanged.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class PaymentFrameAddressProperty(value: String) : UserProperty(
    name = "ppframe_address",
    value = value
)
