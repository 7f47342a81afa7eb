/*
 * Click listener for the trading savings screen whose constructor type picks the action. Type 0
 * shows an accounts dialog built from the view model's current shared flow value. Any other type
 * reports an event and shows a tooltip.
 */
package performance.tradingsavings.ui

import android.view.View
import app.analytics.benefits.ActionOrigin
import analytics4.Event
import app.subtitle.SubtitleDecoderFactory
import account4.AccountModel
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment

class TradingSavingsClickListener(
    private val fragment: PerformanceTradingSavingsFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.type) {
            0 -> {
                // This cast throws if the flow value is not an AccountModel; null passes through.
                val dialog = SubtitleDecoderFactory.createAccountsDialog(
                    fragment.getViewModel().sharedFlow.value as AccountModel?
                )
                dialog.show(fragment.childFragmentManager, null)
            }
            else -> {
                // The event goes to onParams first; then a tooltip dialog built from the title and
                // description string resources is shown in the child fragment manager.
                fragment.getViewModel().onParams.invoke(Event(ActionOrigin.PERFORMANCE, 13))
                fragment.infoDialogFactory.newFragmentFromResources(
                    R.string.performance_trading_savings_tooltip_title,
                    R.string.performance_trading_savings_tooltip_description
                ).show(fragment.childFragmentManager, null)
            }
        }
    }
}
