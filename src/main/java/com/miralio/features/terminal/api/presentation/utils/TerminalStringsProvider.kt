/*
 * Supplies string resource ids, not finished strings, for the open orders volume labels; callers
 * look them up themselves.
 */
package com.miralio.features.terminal.api.presentation.utils

import androidx.annotation.StringRes

interface TerminalStringsProvider {

    @get:StringRes
    val openOrdersViewLabelVolume: Int

    @get:StringRes
    val openOrdersViewLabelVolumeAt: Int
}
