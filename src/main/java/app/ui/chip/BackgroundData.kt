/*
 * Groups a chip style with the color resource IDs for its ripple, background and border, plus
 * separate active-state values for the background and border.
 */
package app.ui.chip

import androidx.annotation.ColorRes
import com.miralio.android.uikit.widgets.chip.ChipStyle

data class BackgroundData(
    val style: ChipStyle,
    @param:ColorRes @field:ColorRes val rippleColor: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val activeBackgroundColor: Int,
    @ColorRes val borderColor: Int,
    @ColorRes val activeBorderColor: Int,
)
