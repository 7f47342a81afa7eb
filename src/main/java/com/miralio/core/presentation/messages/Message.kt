/*
 * Defines the five kinds of message the overlay can display. Each carries an optional title,
 * optional text and an optional drawable resource id for its icon. The sealed parent lets the
 * overlay map every kind exhaustively to an alert type and a haptic effect. The subclasses are
 * open, so subclasses of them still match those is-checks.
 */
package com.miralio.core.presentation.messages

import androidx.annotation.DrawableRes

/**
 * The lengths of title and text set how long an alert stays. A null icon means the type's default
 * icon.
 */
sealed class Message(
    val title: CharSequence?,
    val text: CharSequence?,
    @DrawableRes val icon: Int?,
) {
    open class Error(
        title: CharSequence?,
        text: CharSequence? = null,
        @DrawableRes icon: Int? = null,
    ) : Message(
        title = title,
        text = text,
        icon = icon,
    )

    open class Success(
        title: CharSequence?,
        text: CharSequence? = null,
        @DrawableRes icon: Int? = null,
    ) : Message(
        title = title,
        text = text,
        icon = icon,
    )

    open class Warning(
        title: CharSequence?,
        text: CharSequence? = null,
        @DrawableRes icon: Int? = null,
    ) : Message(
        title = title,
        text = text,
        icon = icon,
    )

    open class Info(
        title: CharSequence?,
        text: CharSequence? = null,
        @DrawableRes icon: Int? = null,
    ) : Message(
        title = title,
        text = text,
        icon = icon,
    )

    open class Neutral(
        title: CharSequence?,
        text: CharSequence? = null,
        @DrawableRes icon: Int? = null,
    ) : Message(
        title = title,
        text = text,
        icon = icon,
    )
}
