/*
 * User property mobile_reg whose value is always the text true.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class MobileRegUserProperty : UserProperty(
    name = "mobile_reg",
    value = "true"
)
