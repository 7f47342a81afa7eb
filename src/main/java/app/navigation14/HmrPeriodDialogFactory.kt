/*
 * Packs the symbol, the HMR range and three display flags into one SymbolPeriodAttrs and hands it
 * to a new HmrPeriodDialog under the "attrs" key.
 */
package app.navigation14

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.dialog.action.SymbolPeriodAttrs
import app.instrument.HmrRange
import app.router.ScreenCreator
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog

internal class HmrPeriodDialogFactory(
    private val symbol: String,
    private val period: HmrRange,
    private val enabled: Boolean,
    private val expanded: Boolean,
    private val navigationEnabled: Boolean
) : ScreenCreator {

    override fun createFragment(it: Any): Fragment {
        // The argument order must match SymbolPeriodAttrs' parameters, because the three flags are
        // all Booleans and a swap would still compile.
        val attrs = SymbolPeriodAttrs(
            symbol,
            period,
            enabled,
            expanded,
            navigationEnabled
        )

        return HmrPeriodDialog().apply {
            arguments = bundleOf("attrs" to attrs)
        }
    }
}
