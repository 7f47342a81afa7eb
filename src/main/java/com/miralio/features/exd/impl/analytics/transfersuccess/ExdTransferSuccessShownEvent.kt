/*
 * Defines a parameterless analytics Event under one fixed event name.
 */
package com.miralio.features.exd.impl.analytics.transfersuccess

import com.miralio.commons.analytics.api.Event

/**
 * Not an object, so every construction creates a separate instance.
 */
internal class ExdTransferSuccessShownEvent : Event(name = "exd_after_allocation_info_shown")
