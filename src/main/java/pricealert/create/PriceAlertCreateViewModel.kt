/*
 * Keeps the price alert creation screen's state. It hands the context's state to a flow adapter
 * and passes itself as that adapter's second argument.
 */
package pricealert.create

import analytics4.EventSink
import app.account.confirmation.AccountCardFragmentFactory
import app.account.confirmation.FlowAdapter
import app.base3.LifecycleDisposables
import app.pricealert.PriceAlertContext

class PriceAlertCreateViewModel(
    context: PriceAlertContext,
    private val factory: AccountCardFragmentFactory,
    private val analytics: EventSink
) : LifecycleDisposables() {

    private val filteringActionProcessor = FlowAdapter(context.state, this)

}
