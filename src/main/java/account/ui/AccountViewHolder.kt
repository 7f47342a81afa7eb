/*
 * Holds an account row's view binding, badge inflater, swipe controller and click callbacks, with
 * the bound model and a scope for collecting its flows.
 */
package account.ui

import accountlist.state.AccountUiModel
import badges.AccountTypesBadgeInflater
import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout
import app.premier.binding.PremierMultiViewBinding
import app.flow13.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.support2.BaseViewHolder
import swipe.SwipeStateController

class AccountViewHolder(
    coroutineDispatchers: CoroutineDispatchers,
    val binding: PremierMultiViewBinding,
    val accountTypesBadgeInflater: AccountTypesBadgeInflater,
    val swipeViewBinder: SwipeStateController,
    val onAccountClicked: (AccountUiModel) -> Unit,
    val onArchiveClicked: (AccountUiModel) -> Unit
) : BaseViewHolder(binding.rootView as SwipeLayout) {

    /**
     * Null until a model is bound; the collector extensions then return at once.
     */
    var pageState: AccountUiModel? = null

    /**
     * Built on the main dispatcher, so work run in it may touch the binding's views.
     */
    val scope = CoroutineScope(coroutineDispatchers.main)

    var balanceJob: Job? = null
    var ordersJob: Job? = null
    var refreshJob: Job? = null
    var loadJob: Job? = null
}
