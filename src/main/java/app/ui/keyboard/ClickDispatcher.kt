/*
 * Routes one View.OnClickListener to many click behaviours: onClick switches on the integer kind
 * and casts target to the type that behaviour expects, so each kind must be paired with a target
 * of the matching type or the click fails with ClassCastException. Most kinds forward to a
 * callback, view model or action held by the target. Others open dialogs or child fragments, or
 * launch coroutines in the target's lifecycle scope. Kinds 0 through 28 are matched explicitly,
 * and every other value, negative ones included, falls to the final branch.
 */
package app.ui.keyboard

import actions.ActionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.dispatch.ActionSuspendLambda
import app.dispatch.BoundAction
import app.dispatch.CoroutineContexts
import benefitanalytics.BenefitKind
import benefitevents.BenefitInfoClickEvent
import callbacks.ClickCallback
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView
import com.miralio.features.ralvovo.impl.presentation.views.RalvoVoWebFragment
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsView
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.ParabolicSarFragment
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.widgets.ClosedOrderDetailsView
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.valriro.impl.presentation.common.views.widgets.VideoPreviewView
import com.google.android.material.datepicker.MaterialDatePicker
import app.navigation14.ConfirmationButtonAction
import eventbus.Events
import hmr.HmrOrigin
import holders.ActionItemHolder
import holders.ButtonItemHolder
import kotlinx.coroutines.launch
import logtasks.EventsSuspendLambda
import navcallbacks.NavigationCallback
import orders.OrderActionView
import origins.Origins
import pickers.ColorPickerDialogs
import rows.ActionRowHolder
import scopes.ScopeUtils
import screens.Screens
import trackedevents.TrackedEvent
import java.util.Locale

/**
 * Click listener whose action is selected by [kind] and applied to [target]
 */
class ClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * The clicked view is only used by kinds 13 and 25; every other branch acts on target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val layout = target as InputLayout
                // Clears the field by writing a null value rather than editing its text.
                layout.inputView.setValue(null, false)
            }
            1 -> {
                val fragment = target as ValriRoPriceGapProtectionFragment
                val scope = ScopeUtils.viewLifecycleScope(fragment)
                val provider = fragment.dispatcherProvider
                // The coroutine runs in the fragment's view lifecycle scope, so it is cancelled
                // when the fragment's view is destroyed; the same provider supplies both context
                // arguments.
                scope.launch(CoroutineContexts.of(provider, provider), block = ActionSuspendLambda(fragment, null, 6))
            }
            2 -> {
                val fragment = target as BollingerFragment
                val bands = fragment.indicator
                // A click before the indicator is set does nothing; otherwise the picker opens on
                // the indicator's current color and hands the chosen one to the bound action.
                // Kinds 3 and 4 follow the same pattern.
                if (bands != null) {
                    ColorPickerDialogs.show(fragment, bands.color, BoundAction(6, fragment, bands))
                }
            }
            3 -> {
                val fragment = target as MovingAverageFragment
                val average = fragment.indicator
                if (average != null) {
                    ColorPickerDialogs.show(fragment, average.color, BoundAction(7, fragment, average))
                }
            }
            4 -> {
                val fragment = target as ParabolicSarFragment
                val sar = fragment.indicator
                if (sar != null) {
                    ColorPickerDialogs.show(fragment, sar.color, BoundAction(8, fragment, sar))
                }
            }
            5 -> (target as VideoPreviewView).onPlayClick.invoke()
            6 -> (target as InformationBottomSheetDialogFragment).onCloseClick()
            7 -> {
                val fragment = target as BenefitTotalSavingsFragment
                val viewModel = fragment.viewModel
                // The analytics kind is chosen by ordinal position, not by enum name: ordinal 0
                // maps to SWAP_FREE, 1 to NEGATIVE_BALANCE_PROTECTION, and any other ordinal
                // throws NoWhenBranchMatchedException before anything is tracked or shown.
                val kind = when (viewModel.benefitType.ordinal) {
                    0 -> BenefitKind.SWAP_FREE
                    1 -> BenefitKind.NEGATIVE_BALANCE_PROTECTION
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.analytics.track(BenefitInfoClickEvent(kind, 13))
                // The info dialog is shown as a child of the savings fragment, so its lifetime
                // follows that fragment.
                fragment.infoDialogFactory
                    .create(
                        R.string.feature_performance_what_is_savings_title,
                        R.string.feature_performance_what_is_savings_description
                    )
                    .show(fragment.childFragmentManager, null)
            }
            8 -> (target as BenefitTotalSavingsView).onInfoClick.invoke()
            // The view model's action is cast to ActionEvent before sending, so a value of any
            // other type throws here.
            9 -> Events.send((target as RalvoVoWebFragment).viewModel.action as ActionEvent)
            10 -> {
                (target as MaterialDatePicker<*>).S()
                throw NullPointerException()
            }
            11 -> Events.send((target as SecuritySettingsFragment).viewModel.navigation.backEvent)
            12 -> (target as CloseConfirmationDialog).confirmClose()
            // Passes the clicked view through, unlike the callback kinds around it, which take no
            // argument.
            13 -> (target as BoundAction).invoke(view)
            14 -> (target as ClickCallback).invoke()
            15 -> (target as ActionItemHolder).onClick.invoke()
            16 -> (target as ButtonItemHolder).onClick.invoke()
            17 -> {
                val dialog = target as HmrPeriodDialog
                val symbol = dialog.args.symbol
                val origin = HmrOrigin.DIALOG
                val fragment = HmrPeriodsFragment()
                fragment.arguments = bundleOf("symbol" to symbol, "origin" to origin)
                // The periods sheet gets the symbol from the dialog's own arguments, is tagged
                // with the DIALOG origin and is shown as a child of the dialog.
                fragment.show(dialog.childFragmentManager, null)
            }
            18 -> {
                val fragment = target as UpcomingHmrPeriodsFragment
                // With no current selection, or a selection without a symbol, the click does
                // nothing: no event is tracked and no sheet opens.
                val symbol = fragment.viewModel.selection.flow.value?.symbol
                if (symbol != null) {
                    val viewModel = fragment.viewModel
                    val origin = fragment.origin
                    // Only the analytics parameter is lowercased, with Locale.ROOT so the result
                    // does not depend on the device language; for example "EURUSD" is tracked as
                    // "eurusd", while the sheet below still receives "EURUSD".
                    val normalizedSymbol = symbol.lowercase(Locale.ROOT)
                    val params = mapOf("norm_symbol" to normalizedSymbol, "origin" to origin.value)
                    viewModel.analytics.track(TrackedEvent("log_hmr_list_click", params, 4))
                    // The origin passed on is built from this fragment's origin value plus "list",
                    // which separates list clicks from the DIALOG origin used in kind 17.
                    val listOrigin = Origins.of(arrayOf(fragment.origin.value, "list"))
                    val periodsFragment = HmrPeriodsFragment()
                    periodsFragment.arguments = bundleOf("symbol" to symbol, "origin" to listOrigin)
                    periodsFragment.show(fragment.childFragmentManager, null)
                }
            }
            19 -> (target as ClosedOrderDetailsView).onActionClick.invoke()
            // Kinds 20 and 21 run the same code and only invoke the confirmation action.
            20 -> (target as ConfirmationButtonAction).invoke()
            21 -> (target as ConfirmationButtonAction).invoke()
            22 -> {
                val fragment = target as TradingEventsFragment
                // Launched in the fragment's own lifecycleScope rather than its view lifecycle
                // scope.
                fragment.lifecycleScope.launch(block = EventsSuspendLambda(fragment, null, 23))
            }
            23 -> (target as ActionRowHolder).onClick.invoke()
            24 -> {
                val navigator = (target as TerminalAccountFragment).accountDetailsNavigator
                // Navigation goes through the navigator's router, and the navigator itself is
                // handed to the completion callback.
                navigator.router.navigate(Screens.of("ACCOUNT_DETAILS"), NavigationCallback(25, navigator))
            }
            25 -> {
                val segmentedView = target as SegmentedControlView
                // The segment index is the clicked view's position among the control's children; a
                // view that is not a direct child gives -1 from indexOfChild.
                SegmentedControlView.selectSegment(segmentedView, segmentedView.indexOfChild(view))
            }
            26 -> (target as OrderActionView).onClick.invoke()
            27 -> {
                val controlView = target as i8.r_2
                // Passes the inverse of b1 to o, so each click flips that state.
                controlView.o(!controlView.b1)
            }
            28 -> {
                val controlView = (target as i8.e_2).g
                val player = controlView.a1
                // Nothing happens unless a1 is set and passes the X0 check; the parameters read
                // from it are rebuilt and written back to the same object.
                if (player != null && (player as cs1.j1_2).X0(29)) {
                    val parameters = (controlView.a1 as g6.e0_2).D1()
                    val currentPlayer = controlView.a1
                    val builder = t6.i_2(parameters as t6.j)
                    builder.b(1)
                    builder.i(1, false)
                    val updated = builder.a()
                    (currentPlayer as g6.e0_2).Q1(updated)
                    // Index 1 of the list is overwritten with the localized auto-selection text.
                    controlView.o.e[1] = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.t.dismiss()
                }
            }
            else -> {
                val holder = target as i8.k_2
                val controlView = holder.x
                // The branch taken depends on the holder's position as returned by d().
                val position = holder.d()
                val anchor = controlView.I
                // Positions 0 and 1 pass different members of the control to e with the same
                // anchor; any other position only calls dismiss on t.
                if (position == 0) {
                    controlView.e(controlView.p, anchor)
                } else if (position == 1) {
                    controlView.e(controlView.r, anchor)
                } else {
                    controlView.t.dismiss()
                }
            }
        }
    }
}
