/*
 * Supplies the string resource ids for the volume and volume-at captions through the
 * TerminalStringsProvider interface, the same ones OrderUtils formats.
 */
package com.miralio.terminal.utils

import com.miralio.features.terminal.impl.R
import com.miralio.terminal.api.utils.TerminalStringsProvider
import javax.inject.Inject

class TerminalStringsProviderImpl @Inject constructor() : TerminalStringsProvider {
    override val openOrdersViewLabelVolume: Int = R.string.open_orders_view_label_volume
    override val openOrdersViewLabelVolumeAt: Int = R.string.open_orders_view_label_volume_at
}
