package com.miralio.features.exd.impl.analytics.details

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_info_clicked]
 */
internal object ExdInfoClicked : Event(name = "exd_info_clicked")
