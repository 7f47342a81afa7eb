/*
 * Supplies injected values to a set of fragments and dialogs by reading them from a held fragment
 * instance on demand. The id fixed at construction selects one branch of get(). Each call re-reads
 * fragment.instance, casts it to the type that branch expects and takes a value from its arguments
 * Bundle or from one of its properties. Some ids share a fragment type: ClosedOrderDialog serves
 * 15 and 16, SignUpFlowFragment serves 20 and 21, and EvriRixConfirmationBottomSheet serves 23 and
 * 24. Pairing an id with a holder of another type fails with a ClassCastException.
 */
package app.arguments

import account4.AccountModel
import android.os.Build
import android.support.v4.media.session.a_2
import app.fragments.VellaToArgs
import app.login.state.LoginStep
import app.order.ComposeHelpers
import app.picker.ParcelableMarker
import app.popup.PopupArgs
import closedorder.ToggleState
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow
import com.miralio.account.details.presentation.main.view.AccountDetailsFragment
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow
import com.miralio.features.entry.impl.presentation.flow.views.EntryFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.reminder.impl.presentation.ReminderDialog
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.news.presentation.details.NewsDetailsFlowFragment
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow
import indicators.settings.IndicatorSettingsAttrs
import injection.FragmentHolder
import javax.inject.Provider
import ui.switcher.SwitcherParsers
import verificator.VerificatorOperation

/**
 * Only the holder and the branch id are kept, and nothing is cached, so every get() reflects the
 * fragment's current arguments and properties.
 */
