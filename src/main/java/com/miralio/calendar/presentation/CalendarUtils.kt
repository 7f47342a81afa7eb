/*
 * Maps calendar data to images and text. Flags load through Picasso, and volatility levels pick
 * drawable and string resources.
 */
package com.miralio.calendar.presentation

import android.widget.ImageView
import androidx.annotation.StringRes
import com.miralio.features.calendar.impl.R
import com.squareup.picasso.Picasso

internal fun ImageView.loadFlag(code: String, flag: String) {
    Picasso.get().run {
        // The codes emu and hk use bundled drawables. Any other code loads the flag string through
        // Picasso.
        when (code) {
            "emu" -> this.load(R.drawable.ic_flag_eu)
            "hk" -> this.load(R.drawable.ic_flag_hk)
            else -> this.load(flag)
        }.into(this@loadFlag)
        this@loadFlag.tag = code
    }
}

/**
 * Levels 1 to 3 pick their own image. Anything else falls back to the level-0 image; for example,
 * 5 gives ic_volatility_0.
 */
internal fun Int.toVolatilityImageRes() = when (this) {
    1 -> R.drawable.ic_volatility_1
    2 -> R.drawable.ic_volatility_2
    3 -> R.drawable.ic_volatility_3
    else -> R.drawable.ic_volatility_0
}

@StringRes
internal fun Int.toVolatilityTitleRes() = when (this) {
    1 -> R.string.economic_calendar_view_label_volatility_1
    2 -> R.string.economic_calendar_view_label_volatility_2
    3 -> R.string.economic_calendar_view_label_volatility_3
    else -> R.string.economic_calendar_view_label_volatility_0
}
