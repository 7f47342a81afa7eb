/*
 * Sets the clients user property to the given count, written as its decimal text.
 */
package com.miralio.features.tabs.profile.impl.analytics

import analytics4.UserProperty

class ClientsProperty(count: Int) : UserProperty(
    name = "clients",
    value = count.toString(),
)