class ArgumentProvider(
    private val fragment: FragmentHolder,
    private val id: Int
) : Provider<Any?> {

    // The first argument is accepted but not used.
    constructor(parent: Any?, fragment: FragmentHolder, id: Int) : this(fragment, id)

    // Each id provides one value taken from the held fragment; a_2.x rejects null results.
    // The typed Bundle.getParcelable overload is only available from API 33.
    override fun get(): Any? =
        when (id) {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // Bundle, but a missing "symbol" key only yields null, which is returned unchecked.
            0 ->
                (fragment.instance as TradingAnalyticsFlowFragment).requireArguments().getString("symbol")

            // The property is passed to a_2.x and then returned as is; ids 2, 8, 9, 10, 12, 13,
            // 15, 17, 20, 23, 24 and the fallback branch follow the same shape.
            1 -> {
                val origin = (fragment.instance as TradeAccountFragment).origin
                a_2.x(origin)
                origin
            }

            2 -> {
                val params = VellaToArgs.params(fragment.instance as VellaToFragment)
                a_2.x(params)
                params
            }

            // A null symbol property stops here with an IllegalStateException instead of reaching
            // the consumer.
            3 ->
                (fragment.instance as IndicatorsMenuDialogFragment).symbol
                    ?: throw IllegalStateException("symbol not set")

            // getBoolean gives false when "arg_investor" is absent, so a missing flag looks the
            // same as an explicit false.
            4 ->
                (fragment.instance as RalvoVoFragmentFlow).requireArguments().getBoolean("arg_investor")

            // orEmpty replaces a missing "json" string, so PopupArgs never receives null.
            5 ->
                PopupArgs(
                    (fragment.instance as PopupFragment)
                        .requireArguments()
                        .getString("json")
                        .orEmpty()
                )

            6 ->
                (fragment.instance as EvlaLorFragment)
                    .requireArguments()
                    .getString("symbol")

            // The !! turns a missing "operation" entry into a NullPointerException before a_2.x is
            // reached; ids 14 and 16 repeat this shape with the keys "REASON" and "params".
            7 -> {
                val bundle = (fragment.instance as VerificatorFragment).requireArguments()
                val operation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("operation", VerificatorOperation::class.java)
                } else {
                    bundle.getParcelable<VerificatorOperation>("operation")
                }
                a_2.x(operation!!)
                operation
            }

            8 -> {
                val origin = (fragment.instance as OpportunityFlowFragment).origin
                a_2.x(origin)
                origin
            }

            9 -> {
                val tabDetails = (fragment.instance as AccountDetailsFragment).tabDetails
                a_2.x(tabDetails)
                tabDetails
            }

            10 -> {
                val value = (fragment.instance as ReminderDialog).stateHolder.value
                a_2.x(value)
                value
            }

            // Because arguments is read null-safely, a dialog without arguments and a missing
            // "countries" list both end in the same IllegalArgumentException.
            11 ->
                (fragment.instance as CountryDialog).arguments?.getStringArrayList("countries")
                    ?: throw IllegalArgumentException("Countries must be provided")

            12 -> {
                val benefitType = (fragment.instance as ProfileTradingSavingsFlowFragment).benefitType
                a_2.x(benefitType)
                benefitType
            }

            13 -> {
                val viewModel = (fragment.instance as EntryFlowFragment).viewModel
                a_2.x(viewModel)
                viewModel
            }

            14 -> {
                val bundle = (fragment.instance as ChangeAccountNameFragmentFlow).requireArguments()
                val reason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("REASON", ParcelableMarker::class.java)
                } else {
                    bundle.getParcelable<ParcelableMarker>("REASON")
                }
                a_2.x(reason!!)
                reason
            }

            // This branch takes its value from the dialog through ComposeHelpers.closedOrder,
            // while id 16 reads the "params" parcelable from the same dialog's arguments.
            15 -> {
                val closedOrder = ComposeHelpers.closedOrder(fragment.instance as ClosedOrderDialog)
                a_2.x(closedOrder)
                closedOrder
            }

            16 -> {
                val bundle = (fragment.instance as ClosedOrderDialog).requireArguments()
                val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("params", ToggleState::class.java)
                } else {
                    bundle.getParcelable<ToggleState>("params")
                }
                a_2.x(params!!)
                params
            }

            17 -> {
                val newsItem = (fragment.instance as NewsDetailsFlowFragment).newsItem
                a_2.x(newsItem)
                newsItem
            }

            18 ->
                SwitcherParsers.navigationKey(fragment.instance as FenveRenSwitcherFragmentFlow)

            // run scopes the cast dialog so requireArguments is called on it three times; each
            // string may be null and goes into IndicatorSettingsAttrs unchecked, with the "type"
            // key filling settingsId.
            19 ->
                (fragment.instance as IndicatorSettingsDialog).run {
                    IndicatorSettingsAttrs(
                        symbol = requireArguments().getString("symbol"),
                        indicatorId = requireArguments().getString("indicator"),
                        settingsId = requireArguments().getString("type")
                    )
                }

            20 -> {
                val viewModel = (fragment.instance as SignUpFlowFragment).viewModel
                a_2.x(viewModel)
                viewModel
            }

            21 -> {
                val bundle = (fragment.instance as SignUpFlowFragment).requireArguments()
                val signUpFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("signUpFlow", LoginStep::class.java)
                } else {
                    bundle.getParcelable<LoginStep>("signUpFlow")
                }
                // Unlike ids 7, 14 and 16, a missing entry raises an IllegalStateException with a
                // message, and the value is never passed to a_2.x.
                signUpFlow ?: throw IllegalStateException("No SignUpFlow has been provided")
            }

            // Returns null without throwing both when the dialog has no arguments and when
            // "symbol" is absent; ids 0 and 6 would throw in the first case.
            22 ->
                (fragment.instance as CalendarDetailsDialog).arguments?.getString("symbol")

            23 -> {
                val accountModel = (fragment.instance as EvriRixConfirmationBottomSheet).accountModel
                a_2.x(accountModel)
                accountModel
            }

            24 -> {
                val leverage = (fragment.instance as EvriRixConfirmationBottomSheet).leverage
                a_2.x(leverage)
                leverage
            }

            else -> {
                // Every id outside 0 to 24, negatives included, lands here; the cast to non-null
                // AccountModel throws when "ACCOUNT_MODEL_KEY" is missing or holds another type.
                val accountModel = (fragment.instance as EvriRixFragment)
                    .requireArguments()
                    .getSerializable("ACCOUNT_MODEL_KEY") as AccountModel
                a_2.x(accountModel)
                accountModel
            }
        }
}
