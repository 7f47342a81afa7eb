package app.ui.chip

import androidx.annotation.StyleRes

/**
 * A chip text size: the text appearance it applies and the paddings that go with it.
 */
abstract class TextStyle(
    @StyleRes val textAppearance: Int,
    val sizeProvider: SizeProvider,
)
