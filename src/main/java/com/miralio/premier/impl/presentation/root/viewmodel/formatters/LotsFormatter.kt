/*
 * Formats a lot as its name, a space and its volume in trading-volume format. For the DUMMY_LOT
 * placeholder, a dash stands in for the volume.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.formatters

import com.miralio.core.utils.toTradingVolumeFormat
import com.miralio.premier.impl.domain.models.converter.Lot
import javax.inject.Inject

internal class LotsFormatter @Inject constructor() {

    fun format(lot: Lot): String {
        return StringBuilder().append(lot.name)
            .append(" ")
            .appendLot(lot)
            .toString()
    }
    
    /**
     * Append formatted lot volume to StringBuilder
     */
    private fun StringBuilder.appendLot(lot: Lot): StringBuilder {
        // Compared with ==, which calls equals, so any lot equal to DUMMY_LOT gets the dash, not
        // only that exact instance.
        return if (lot == Lot.DUMMY_LOT) {
            append("-")
        } else {
            append(lot.lots.toTradingVolumeFormat())
        }

    }
}
