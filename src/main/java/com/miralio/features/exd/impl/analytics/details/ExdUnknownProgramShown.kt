package com.miralio.features.exd.impl.analytics.details

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_update_app_notification_shown]
 */
internal object ExdUnknownProgramShown : Event(name = "exd_update_app_notification_shown")
