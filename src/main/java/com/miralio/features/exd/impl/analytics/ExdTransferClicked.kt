/*
 * Defines one shared analytics event object built from a fixed name alone.
 */
package com.miralio.features.exd.impl.analytics

import com.miralio.commons.analytics.api.Event

object ExdTransferClicked : Event("exd_transfer_clicked")
