/*
 * User property clients that holds the given count as decimal text.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class ClientsProperty(count: Int) : UserProperty(
    name = "clients",
    value = count.toString()
)
