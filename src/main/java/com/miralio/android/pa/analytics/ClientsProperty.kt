package com.miralio.android.pa.analytics

import com.miralio.analytics.api.UserProperty

/**
 * The count is sent as decimal text, so 3 becomes "3".
 */
class ClientsProperty(count: Int) : UserProperty(
    name = "clients",
    value = count.toString()
)
