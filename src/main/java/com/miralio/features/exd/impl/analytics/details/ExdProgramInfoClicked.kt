package com.miralio.features.exd.impl.analytics.details

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_info_program_clicked]
 */
internal object ExdProgramInfoClicked : Event(name = "exd_info_program_clicked")
