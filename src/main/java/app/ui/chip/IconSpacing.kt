/*
 * Gives spacing values for the lead or tail side of a chip: selectNextTier checks leadIcon and
 * selectTier checks tailIcon, and each returns a smaller value when its icon is present.
 */
package app.ui.chip

import com.miralio.android.uikit.widgets.chip.ChipIcon

enum class IconSpacing : SizeProvider {
    /**
     * Returns 4 when the checked icon is present and 8 when it is absent, with a tier count of 4.
     * For an icon with only a tail icon, selectNextTier gives 8 and selectTier gives 4.
     */
    LEAD {
        override fun selectNextTier(icon: ChipIcon): Int {
            return if (icon.leadIcon != null) 4 else 8
        }

        override fun selectTier(icon: ChipIcon): Int {
            val tailIcon = icon.tailIcon
            return if (tailIcon != null) 4 else 8
        }

        override fun getTierCount(): Int {
            return 4
        }
    },
    /**
     * Returns 8 when the checked icon is present and 12 when it is absent, with a tier count of 6.
     */
    TAIL {
        override fun selectNextTier(icon: ChipIcon): Int {
            return if (icon.leadIcon != null) 8 else 12
        }

        override fun selectTier(icon: ChipIcon): Int {
            val tailIcon = icon.tailIcon
            return if (tailIcon != null) 8 else 12
        }

        override fun getTierCount(): Int {
            return 6
        }
    };

}
