/*
 * Reads the chip's styled XML attributes from a TypedArray and turns them into plain values, enum
 * sizes and styles, and an icon choice. Color getters return a resource id and default to the
 * platform transparent color when the attribute is unset. The caller owns the TypedArray and must
 * keep it unrecycled while these getters are called.
 */
package com.miralio.android.uikit.widgets.chip.parsers

import android.content.res.TypedArray
import androidx.annotation.ColorRes
import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.uikit.widgets.chip.ChipStyle
import com.miralio.android.uikit.widgets.chip.ChipSize

class ChipViewAttr(private val attributes: TypedArray) {

    @ColorRes
    fun getTextColor() = attributes.getResourceId(
        R.styleable.ChipView_uiKitChipTextColor,
        android.R.color.transparent
    )

    fun getSingleLine() = attributes.getBoolean(
        R.styleable.ChipView_uiKitChipTextSingleLine,
        false
    )

    @ColorRes
    fun getIconColor() = attributes.getResourceId(
        R.styleable.ChipView_uiKitChipIconColor,
        android.R.color.transparent
    )

    /**
     * The enum attribute is read as an int: 1 maps to Large, and 0, a missing value or any other
     * number maps to Default.
     */
    fun getChipSize(): ChipSize = when (attributes.getInt(R.styleable.ChipView_uiKitChipSize, 0)) {
        1 -> ChipSize.Large
        else -> ChipSize.Default
    }

    /**
     * Only one icon is kept: if both lead and tail are set, the lead icon wins and the tail is
     * dropped. -1 marks an unset attribute.
     */
    fun getIcon(): ChipIcon = with(attributes) {
        val leadIcon = getResourceId(R.styleable.ChipView_uiKitChipLeadIcon, -1)
        val tailIcon = getResourceId(R.styleable.ChipView_uiKitChipTailIcon, -1)
        when {
            leadIcon != -1 -> ChipIcon.LeadIcon(leadIcon)
            tailIcon != -1 -> ChipIcon.TailIcon(tailIcon)
            else -> ChipIcon.hidden
        }
    }

    fun getText(): String? = attributes.getString(R.styleable.ChipView_uiKitChipText)

    @ColorRes
    fun getBorderColor() = attributes.getResourceId(
        R.styleable.ChipView_uiKitChipBorderColor,
        android.R.color.transparent
    )

    /**
     * The same int mapping as the size: 1 gives Borders, and anything else, including unset, gives
     * Borderless.
     */
    fun getBackgroundStyle(): ChipStyle = when (attributes.getInt(R.styleable.ChipView_uiKitChipBackgroundStyle, 0)) {
        1 -> ChipStyle.Borders
        else -> ChipStyle.Borderless
    }

    @ColorRes
    fun getBackgroundColor() = attributes.getResourceId(
        R.styleable.ChipView_uiKitChipBackgroundColor,
        android.R.color.transparent
    )
}
