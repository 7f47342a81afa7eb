package com.miralio.features.exd.impl.analytics.details

import com.miralio.commons.analytics.api.Event

/**
 * [name = exd_first_time_transfer_exd_notification_closed]
 */
internal object ExdTransferInformationClosed: Event(name = "exd_first_time_transfer_exd_notification_closed")
