/*
 * Reports the push filters as the push_settings user property, joined by slashes.
 */
package com.miralio.commons.domain.impl.interactor.notifications.analytics

import analytics4.UserProperty

internal class PushSettings(
    filters: List<String>
) : UserProperty("push_settings", filters.joinToString("/"))
