/*
 * Exposes this module's volume label resource ids through the injectable TerminalStringsProvider
 * interface, so other modules can use the same caption templates as getCaption.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import com.miralio.features.terminal.api.presentation.utils.TerminalStringsProvider
import com.miralio.features.terminal.impl.R
import javax.inject.Inject

class TerminalStringsProviderImpl @Inject constructor() : TerminalStringsProvider {
    override val openOrdersViewLabelVolume: Int
        get() = R.string.open_orders_view_label_volume
    override val openOrdersViewLabelVolumeAt: Int
        get() = R.string.open_orders_view_label_volume_at
}
