/*
 * Turns a Context into a market-open bundle by passing it, with the instrument's name, to the
 * MultiRoleDelegate held in holder.first; both kind branches run the same code.
 */
package contextmapping

import android.content.Context
import app.handlers2.MultiRoleDelegate
import com.miralio.terminal.connection.model.Instrument
import app.presentation.hmr.HmrPeriodHelper

class ContextResolver(val holder: HmrPeriodHelper, val provider: Instrument, val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // An argument that is not a Context fails with ClassCastException.
        val context = obj as Context
        when (this.kind) {
            0 -> {
                val delegate = holder.first as MultiRoleDelegate
                return delegate.createMarketOpenBundle(context, provider.name)
            }

            else -> {
                val delegate = holder.first as MultiRoleDelegate
                return delegate.createMarketOpenBundle(context, provider.name)
            }
        }
    }
}
