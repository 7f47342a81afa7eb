/*
 * Turns a symbol and an integer type into either a dialog fragment or an Intent, which is why
 * createFragment returns Any. 0 to 2 give the schedule, indicators-menu and chart-settings
 * dialogs, 3 to 8 all build the same view intent, and other values build a plain-text share
 * intent. getError never returns a value, because it always throws DialogException for the symbol.
 */
package app.navigation14

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.dialog.core.DialogException
import app.intents.ActivityIntents
import navigation7.ThrowingSupplier
import app.router.ScreenCreator
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog

internal class SymbolActionFactory(
    private val symbol: String,
    private val type: Int
) : ScreenCreator, ThrowingSupplier {

    override fun createFragment(it: Any): Any {
        return when (type) {
            0 -> {
                InstrumentScheduleDialog().apply {
                    arguments = Bundle().apply {
                        putString("symbol", symbol)
                    }
                }
            }
            1 -> {
                IndicatorsMenuDialogFragment().apply {
                    arguments = bundleOf("symbol" to symbol)
                }
            }
            2 -> {
                ChartSettingsDialogFragment().apply {
                    arguments = bundleOf("symbol" to symbol)
                }
            }
            // Only these branches read the argument, and they need it to be a Context, or the cast
            // throws.
            3 -> ActivityIntents.createViewIntent(it as Context, symbol)
            4 -> ActivityIntents.createViewIntent(it as Context, symbol)
            5 -> ActivityIntents.createViewIntent(it as Context, symbol)
            6 -> ActivityIntents.createViewIntent(it as Context, symbol)
            7 -> ActivityIntents.createViewIntent(it as Context, symbol)
            8 -> ActivityIntents.createViewIntent(it as Context, symbol)
            else -> {
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, symbol)
                    // This sets the Intent's MIME type; the factory's own type is a val, so the
                    // assignment cannot refer to it.
                    type = "text/plain"
                }
            }
        }
    }

    override fun getError(): Any {
        throw DialogException(symbol, 22)
    }
}
