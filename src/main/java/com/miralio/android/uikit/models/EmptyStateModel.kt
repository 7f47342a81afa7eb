package com.miralio.android.uikit.models

import com.miralio.core.utils.Text

/**
 * Every field has a default, so EmptyStateModel() has no icon, text or buttons.
 */
data class EmptyStateModel(
    val size: Size = Size.DEFAULT,
    val icon: IconColor? = null,
    val title: Text = Text.Value(""),
    val description: Text = Text.Value(""),
    val primary: Button? = null,
    val secondary: Button? = null,
) {
    enum class Size { DEFAULT, LARGE }
}
