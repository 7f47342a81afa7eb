/*
 * Passes each value from an upstream flow to a downstream collector, after filtering or mapping it
 * in the way chosen by the integer kind fixed at construction. Filter kinds forward the original
 * value or nothing. Mapping kinds forward a derived value such as a flag, a field, a sum or a
 * screen model. Every branch casts the value to the type it expects, so the kind must match the
 * upstream element type or emit throws ClassCastException. Kind 28 and any kind not listed in the
 * when both emit a quote's bid.
 */
package app.flow27

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountStatus
import account.details.AccountDetailsMainScreenModel
import account.details.FundsPage
import account.details.PagesModel
import account.details.SettingsPage
import account.details.TopBarAction
import account.details.tabs.AccountDetailsState
import accounttab.AccountDetailsTab
import action.actionOf
import app.compose5.ChartEntryUtils
import app.di.DependencyProvider
import app.home.LanguageSettingsViewModel
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.instrument.TradingAccount
import app.language2.LanguageScreenDataModel
import app.di8.TerminalComponent
import app.trade.dto.WsDataPendingOrder
import app.trade.dto.WsDataPosition
import app.ui.tabs2.Tab
import app.ui.tabs2.TabRow
import com.miralio.android.pa.R
import device.DeviceIdResult
import kotlinx.coroutines.flow.FlowCollector
import account5.KycProfile
import account5.Profile
import screen.ScreenDataModel
import text.plainText
import text.resourceText
import topbar.topBarModel
import java.util.Date

/**
 * Collector that filters or maps each value before passing it downstream;
 * [kind] selects which transformation is applied.
 */
class FlowTransform(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * The view model argument is not stored; this constructor only fixes kind 13, whose branch
     * calls the static buildScreenState.
     */
    constructor(downstream: FlowCollector<Any?>, viewModel: LanguageSettingsViewModel) : this(downstream, 13)

    /**
     * Each call emits at most once, and a rejected value emits nothing, so filter kinds never send
     * a placeholder downstream.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 2 and 4 share this rule and forward only orders that are pending.
                if ((value as Order).isPending) {
                    downstream.emit(value)
                }
            }

            1 -> {
                // Kinds 1 and 3 drop pending-order data whose symbol is null.
                if ((value as WsDataPendingOrder).getSymbol() != null) {
                    downstream.emit(value)
                }
            }

            2 -> {
                if ((value as Order).isPending) {
                    downstream.emit(value)
                }
            }

            3 -> {
                if ((value as WsDataPendingOrder).getSymbol() != null) {
                    downstream.emit(value)
                }
            }

            4 -> {
                if ((value as Order).isPending) {
                    downstream.emit(value)
                }
            }

            5 -> {
                // Kinds 5 through 8 share this rule and drop position data whose symbol is null.
                if ((value as WsDataPosition).getSymbol() != null) {
                    downstream.emit(value)
                }
            }

            6 -> {
                if ((value as WsDataPosition).getSymbol() != null) {
                    downstream.emit(value)
                }
            }

            7 -> {
                if ((value as WsDataPosition).getSymbol() != null) {
                    downstream.emit(value)
                }
            }

            8 -> {
                if ((value as WsDataPosition).getSymbol() != null) {
                    downstream.emit(value)
                }
            }

            9 -> {
                // A missing device id is never skipped; it is sent downstream as false.
                downstream.emit((value as DeviceIdResult).deviceId != null)
            }

            10 -> {
                // A null profile is forwarded as null rather than dropped.
                downstream.emit((value as Profile?)?.kycProfile)
            }

            11 -> {
                // As with kind 10, a null KYC profile yields a null emission, not a skipped one.
                downstream.emit((value as KycProfile?)?.isGracePeriodPassed())
            }

            12 -> {
                // Keeps accounts that are both real and active, in input order; an empty input
                // list emits an empty list.
                val activeRealAccounts = (value as List<AccountModel>)
                    .filter { it.isReal }
                    .filter { it.hasStatus(AccountStatus.Active) }
                downstream.emit(activeRealAccounts)
            }

            13 -> {
                downstream.emit(LanguageSettingsViewModel.buildScreenState(value as LanguageScreenDataModel))
            }

            14 -> {
                downstream.emit((value as TradingAccount).balance)
            }

            15 -> {
                downstream.emit((value as TerminalComponent).getQuoteStream())
            }

            16 -> {
                downstream.emit((value as TerminalComponent).getAccountState())
            }

            17 -> {
                downstream.emit(DependencyProvider.getAccount((value as TerminalComponent).context))
            }

            18 -> {
                // Drops any state whose selected tab is Unknown.
                if ((value as AccountDetailsState).selectedTab != AccountDetailsTab.Unknown) {
                    downstream.emit(value)
                }
            }

            19 -> {
                val state = value as AccountDetailsState
                val topBar = topBarModel(plainText(state.accountName), actionOf(TopBarAction), 4)
                // The enum ordinal is used as an index into the two-tab list below. For example,
                // ordinal 1 marks Settings selected and Funds unselected, and an ordinal outside
                // 0..1 leaves no tab selected.
                val selectedIndex = state.selectedTab.ordinal
                // Only the tab matching the selected page is marked as selected
                val tabs = listOf(
                    Tab(resourceText(R.string.account_details_funds), false, FundsPage),
                    Tab(resourceText(R.string.account_details_settings), false, SettingsPage)
                ).mapIndexed { index, tab ->
                    if (index == selectedIndex) tab.copy(isSelected = true) else tab.copy(isSelected = false)
                }
                // The same ordinal becomes the selected page index, so the tab row and the pages
                // point at the same position.
                val pages = PagesModel(state.pages.list, state.selectedTab.ordinal)
                downstream.emit(
                    AccountDetailsMainScreenModel(topBar, TabRow(tabs), pages)
                )
            }

            20 -> {
                downstream.emit(
                    ScreenDataModel(value as AccountDetailsMainScreenModel)
                )
            }

            21 -> {
                // The date is forwarded only when ChartEntryUtils.secondsBetween reports at least
                // one second between it and the current time.
                if (ChartEntryUtils.secondsBetween(value as Date, Date()) >= 1L) {
                    downstream.emit(value)
                }
            }

            22 -> {
                // Only accounts that are not real pass through.
                if (!(value as AccountModel).isReal) {
                    downstream.emit(value)
                }
            }

            23 -> {
                // The cast only checks the type; what goes downstream is the current time, one
                // timestamp per account received.
                value as AccountModel
                downstream.emit(Date())
            }

            24 -> {
                // Kinds 24 and 25 behave identically and drop null accounts.
                val account = value as AccountModel?
                if (account != null) {
                    downstream.emit(account)
                }
            }

            25 -> {
                val account = value as AccountModel?
                if (account != null) {
                    downstream.emit(account)
                }
            }

            26 -> {
                // Swaps are summed as doubles, so an empty list emits 0.0, and swaps 1.5 and -0.5
                // emit 1.0.
                var swapSum = 0.0
                for (order in value as List<Order>) {
                    swapSum += order.swap
                }
                downstream.emit(swapSum)
            }

            27 -> {
                // Orders are grouped by symbol; groupBy keeps the order in which each symbol first
                // appears and the order of orders within each group.
                downstream.emit((value as List<Order>).groupBy { it.symbol })
            }

            28 -> {
                // Kind 28 and the else branch both map a quote to its bid.
                downstream.emit((value as Quote).bid)
            }

            else -> {
                downstream.emit((value as Quote).bid)
            }
        }
    }
}
