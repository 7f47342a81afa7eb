/*
 * Turns a LorriNexOption's duration into a display label: a zero whole-second count shows the
 * always-ask string, under one hour a minutes plural, and anything longer an hours plural.
 */
package app.billing

import com.miralio.android.pa.R
import app.pin.options.LorriNexOption
import textres.stringText
import app.time.source.TimeUnit2
import time.toDuration
import app.theme5.Labeled
import app.theme5.PluralText

class LorriNexDurationText {

    fun formatOption(option: LorriNexOption): Labeled = with (option.duration) {
        // Only a zero whole-second count reaches the always-ask label; every other duration below
        // one hour is labeled in minutes.
        if (inWholeSeconds == 0L) {
            stringText(R.string.skip_pin_switcher_item_always_ask)
        } else when {
            // The same whole count is used as both the plural quantity and the formatted argument.
            this < 1.toDuration(TimeUnit2.HOURS) -> PluralText(
                R.plurals.skip_pin_switcher_n_minutes,
                toLong(TimeUnit2.MINUTES).toInt(), toLong(TimeUnit2.MINUTES).toString()
            )
            else -> PluralText(
                R.plurals.skip_pin_switcher_n_hours,
                toLong(TimeUnit2.HOURS).toInt(), toLong(TimeUnit2.HOURS).toString()
            )
        }
    }
}
