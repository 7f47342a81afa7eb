/*
 * Packs many small deferred actions into one function object. invoke switches on tag and casts arg
 * to the type that branch expects, so a caller must pair each tag with the right argument, or the
 * cast throws ClassCastException. Some branches run a side effect and return Unit; others return a
 * value such as a factory, an option list, a fragment or a transformation. Tags 0 to 27 each have
 * their own branch, and every other tag falls through to the counter update at the end.
 */
package app.dispatch

import android.view.View
import androidx.lifecycle.viewModelScope
import app.async.CoroutineLauncher
import app.auth.navigation.AuthFlow
import app.compose.lambdas.ComposeValue
import app.compose.lambdas.LambdaHolder
import app.compose.ref.NodeRef
import app.decimal.DecimalInputVisualTransformation
import app.decimal.DecimalTextFieldFormatter
import app.demo.tutorial.JalnoLioGate
import app.flow.emit.ExdPilotPopupViewModel
import indicators.settings.IndicatorOption
import app.info.InfoDialogPresenter
import app.intent.ActionIntentAdapter
import app.flow.collect.KycViewModel
import app.kyc.actions.KycActionEvent
import app.lazy.SafeException
import app.multi.MultiTypeHolder
import app.node.NodeHelper
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel
import app.crypto2.FragmentUtils
import app.requests.SessionRequestLambda
import app.session2.SessionStore
import app.skeleton.PerformanceDetailsSkeleton
import app.state.StateHolder
import app.state.StateReader
import app.theme5.ResourceText
import app.trade.request.ForbiddenTradeRequest
import ui.binding.PartnerWebBinding
import app.ui.compose.FlowAction
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment
import com.miralio.features.ralvovo.impl.presentation.views.RalvoVoWebFragment
import com.miralio.features.entry.impl.presentation.flow.views.EntryFlowFragment
import com.miralio.features.exd.impl.presentation.popups.available.views.fragments.ExdRalroRexDialog
import com.miralio.features.info.impl.InfoDialog
import com.miralio.features.performance.impl.presentation.benefits.commons.widgets.piechart.TradingSavingsPieChart
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsView
import com.miralio.features.cymenex.presentation.summary.chart.views.fragments.VellaToChartFragment
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.ParabolicSarFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderInfoFactory
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment
import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment
import com.google.android.material.datepicker.o_2

