/*
 * Builds the chips for choosing which instruments to close, and maps screen state to a display
 * model. CloseAllInstrumentsLambda writes user choices into two flows owned by the caller. Tapping
 * an entry sets the selected symbol, and tapping the overflow entry sets the expanded flag. A
 * stale selection is also cleared here. ScreenStateLambda sets holder.f.value to false once
 * content with data or an error arrives. It only produces a model when enabled.
 */
package app.schedule

import app.closeposition.state.InstrumentItem
import app.closeposition.state.InstrumentItemsState
import app.display.DisplayModel
import com.miralio.terminal.connection.model.Instrument
import app.session.Session
import app.state.ContentState
import app.state.ErrorState
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.theme5.AttributeColor
import app.theme5.ResourceText
import app.theme5.toText
import com.miralio.android.pa.R
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.MutableStateFlow

class CloseAllInstrumentsLambda(
    private val selectedSymbolState: MutableStateFlow<String?>,
    private val expandedState: MutableStateFlow<Boolean>
) {
    operator fun invoke(instruments: List<Instrument>, selectedSymbol: String?, showAll: Boolean): InstrumentItemsState {
        // A selection that is no longer among the instruments is cleared
        if (selectedSymbol != null && instruments.none { it.symbol == selectedSymbol }) {
            selectedSymbolState.value = null
        }

        // The leading entry stands for all instruments. It is checked and highlighted only when no
        // symbol is selected, and tapping it clears the selection.
        val item = InstrumentItem(
            title = ResourceText(R.string.close_all_confirm_view_label_all_instruments),
            titleColor = if (selectedSymbol == null) AttributeColor(R.attr.color_neutral_contrast) else AttributeColor(R.attr.color_neutral_branded_content),
            backgroundColor = if (selectedSymbol == null) AttributeColor(R.attr.color_neutral_main) else AttributeColor(R.attr.color_neutral_ultralight),
            checked = selectedSymbol == null,
            onSelected = { selectedSymbolState.value = null }
        )
        
        // The collapsed view shows at most four instruments, and chips are checked by symbol
        // equality. So a selected symbol past the fourth gets a checked chip only when showAll is
        // true.
        val items = (if (showAll) instruments else instruments.take(4)).map { instrument ->
            InstrumentItem(
                title = instrument.name.toText(),
                titleColor = if (instrument.symbol == selectedSymbol) AttributeColor(R.attr.color_neutral_contrast) else AttributeColor(R.attr.color_neutral_branded_content),
                backgroundColor = if (instrument.symbol == selectedSymbol) AttributeColor(R.attr.color_neutral_main) else AttributeColor(R.attr.color_neutral_ultralight),
                checked = instrument.symbol == selectedSymbol,
                onSelected = { selectedSymbolState.value = instrument.symbol }
            )
        }
        
        // This entry shows how many instruments are hidden. With 6 instruments and showAll false,
        // the list is All, four instruments, then +2. With exactly 4 instruments, no overflow
        // entry is added.
        val moreItem = if (!showAll && instruments.size > 4) InstrumentItem(
            title = "+${instruments.size - 4}".toText(),
            titleColor = AttributeColor(R.attr.color_neutral_branded_content),
            backgroundColor = AttributeColor(R.attr.color_neutral_ultralight),
            checked = false,
            onSelected = { expandedState.value = true }
        ) else null

        return InstrumentItemsState(selectedSymbol, listOfNotNull(item) + items + listOfNotNull(moreItem))
    }
}

class ScreenStateLambda(
    private val holder: c_2,
    private val session: Session,
    private val transform: (ScreenState, Any?) -> DisplayModel
) {
    operator fun invoke(enabled: Boolean, state: ScreenState, data: Any?): DisplayModel? {
        // && binds tighter than ||, so this runs for content with non-null data or for any error
        // state, whatever its data.
        if (state is ContentState && data != null || state is ErrorState) {
            holder.f.value = false
        }
        // The session is only a non-null receiver here. So the result is transform's output when
        // enabled, and null otherwise.
        return (if (enabled) session else null)?.let { transform(state, data) }
    }
}
