package ui.model

import androidx.annotation.AttrRes

/**
 * A shown value with the theme attributes of its text color and of its background.
 */
abstract class ValueStyle(
    @AttrRes val textColorAttr: Int,
    @AttrRes val backgroundColorAttr: Int
)
