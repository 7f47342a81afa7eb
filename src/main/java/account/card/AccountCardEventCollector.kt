/*
 * Acts as a flow stage chosen by kind that changes or filters each value before passing it to
 * upstream. Kind 0 passes numbers through only while the fragment has a view. Kind 1 turns a
 * leverage number into a "leverage updated" Message. Any other kind resolves a Message against the
 * fragment's context into an OverlayMessage. Each branch casts the value, so a value of the wrong
 * type throws ClassCastException.
 */
package account.card

import app.model3.Message
import app.theme5.Formatters
import app.theme5.ResourceText
import app.theme5.TextConstant
import app.theme5.UiText
import app.ui.alerts.OverlayMessage
import com.miralio.android.pa.R
import com.miralio.card.impl.presentation.big.AccountCardFragment
import kotlinx.coroutines.flow.FlowCollector

class AccountCardEventCollector(
    private val upstream: FlowCollector<Any?>,
    private val fragment: AccountCardFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the type; emissions after the fragment's view is gone are
                // dropped, not queued.
                value as Number
                if (fragment.view != null) {
                    upstream.emit(value)
                }
            }
            1 -> {
                // toLong truncates fractional numbers, so 2.7 becomes 2.
                val leverage = (value as Number).toLong()
                // Fails when the factory has not been injected yet
                fragment.leverageUpdatedMessageFactory
                // For a leverage of 500, the text holds Formatters.leverageText(500). For
                // 2100000000 or 2000000000, it holds the "unlimited" label.
                upstream.emit(
                    Message(
                        ResourceText(R.string.trade_alert_leverage_updated_title),
                        UiText.createFromItems(
                            R.string.trade_alert_leverage_updated_text,
                            if (leverage != 2100000000L && leverage != 2000000000L && leverage != 2000000000L) TextConstant(
                                Formatters.leverageText(leverage)
                            )
                            else ResourceText(R.string.trade_alert_leverage_updated_label_unlimited)
                        )
                    )
                )
            }
            else -> {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch must only run while it is.
                val message = value as Message
                upstream.emit(
                    OverlayMessage(
                        message.title.invoke(fragment.requireContext()),
                        message.text.invoke(fragment.requireContext())
                    )
                )
            }
        }
    }
}
