package com.miralio.features.exd.impl.analytics.details

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_intro_screen_shown]
 */
internal object ExdIntroScreenShown: Event(name = "exd_intro_screen_shown")
