/*
 * Singleton "exd_transfer_clicked" event with no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object ExdTransferClicked : Event(name = "exd_transfer_clicked")
