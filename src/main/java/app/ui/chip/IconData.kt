/*
 * Pairs a chip icon with color resource IDs for its lead and tail icons.
 */
package app.ui.chip

import androidx.annotation.ColorRes
import com.miralio.android.uikit.widgets.chip.ChipIcon

data class IconData(
    @param:ColorRes @field:ColorRes val leadIconColor: Int,
    @ColorRes val tailIconColor: Int,
    val icon: ChipIcon,
)