// Runs one of several deferred actions, selected by tag, against arg.
class ActionDispatcher2(@JvmField val tag: Int, @JvmField val arg: Any?) : () -> Any? {
  override fun invoke(): Any? = when (tag) {
    0 -> {
      val ctx = arg as ContextHolder
      // The current LoadingResult.local value for ctx is stored, and alertContext is rebuilt from
      // its fields; it becomes null when no value is present.
      val fx = NodeHelper.currentValue(ctx, LoadingResult.local) as EdgeEffectKey?
      ctx.edgeEffectKey = fx
      ctx.alertContext = if (fx != null) NewAlertContext(fx.context, fx.density, fx.color, fx.padding) else null
      Unit
    }

    // Returns the height boxed as an Int.
    1 -> (arg as View).height

    2 -> {
      val fragment = arg as PartnerWebPaFragment
      val webView = (fragment.requireBinding() as PartnerWebBinding).webView
      // Moves back in the web view history while it has history; only then does it leave the
      // fragment.
      if (webView.canGoBack()) webView.goBack() else fragment.navigateBack()
      Unit
    }

    // Each viewModelFactory branch only returns the property; nothing is created here.
    3 -> (arg as PremierDetailsFragment).viewModelFactory

    4 -> {
      (arg as KycViewModel).handleAction(KycActionEvent)
      Unit
    }

    5 -> {
      (arg as ValriRoPriceGapProtectionFragment).applyState(false, false)
      Unit
    }

    6 -> (arg as PopupFragment).viewModelFactory

    7 -> (arg as VellaToChartFragment).factory

    8 -> {
      val fragment = arg as BollingerFragment
      // The four options come in a fixed order (close, open, high, low), with labels from the
      // moving-average string resources.
      listOf(
        IndicatorOption("close", fragment.getString(R.string.terminal_moving_average_view_label_apply_close)),
        IndicatorOption("open", fragment.getString(R.string.terminal_moving_average_view_label_apply_open)),
        IndicatorOption("high", fragment.getString(R.string.terminal_moving_average_view_label_apply_high)),
        IndicatorOption("low", fragment.getString(R.string.terminal_moving_average_view_label_apply_low)),
      )
    }

    // Each call returns a new settings fragment for the indicator subtype; any other subtype
    // throws SafeException(0).
    9 -> when (val indicator = arg as Indicator) {
      is Indicator.BollingerBands -> BollingerFragment()
      is Indicator.MovingAverage -> MovingAverageFragment()
      is Indicator.ParabolicSAR -> ParabolicSarFragment()
      else -> throw SafeException(0)
    }

    10 -> (arg as EntryFlowFragment).viewModelFactory

    11 -> {
      // Sends Unit through popupState; the value carries no data.
      val popupState = (arg as ExdPilotPopupViewModel).popupState
      popupState.send(Unit)
      Unit
    }

    12 -> (arg as ProfileTradingSavingsFlowFragment).viewModelFactory

    // The value read from the holder is cast to ComposeValue, so another type fails here.
    13 -> StateReader.read((arg as StateHolder).value()) as ComposeValue

    14 -> (arg as LambdaHolder).content

    15 -> {
      NodeHelper.refresh(arg as NodeRef)
      Unit
    }

    16 -> (arg as AccountTerminationFlowFragment).viewModelFactory

    17 -> {
      (arg as AuthFlow).router.navigate("MARKET", ForbiddenTradeRequest(10))
      Unit
    }

    18 -> (arg as ExdRalroRexDialog).viewModelFactory

    // Only wraps the session request lambda in an adapter; nothing runs until the adapter is
    // invoked.
    19 -> ActionIntentAdapter(SessionRequestLambda(arg as SessionStore, null, 0))

    20 -> {
      (arg as InfoDialog).applyState(false, false)
      Unit
    }

    21 -> (arg as EvriRixConfirmationBottomSheet).viewModelFactory

    22 -> {
      // The cast to TradingSavingsPieChart requires the binding's chart to be that type.
      val pieChart = (arg as BenefitTotalSavingsView).binding.pieChart as TradingSavingsPieChart
      val config = o_2(pieChart)
      // The skeleton uses layout_perdormance_skeleton for its placeholder layout.
      config.e = R.layout.layout_perdormance_skeleton
      PerformanceDetailsSkeleton(config)
    }

    23 -> {
      val viewModel = arg as PerformanceViewModel
      // Any earlier load is cancelled first and the new job replaces it, so at most one load
      // launched here is active at a time.
      viewModel.loadJob?.cancel(null)
      viewModel.loadJob = CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null, ActionSuspendLambda(viewModel, null, 20), 2)
      Unit
    }

    24 -> (arg as TerminalSettingFragment).viewModelFactory

    25 -> {
      FragmentUtils.triggerBackPress(arg as RalvoVoWebFragment)
      Unit
    }

    26 -> {
      // The helper must be an InfoDialogPresenter. The dialog's action wraps ActionHandler(17,
      // wrapper), so that handler runs when the action fires.
      val wrapper = arg as OrderInfoFactory
      val presenter = wrapper.helper as InfoDialogPresenter
      val description = ResourceText(R.string.order_info_swap_desc)
      val handler = ActionHandler(17, wrapper)
      presenter.showInfo(R.string.order_info_swap_title, description, FlowAction(handler))
      Unit
    }

    27 -> {
      val formatter = arg as DecimalTextFieldFormatter
      // Builds a new transformation on each call from the formatter's current separators.
      DecimalInputVisualTransformation(formatter.decimalSeparator, formatter.groupingSeparator)
    }

    else -> {
      // Increment the close-order warning counter.
      val store = ((arg as MultiTypeHolder).primary as JalnoLioGate).store
      // A read followed by a write: with no stored value the count starts at 0 and becomes 1.
      // putInt takes the value first and the key second.
      store.putInt(store.getInt("close_order_warning_count", 0) + 1, "close_order_warning_count")
      Unit
    }
  }
}
