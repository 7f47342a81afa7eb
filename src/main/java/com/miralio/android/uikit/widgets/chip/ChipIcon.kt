/*
 * Holds optional lead and tail drawable resource ids for a chip; the companion gives an empty
 * instance and single-icon shortcuts.
 */
package com.miralio.android.uikit.widgets.chip

import androidx.annotation.DrawableRes

data class ChipIcon(
    @DrawableRes val leadIcon: Int? = null,
    @DrawableRes val tailIcon: Int? = null
) {
    companion object {
        val hidden = ChipIcon()

        fun LeadIcon(@DrawableRes icon: Int) = ChipIcon(leadIcon = icon)
        fun TailIcon(@DrawableRes icon: Int) = ChipIcon(tailIcon = icon)
    }
}
