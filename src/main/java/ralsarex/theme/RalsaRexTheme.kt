/*
 * Bundles helpers that meet through a few static paths. createNamed and createFromStyle both end
 * in createTypeface, and showDialog and hasChildFragment both act only through
 * findRalsaRexFragment, whose one piece of shared state is RalsaRexFragment.instance. toColorName
 * and toColorToken map the same six names in opposite directions, and toChartColors applies
 * toColorToken to a whole scheme. The class holds no fields, so reduce reads no instance state and
 * answers each action with a state copy and the effects passed with it.
 */
package ralsarex.theme

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsEvent
import app.order.ComposeHelpers
import app.ui.state.ChartColorsState
import app.ui.state.ColorToken
import apputils.AppUtils
import callback.CallbackTarget
import colorscheme.ColorSchemeDto
import com.miralio.features.ralsarex.impl.presentation.views.RalsaRexFragment
import component.ComponentContext
import component.ComponentFactory
import feature.FeatureComponent
import font.FontWeight
import font.NamedFontFamily
import font.TypefaceLoader
import io.sentry.config.a_2
import pool.Resetter
import ralsarex.lambda.RalsaRexCompanion
import store.Reducer
import store.Return
import transfer.AmountChanged
import transfer.AnalyticsEffect
import transfer.BackClicked
import transfer.ChooseFromAccount
import transfer.ChooseToAccount
import transfer.CloseScreen
import transfer.FromAccountClicked
import transfer.LoadAccounts
import transfer.MaxAmountClicked
import transfer.RefreshAccounts
import transfer.SendTransfer
import transfer.ShowError
import transfer.ShowFromAccounts
import transfer.ShowSuccess
import transfer.ShowToAccounts
import transfer.Started
import transfer.ToAccountClicked
import transfer.TransferAction
import transfer.TransferBetweenAccountsState
import transfer.TransferClicked
import transfer.TransferError
import transfer.TransferFailed
import transfer.TransferResult
import transfer.TransferSucceeded
import transfer.UserAction
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Private area helpers: typefaces, window insets, dialogs, chart colors and the
 * transfer between accounts reducer.
 */
