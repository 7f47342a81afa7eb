/*
 * Lazily supplies one of two objects owned by the fragment, chosen by the which value fixed at
 * construction.
 */
package app.watchlist.ui

import app.coroutines.emit.TerminalCategoriesViewModel
import app.dispatch9.ActionFunctionRef
import app.ui.order.AppUtils
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment
import performance.account.adapters.AccountItemDelegate

class WatchListInstrumentsProvider(
    private val fragment: WatchListInstrumentsFragment,
    private val which: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Only 0 selects the factory. Every other value, negative ones included, builds a new
        // delegate manager on each call. Its AccountItemDelegate uses the fragment's flag loader
        // and state factory and binds switchInstrument on the object read from
        // fragment.viewModel.value at that moment.
        return when (which) {
            // the fragment's factory
            0 -> fragment.factory
            // delegate manager for the instrument items
            else -> AppUtils.createDelegateManager(
                AccountItemDelegate(
                    fragment.flagLoader,
                    fragment.flagStateFactory,
                    ActionFunctionRef(
                        1,
                        fragment.viewModel.value,
                        TerminalCategoriesViewModel::class.java,
                        "switchInstrument",
                        "switchInstrument(Lcom/miralio/watchlist/presentation/picker/models/WatchListInstrumentItem;)V",
                        0,
                        28
                    ),
                    1
                )
            )
        }
    }
}
