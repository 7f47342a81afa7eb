package com.miralio.commons.domain.impl.interactor.notifications.analytics

import com.miralio.analytics.api.UserProperty

internal class PushSettings(
    filters: List<String>
) : UserProperty("push_settings", filters.joinToString("/"))
