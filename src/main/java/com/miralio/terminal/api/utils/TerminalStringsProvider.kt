/*
 * Supplies string resource ids for the open-orders volume labels, one with "at" and one without.
 */
package com.miralio.terminal.api.utils

import androidx.annotation.StringRes

interface TerminalStringsProvider {

    @get:StringRes
    val openOrdersViewLabelVolumeAt: Int

    @get:StringRes
    val openOrdersViewLabelVolume: Int
}