open class RalsaRexTheme :
    ComponentFactory<FeatureComponent>,
    TypefaceLoader,
    OnApplyWindowInsetsListener,
    Resetter<MutableList<*>>,
    Reducer<TransferBetweenAccountsState, TransferAction> {

    companion object {
        /**
         * Plain requests (NORMAL style, Regular weight, no name) return the shared
         * Typeface.DEFAULT. All others go through ComposeHelpers.resolveBidiFlags to a single
         * style value, which is applied to the default family when the name is null or empty and
         * to the named family otherwise.
         */
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            if (style == Typeface.NORMAL && weight == FontWeight.Regular && name.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }

            val combinedStyle = ComposeHelpers.resolveBidiFlags(weight, style)
            return if (name.isNullOrEmpty()) {
                Typeface.defaultFromStyle(combinedStyle)
            } else {
                Typeface.create(name, combinedStyle)
            }
        }

        /** Returns the private area fragment while it is attached, otherwise null. */
        @JvmStatic
        fun findRalsaRexFragment(): RalsaRexFragment? {
            val fragment = RalsaRexFragment.instance
            // isAdded filters out an instance that still exists but is no longer added, so
            // showDialog and hasChildFragment do not reach the child fragment manager of a removed
            // fragment.
            return if (fragment != null && fragment.isAdded) fragment else null
        }

        /**
         * Returns false both when the private area fragment is not attached and when its child
         * manager has no fragment with this tag; callers cannot tell the two cases apart.
         */
        @JvmStatic
        fun hasChildFragment(tag: String): Boolean {
            val childFragmentManager = findRalsaRexFragment()?.childFragmentManager
            return childFragmentManager?.findFragmentByTag(tag) != null
        }

        /**
         * Covers every ColorToken with no else branch and uses exactly the strings toColorToken
         * accepts, so toColorToken(toColorName(t)) gives back t for each of the six tokens.
         */
        @JvmStatic
        fun toColorName(color: ColorToken): String = when (color) {
            ColorToken.TextPrimary -> "text_primary"
            ColorToken.ErrorMain -> "error_main"
            ColorToken.WarningMain -> "warning_main"
            ColorToken.SuccessMain -> "success_main"
            ColorToken.InfoMain -> "info_main"
            ColorToken.Magenta -> "magenta"
        }

        /** Shows the dialog in the private area fragment; returns false when it is not attached. */
        @JvmStatic
        fun showDialog(fragment: DialogFragment, tag: String?): Boolean {
            val childFragmentManager = findRalsaRexFragment()?.childFragmentManager
            if (childFragmentManager != null) {
                // The dialog is added to the fragment's child manager, so its lifecycle follows
                // the private area fragment rather than the activity.
                fragment.show(childFragmentManager, tag)
                return true
            }
            return false
        }

        /**
         * Maps the six scheme slots in order to the six ChartColorsState arguments. One unknown
         * name in any slot makes the whole call throw IllegalStateException before any state is
         * built.
         */
        @JvmStatic
        fun toChartColors(colors: ColorSchemeDto): ChartColorsState {
            return ChartColorsState(
                toColorToken(colors.firstColor),
                toColorToken(colors.secondColor),
                toColorToken(colors.thirdColor),
                toColorToken(colors.fourthColor),
                toColorToken(colors.fifthColor),
                toColorToken(colors.sixthColor)
            )
        }

        /**
         * Matches the six names from toColorName exactly and case-sensitively. Anything else, such
         * as "Magenta" or "magenta " with a trailing space, throws instead of falling back to a
         * default token.
         */
        @JvmStatic
        fun toColorToken(name: String): ColorToken = when (name) {
            "warning_main" -> ColorToken.WarningMain
            "success_main" -> ColorToken.SuccessMain
            "magenta" -> ColorToken.Magenta
            "info_main" -> ColorToken.InfoMain
            "error_main" -> ColorToken.ErrorMain
            "text_primary" -> ColorToken.TextPrimary
            else -> throw IllegalStateException("color not found")
        }
    }

    /**
     * Tries a weight-specific family name before the plain one. The bucket is weight / 100 with
     * integer division: weight 500 gives 5 and "-medium", so family "sans" first tries
     * "sans-medium", while weight 350 gives 3 and "-light".
     */
    override fun createNamed(namedFamily: NamedFontFamily, weight: FontWeight, style: Int): Typeface {
        // Look for a family named after the weight first, e.g. "<name>-medium".
        val lastSuffix = when (weight.weight / 100) {
            in 0..1 -> "-thin"
            in 2..3 -> "-light"
            // Weights 400 to 499 and 600 to 799, and any bucket outside 0..10, add no suffix. In
            // those cases the first attempt uses the bare family name, which is the same name the
            // fallback uses.
            4 -> ""
            5 -> "-medium"
            in 6..7 -> ""
            in 8..10 -> "-black"
            else -> ""
        }
        val systemWeight = namedFamily.name + lastSuffix
        // Only an empty family name combined with an empty suffix skips the weighted attempt and
        // goes straight to the fallback.
        if (systemWeight.isNotEmpty()) {
            val realTypeface = createTypeface(systemWeight, weight, style)
            // A default typeface means the weighted family was not found.
            if (realTypeface != Typeface.create(Typeface.DEFAULT, ComposeHelpers.resolveBidiFlags(weight, style)) &&
                realTypeface != createTypeface(null, weight, style)
            ) {
                // The weighted typeface is kept only when it differs from both default forms:
                // Typeface.DEFAULT in the resolved style, and whatever createTypeface returns when
                // given no name.
                return realTypeface
            }
        }

        // Reached when the weighted name resolved to a default typeface or was empty. It uses the
        // plain family name with the same weight and style, so a missing "sans-medium" falls back
        // to "sans".
        return createTypeface(namedFamily.name, weight, style)
    }

    /**
     * Gives the same result as createTypeface with no name: Typeface.DEFAULT for Regular NORMAL,
     * otherwise the default family in the resolved style.
     */
    override fun createFromStyle(weight: FontWeight, style: Int) =
        createTypeface(null, weight, style)

    /**
     * Empties the list in place so the same instance can be reused; elements of any type are
     * accepted.
     */
    override fun reset(item: MutableList<*>) {
        item.clear()
    }

    /**
     * Passes this factory to context.resolve and casts the result; a result that is not a
     * FeatureComponent throws ClassCastException.
     */
    override fun create(context: ComponentContext): FeatureComponent {
        return context.resolve(this) as FeatureComponent
    }

    // The last argument of copyWithDefaults marks the fields kept from the given state.
    override fun reduce(state: TransferBetweenAccountsState, action: TransferAction): Return {
        // Each branch builds its next state with TransferBetweenAccountsState.copyWithDefaults and
        // hands it, with any effects, to a_2.j0, a_2.k0 or a_2.l0. Every j0 call here gets
        // emptySet(). Started and BackClicked pass the unchanged state together with LoadAccounts
        // or CloseScreen.
        return when (action) {
            is Started -> a_2.k0(state, LoadAccounts)
            is UserAction -> when (action) {
                is BackClicked -> a_2.k0(state, CloseScreen)
                is ChooseFromAccount -> {
                    // Choosing a from account revalidates both sides against the new pair.
                    // AppUtils.validateAccount gets each account, the opposite account and that
                    // side's previous error, so a change on one side can also change the to
                    // account error.
                    val account = action.account
                    val toAccount = state.toAccount
                    val toAccountError = AppUtils.validateAccount(toAccount, account, state.toAccountError)
                    a_2.j0(
                        TransferBetweenAccountsState.copyWithDefaults(
                            state, account, AppUtils.validateAccount(account, toAccount, state.fromAccountError),
                            null, toAccountError, 0.0, 0.0, false, false, 2028
                        ),
                        emptySet()
                    )
                }
                is ChooseToAccount -> {
                    // Mirrors ChooseFromAccount: the new to account goes in the to account slot,
                    // the from account slot gets null, and both errors are recomputed with the
                    // sides swapped.
                    val fromAccount = state.fromAccount
                    val account = action.account
                    val toAccountError = AppUtils.validateAccount(account, fromAccount, state.toAccountError)
                    a_2.j0(
                        TransferBetweenAccountsState.copyWithDefaults(
                            state, null, AppUtils.validateAccount(fromAccount, account, state.fromAccountError),
                            account, toAccountError, 0.0, 0.0, false, false, 2021
                        ),
                        emptySet()
                    )
                }
                is AmountChanged -> {
                    // The amount error survives only if it was already set and the new amount
                    // equals the old one. For example, an error at 5.0 followed by 5.0 again
                    // stays, while 5.01 clears it.
                    val amount = action.amount
                    a_2.j0(
                        TransferBetweenAccountsState.copyWithDefaults(
                            state, null, null, null, null, 0.0, amount,
                            state.isAmountError && state.amount == amount, false, 1663
                        ),
                        emptySet()
                    )
                }
                is MaxAmountClicked -> {
                    // Both numeric slots get the from account balance, the second being the amount
                    // slot that AmountChanged writes. With no from account both get 0.0, and the
                    // amount error argument is false.
                    val fromAccount = state.fromAccount
                    a_2.j0(
                        TransferBetweenAccountsState.copyWithDefaults(
                            state, null, null, null, null, fromAccount?.balance ?: 0.0,
                            fromAccount?.balance ?: 0.0, false, false, 1855
                        ),
                        emptySet()
                    )
                }
                // The effect carries the inverse of isFromAccountsShown, so false gives
                // ShowFromAccounts(true); the state copy passes only default values.
                FromAccountClicked -> a_2.k0(
                    TransferBetweenAccountsState.copyWithDefaults(state, null, null, null, null, 0.0, 0.0, false, false, 2043),
                    ShowFromAccounts(!state.isFromAccountsShown)
                )
                // Applies the same toggle to the to account list, based on isToAccountsShown.
                ToAccountClicked -> a_2.k0(
                    TransferBetweenAccountsState.copyWithDefaults(state, null, null, null, null, 0.0, 0.0, false, false, 2015),
                    ShowToAccounts(!state.isToAccountsShown)
                )
                TransferClicked -> {
                    // A click during a submission returns the same state with an empty set, so
                    // this branch produces no second SendTransfer until isSubmitting is false
                    // again.
                    if (state.isSubmitting) {
                        return a_2.j0(state, emptySet())
                    }
                    val fromAccount = state.fromAccount
                    val toAccount = state.toAccount
                    val amount = state.amount
                    // Both sides are validated with ERROR_NOT_SELECTED as the previous error
                    // rather than the stored errors, so the outcome does not depend on earlier
                    // validation.
                    val notSelected = TransferError.ERROR_NOT_SELECTED
                    val fromAccountError = AppUtils.validateAccount(fromAccount, toAccount, notSelected)
                    val toAccountError = AppUtils.validateAccount(toAccount, fromAccount, notSelected)
                    // The amount is checked only when a from account exists: anything below 0.01
                    // or above its balance is an error. For example, a balance of 100.0 accepts
                    // 100.0 but rejects 100.01 and 0.0. With no from account, the null check
                    // before sending still blocks the transfer.
                    val isAmountError = fromAccount != null && (amount < 0.01 || amount > fromAccount.balance)
                    val hasErrors = fromAccountError != TransferError.DEFAULT ||
                        toAccountError != TransferError.DEFAULT || isAmountError
                    // Sending needs both accounts and no error. The new state passes true as the
                    // eighth argument, where both result branches later pass false, and
                    // SendTransfer carries state.details unchanged.
                    if (fromAccount != null && toAccount != null && !hasErrors) {
                        return a_2.k0(
                            TransferBetweenAccountsState.copyWithDefaults(state, null, null, null, null, 0.0, 0.0, false, true, 1535),
                            SendTransfer(fromAccount, toAccount, amount, state.details)
                        )
                    }
                    // Otherwise the freshly computed errors and amount flag go into the state and
                    // nothing is sent. For example, choosing both accounts with amount 0.0 ends
                    // here with the amount flag set to true.
                    a_2.j0(
                        TransferBetweenAccountsState.copyWithDefaults(
                            state, null, fromAccountError, null, toAccountError, 0.0, 0.0, isAmountError, false, 1773
                        ),
                        emptySet()
                    )
                }
            }
            is TransferResult -> when (action) {
                is TransferFailed -> a_2.k0(
                    TransferBetweenAccountsState.copyWithDefaults(state, null, null, null, null, 0.0, 0.0, false, false, 1535),
                    RefreshAccounts,
                    ShowError
                )
                // Success builds the same state copy as TransferFailed, and both add
                // RefreshAccounts. Failure adds ShowError, while success adds ShowSuccess plus an
                // optional AnalyticsEffect.
                TransferSucceeded -> {
                    val newState = TransferBetweenAccountsState.copyWithDefaults(
                        state, null, null, null, null, 0.0, 0.0, false, false, 1535
                    )
                    val fromAccount = state.fromAccount
                    val toAccount = state.toAccount
                    // The analytics function gets the state from before this action and runs only
                    // when both accounts are set; otherwise null reaches a_2.l0 in place of an
                    // AnalyticsEffect. A non-null result that is not an AnalyticsEvent throws
                    // ClassCastException.
                    val func = RalsaRexCompanion(25, state)
                    val event = (if (fromAccount != null && toAccount != null) func.invoke(fromAccount, toAccount) else null) as AnalyticsEvent?
                    a_2.l0(
                        newState,
                        if (event != null) AnalyticsEffect(event) else null,
                        RefreshAccounts,
                        ShowSuccess
                    )
                }
            }
        }
    }

    /**
     * The base body ignores all three arguments; subclasses may override it.
     */
    open fun onChanged(target: CallbackTarget, start: Int, count: Int) {
        // Nothing to do here.
    }

    /**
     * Overwrites only the bottom padding with the inset's bottom value and keeps left, top and
     * right, so a bottom padding set in layout is replaced. The insets are returned as received,
     * so they are not consumed here.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 15: system bars and IME.
        val bottom = windowInsets.getInsets(15).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return windowInsets
    }
}
