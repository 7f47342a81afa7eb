/*
 * Supplies constructor-injected values for screens: `get` switches on the fixed `index`, casts the
 * object held by `source` to the screen type that index expects, and reads one value from it. The
 * value comes from the screen's argument Bundle, from an accessor, or from a lazily held property.
 * Parcelable reads branch on the SDK level: Android 13 and later use the class-typed lookup
 * through `BundleUtils`, and older releases use the untyped generic call. Required values are
 * forced with `requireArguments` or `!!`, so a missing argument throws, while a few cases return
 * null when the Bundle or key is absent. Because `index` never changes, each instance always
 * yields the same kind of value.
 */
package app.fragment.args

import accounts.AccountState
import android.os.Build
import android.support.v4.media.session.a_2
import bundles.BundleUtils
import com.miralio.account.changetradingpassword.impl.presentation.confirm.views.ConfirmAlnoTroFragment
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import com.miralio.android.pa.TraderApp
import com.miralio.createnew.impl.presentation.currencies.view.CurrenciesFragment
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views.CustomLeverageFragment
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.settings.skippinswitcher.impl.presentation.flow.LorriNexSwitcherFlowFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import injection.FragmentHolder
import injection.Provider2
import leverages.ScreenAttrs
import navigation.NavEntry
import app.ui.actions.ActionRequest
import auth.Password
import app.dialog.action.SymbolPeriodAttrs
import routes.SignalRoute
import app.flow.continuation3.SignalDetailViewModel
import app.template.model.TemplateId
import app.buffers.SymbolRouteArgs

/**
 * Provides one value read from the held fragment, dialog or app; [index] selects which.
 * The [module] argument of the secondary constructor is not used.
 */
