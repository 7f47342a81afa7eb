/*
 * Describes one password rule row in a validation list with three outcomes. Each pairs the rule's
 * text with a start icon and a theme colour attribute.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.models.state

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.android.uikit.R

/**
 * color holds an attribute id, not a colour value, so it must be resolved against the current
 * theme.
 */
internal sealed class ValidationFieldState(
    open val textResId: Int,
    @DrawableRes val resIdStart: Int,
    @AttrRes val color: Int
) {

    /**
     * Every subclass overrides textResId in its primary constructor so it takes part in equals,
     * hashCode and copy. The same outcome with different rule text then counts as a different
     * state.
     */
    data class NotValidated(
        @StringRes override val textResId: Int
    ) : ValidationFieldState(
        textResId = textResId,
        resIdStart = R.drawable.uikit_icon_point,
        color = R.attr.color_text_secondary
    )

    data class Correct(
        @StringRes override val textResId: Int
    ) : ValidationFieldState(
        textResId = textResId,
        resIdStart = R.drawable.uikit_icon_check,
        color = R.attr.color_success_main
    )

    data class Wrong(
        @StringRes override val textResId: Int
    ) : ValidationFieldState(
        textResId = textResId,
        resIdStart = R.drawable.uikit_icon_x,
        color = R.attr.color_error_main
    )
}