class ArgumentProvider(
    val source: FragmentHolder,
    val index: Int
) : Provider2<Any> {

    /**
     * Delegates to the primary constructor with the same holder and index, so both constructors
     * produce instances whose `get` behaves identically.
     */
    constructor(module: Any?, source: FragmentHolder, index: Int) : this(source, index)

    /**
     * Nothing is cached: every call reads the held object's current state again. Indices 0 through
     * 28 have their own branches, and any other value, negative ones included, falls through to
     * the final `else`.
     */
    override fun get(): Any? {
        when (index) {
            0 -> {
                // The `as` cast throws if the holder carries another type. `requireArguments`
                // throws when the fragment has no Bundle, and `!!` throws when the "symbol" key is
                // missing.
                val fragment = checkNotNull(source.fragment as HmrPeriodsFragment)
                val symbol = fragment.requireArguments().getString("symbol")!!
                // The non-null value is passed to `a_2.x`, and the same reference is then
                // returned; this pairing recurs in most branches below.
                a_2.x(symbol)
                return symbol
            }

            1 -> {
                val fragment = checkNotNull(source.fragment as AccountTerminationFlowFragment)
                // The entry point comes from the fragment's own accessor rather than directly from
                // the Bundle in this method.
                val entryPoint = fragment.getEntryPoint()
                a_2.x(entryPoint)
                return entryPoint
            }

            2 -> {
                val fragment = checkNotNull(source.fragment as AccountTerminationFlowFragment)
                val arguments = fragment.requireArguments()
                // Android 13 and later take the typed lookup. Either branch returns null when
                // "NAVIGATION_RESULT_KEY" is absent, because neither result is forced with `!!`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return BundleUtils.getParcelable(
                        arguments, "NAVIGATION_RESULT_KEY", NavEntry::class.java
                    ) as NavEntry?
                } else {
                    return arguments.getParcelable<NavEntry>("NAVIGATION_RESULT_KEY")
                }
            }

            3 -> {
                val dialog = checkNotNull(source.fragment as CloseConfirmationDialog)
                // The attrs are returned straight from the dialog's accessor without the `a_2.x`
                // step used elsewhere.
                return dialog.getAttrs()
            }

            4 -> {
                val fragment = checkNotNull(source.fragment as NotificationCenterFragmentFlow)
                // `getArguments`, unlike `requireArguments`, can return null, so a fragment opened
                // without a Bundle yields null here instead of throwing.
                val arguments = fragment.getArguments()
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        return BundleUtils.getParcelable(
                            arguments,
                            "DESIRED_TEMPLATE_ID",
                            TemplateId::class.java
                        ) as TemplateId?
                    } else {
                        return arguments.getParcelable<TemplateId>("DESIRED_TEMPLATE_ID")
                    }
                } else {
                    return null
                }
            }

            5 -> {
                val fragment = checkNotNull(source.fragment as CalculatorFragment)
                val arguments = fragment.requireArguments()
                val symbol = arguments.getString("symbol")!!
                a_2.x(symbol)
                return symbol
            }

            6 -> {
                val fragment =
                    checkNotNull(source.fragment as CustomLeverageFragment)
                val arguments = fragment.getArguments()
                if (arguments != null) {
                    // `getLong` returns 0L for a missing key, so a missing key and a stored
                    // non-positive value both produce null. For example, 25L returns 25, while 0L
                    // or -5L returns null.
                    val leverage = arguments.getLong("leverage")
                    if (leverage > 0L) {
                        return leverage
                    }
                }
                return null
            }

            7 -> {
                val fragment = checkNotNull(source.fragment as LeveragesFragment)
                val arguments = fragment.requireArguments()
                // Both SDK branches force the result with `!!`, so a LeveragesFragment opened
                // without "attrs" throws instead of returning null.
                val attrs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (BundleUtils.getParcelable(arguments, "attrs", ScreenAttrs::class.java) as ScreenAttrs?)!!
                } else {
                    arguments.getParcelable<ScreenAttrs>("attrs")!!
                }
                a_2.x(attrs)
                return attrs
            }

            8 -> {
                val fragment = checkNotNull(source.fragment as ThemeSwitcherFragment)
                val options = fragment.getOptions()
                a_2.x(options)
                return options
            }

            9 -> {
                val fragment = checkNotNull(source.fragment as HmrPeriodDialog)
                // The held value is cast to `SymbolPeriodAttrs`; a value of any other type throws
                // ClassCastException.
                val attrs = fragment.lazyNavigator.value as SymbolPeriodAttrs
                a_2.x(attrs)
                return attrs
            }

            10 -> {
                val fragment = checkNotNull(source.fragment as PopupTerminalFragment)
                // Neither the symbol nor the route is forced non-null, so `SymbolRouteArgs` can
                // receive null for either when the Bundle lacks that key.
                val symbol = fragment.requireArguments().getString("symbol")
                val arguments = fragment.requireArguments()
                return SymbolRouteArgs(
                    symbol, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BundleUtils.getParcelable(arguments, "route", SignalRoute::class.java) as SignalRoute?
                    } else {
                        arguments.getParcelable<SignalRoute>("route")
                    }
                )
            }

            11 -> {
                val fragment =
                    checkNotNull(source.fragment as TradingAnalyticsDetailsFlowFragment)
                // `getInt` returns 0 when "analyticsId" is absent, so a missing id reaches the
                // consumer as 0 rather than failing.
                return fragment.requireArguments().getInt("analyticsId")
            }

            12 -> {
                val fragment =
                    checkNotNull(source.fragment as TradingAnalyticsDetailsFlowFragment)
                // Reads `details` from the fragment's view model held in `viewModel2`; the cast
                // throws if that value is not a `SignalDetailViewModel`.
                val details = (fragment.viewModel2.value as SignalDetailViewModel).details
                a_2.x(details)
                return details
            }

            13 -> {
                val fragment = checkNotNull(source.fragment as KycFlowFragment)
                val entryPoint = fragment.getEntryPoint()
                a_2.x(entryPoint)
                return entryPoint
            }

            14 -> {
                val dialog = checkNotNull(source.fragment as ChartSettingsDialogFragment)
                // The lazily held value must be a String, otherwise the cast throws.
                val value = dialog.lazyDelegate.value as String
                a_2.x(value)
                return value
            }

            15 -> {
                val fragment = checkNotNull(source.fragment as ConfirmAlnoTroFragment)
                // Indices 15 and 16 read from the same ConfirmAlnoTroFragment, one through an
                // accessor and one from the "password" argument.
                val account = fragment.getAccount()
                a_2.x(account)
                return account
            }

            16 -> {
                val fragment = checkNotNull(source.fragment as ConfirmAlnoTroFragment)
                val arguments = fragment.requireArguments()
                // A missing "password" entry throws through `!!` on either SDK branch.
                val password = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (BundleUtils.getParcelable(
                        arguments, "password", Password::class.java
                    ) as Password?)!!
                } else {
                    arguments.getParcelable<Password>("password")!!
                }
                a_2.x(password)
                return password
            }

            17 -> {
                val fragment = checkNotNull(source.fragment as CreateNewPasswordFragment)
                val arguments = fragment.requireArguments()
                // The account state stored under "ACCOUNT_MODEL_KEY" is required; its absence
                // throws on either SDK branch.
                val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (BundleUtils.getParcelable(
                        arguments, "ACCOUNT_MODEL_KEY", AccountState::class.java
                    ) as AccountState?)!!
                } else {
                    arguments.getParcelable<AccountState>("ACCOUNT_MODEL_KEY")!!
                }
                a_2.x(account)
                return account
            }

            18 -> {
                val fragment = checkNotNull(source.fragment as TradingEventsFragment)
                // The two-argument `getString` returns the given default when "accountNumber" has
                // no mapping or maps to null, so this branch never passes null on.
                val accountNumber = fragment.requireArguments().getString("accountNumber", "")
                a_2.x(accountNumber)
                return accountNumber
            }

            19 -> {
                val dialog = checkNotNull(source.fragment as OpenOrderDialog)
                // Like index 3, this returns the dialog's attrs directly without the `a_2.x` step.
                return dialog.getAttrs()
            }

            20 -> {
                // Index 20 returns the held object itself, cast to `TraderApp`, instead of a value
                // read from it.
                val app = checkNotNull(source.fragment as TraderApp)
                a_2.x(app)
                return app
            }

            21 -> {
                val fragment = checkNotNull(source.fragment as LorriNexSwitcherFlowFragment)
                // Same shape as index 4 but reads a `NavEntry` under "result_key"; a missing
                // Bundle or key gives null.
                val arguments = fragment.getArguments()
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        return BundleUtils.getParcelable(
                            arguments,
                            "result_key",
                            NavEntry::class.java
                        ) as NavEntry?
                    } else {
                        return arguments.getParcelable<NavEntry>("result_key")
                    }
                } else {
                    return null
                }
            }

            22 -> {
                val fragment = checkNotNull(source.fragment as CurrenciesFragment)
                // Indices 22 and 23 read from the same CurrenciesFragment. Each forces its key
                // with `!!`, so both "currencies" and "selected_currency" must be present.
                val currencies = fragment.requireArguments().getStringArrayList("currencies")!!
                a_2.x(currencies)
                return currencies
            }

            23 -> {
                val fragment = checkNotNull(source.fragment as CurrenciesFragment)
                val selectedCurrency = fragment.requireArguments().getString("selected_currency")!!
                a_2.x(selectedCurrency)
                return selectedCurrency
            }

            24 -> {
                val dialog = checkNotNull(source.fragment as NewOrderFormDialog)
                val arguments = dialog.requireArguments()
                val attrs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (BundleUtils.getParcelable(
                        arguments, "attrs", ActionRequest::class.java
                    ) as ActionRequest?)!!
                } else {
                    // The "attrs" key here holds an `ActionRequest`, not the `ScreenAttrs` that
                    // index 7 reads under the same key name.
                    arguments.getParcelable<ActionRequest>("attrs")!!
                }
                a_2.x(attrs)
                return attrs
            }

            25 -> {
                // The fully qualified name separates this fragment from the imported
                // `CustomLeverageFragment` used by index 6. Indices 25 and 26 both read from it.
                val fragment =
                    checkNotNull(source.fragment as com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment)
                val accountModel = fragment.getAccountModel()
                a_2.x(accountModel)
                return accountModel
            }

            26 -> {
                val fragment =
                    checkNotNull(source.fragment as com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment)
                val selectedLeverage = fragment.getSelectedLeverage()
                a_2.x(selectedLeverage)
                return selectedLeverage
            }

            27 -> {
                val fragment =
                    checkNotNull(source.fragment as ChangeAccountExecutionModeFlowFragment)
                // Indices 27, 28 and the `else` branch all read from
                // ChangeAccountExecutionModeFlowFragment.
                val entryPoint = fragment.getEntryPoint()
                a_2.x(entryPoint)
                return entryPoint
            }

            28 -> {
                val fragment =
                    checkNotNull(source.fragment as ChangeAccountExecutionModeFlowFragment)
                val accountModel = fragment.getAccountModel()
                a_2.x(accountModel)
                return accountModel
            }

            else -> {
                // Any index outside 0 through 28, such as 29 or -1, lands here and returns the
                // account model's `executionMode`, without passing it to `a_2.x`.
                val fragment =
                    checkNotNull(source.fragment as ChangeAccountExecutionModeFlowFragment)
                return fragment.getAccountModel().executionMode
            }
        }
    }
}
