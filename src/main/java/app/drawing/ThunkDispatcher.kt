/*
 * Bundles many small zero-argument thunks into one function object, choosing the body by kind and
 * casting target to the type that body needs. Each branch does one thing: it returns a factory or
 * value read from target, builds a new object from it, or triggers a side effect and returns Unit.
 * If a kind is paired with a target of the wrong type, the cast throws ClassCastException. Any
 * kind outside 0 to 28 falls through to the ContentLoader branch.
 */
package app.drawing

import actions.ActionHandler
import actiontypes.DefaultAction
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import appscope.AppDependencies
import base.BaseModule
import com.miralio.android.pa.TraderApp
import com.miralio.core.presentation.dialog.ErrorDialog
import com.miralio.core.presentation.errors.ErrorModel
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.exd.impl.presentation.transfer.betweenaccounts.views.ExdTransferBetweenAccountsFragment
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.terminal.impl.presentation.chart.layers.hmr.HmrDetailsDialog
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment
import com.miralio.valriro.impl.presentation.video.views.widgets.VideoLayout
import common.CommonModule
import component.AppComponent
import config.ConfigModule
import corecomponents.CoreBindings
import corecomponents.CoreModule
import dispatch.DispatcherProvider
import extras.ExtrasModule
import features.FeatureModule
import flow.FlowHost
import hmrstate.HmrDetailsState
import integration.IntegrationModule
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import list.ItemList
import loader.ContentLoader
import pairs.PairSnapshot
import pairs.PairSource
import pdfroutes.PdfViewerRoute
import platform.PlatformModule
import registry.ItemRegistry
import runtime.RuntimeBindings
import scopecontext.ScopeNameElement
import scopes.scopeName
import services.ServiceModule
import session.SessionHolder
import shared.SharedBindings
import sheet.SheetController
import storage.StorageModule
import support.SupportBindings
import tools.ToolsModule

class ThunkDispatcher(
    val kind: Int,
    val target: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val span = target as GradientTextStyle
                val sizeState = span.sizeState
                // sizeState.value is read and cast three times. The brush is built only when its
                // field differs from the fixed constant and z1.d_2.e returns false; otherwise the
                // result is null.
                if ((sizeState.value as z1.d_2).a != 9205357640488583168L &&
                    !z1.d_2.e((sizeState.value as z1.d_2).a)
                ) span.brushSpec.b((sizeState.value as z1.d_2).a) else null
            }
            1 -> (target as PdfViewerFragmentFlow).routerProvider.factory.create(PdfViewerRoute()).build()
            2 -> {
                (target as SheetController).setState(3)
                Unit
            }
            3 -> {
                (target as ActionHandler).onAction(DefaultAction)
                Unit
            }
            4 -> {
                val bundle = (target as HmrDetailsDialog).requireArguments()
                // From API 33 the typed getParcelable overload is used, and older versions use the
                // untyped one. A missing "state" argument makes the !! below throw
                // NullPointerException.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("state", HmrDetailsState::class.java)
                } else {
                    bundle.getParcelable("state")
                }
                parcelable!! as HmrDetailsState
            }
            5 -> (target as SelectExecutionModeFlowFragment).viewModelFactory
            // Kinds 6 and 14 return target unchanged, so the cast only checks its type.
            6 -> target as o3.o_2
            7 -> {
                val host = target as FlowHost
                val viewModel = host.viewModel
                // invoke returns before viewModel.start(host) runs. The start runs later in the
                // view model's scope with its launchContext, and it is cancelled along with that
                // scope.
                viewModel.viewModelScope.launch(viewModel.launchContext) {
                    viewModel.start(host)
                }
                Unit
            }
            8 -> (target as LeveragesFragment).viewModelFactory
            9 -> {
                val events = (target as WebChatFragment).viewModel.events
                events.post(Unit)
                Unit
            }
            10 -> {
                val app = target as TraderApp
                // Builds a new AppComponent on every call from positional arguments. CommonModule
                // appears three times, FeatureModule and i_2 twice each, RuntimeBindings with 20
                // and 7, and the app comes last.
                AppComponent(
                    i_2(), CoreModule(), PlatformModule(), CommonModule(), ServiceModule(),
                    CommonModule(), SharedBindings(20), StorageModule(), RuntimeBindings(20), CoreBindings(20),
                    SupportBindings(23), i_2(), IntegrationModule(), ToolsModule(), CommonModule(), FeatureModule(),
                    ExtrasModule(), BaseModule(), FeatureModule(), RuntimeBindings(7), ConfigModule(), app
                )
            }
            11 -> (target as TradingAnalyticsCardsFragment).factory
            12 -> {
                val source = target as PairSource
                PairSnapshot(source.first, source.second)
            }
            13 -> {
                (target as SessionHolder).controller.refresh()
                Unit
            }
            14 -> target as d3.g_2
            15 -> p0.m1_2(target as c0.e1_2, 0.0f)
            16 -> (target as p0.t0_2).d()
            17 -> {
                val packed = (target as p3.k_2).c()
                p3.j(packed)
            }
            18 -> {
                val registry = target as ItemRegistry
                // associateBy keeps the last item for a repeated key, so items keyed a, b, a give
                // a two-entry map holding the third item under a.
                registry.items.associateBy { it.key }
            }
            19 -> (target as OrderParamsFragment).factory
            20 -> (target as InstrumentShortFragment).factory
            21 -> (target as ExdTransferBetweenAccountsFragment).viewModelFactory
            22 -> {
                val dependencies = target as AppDependencies
                // Each call makes a fresh scope with its own SupervisorJob, so a failing child
                // does not cancel it. target must also implement DispatcherProvider, or this
                // second cast fails.
                val context = SupervisorJob() + (dependencies as DispatcherProvider).dispatcher()
                CoroutineScope(context + ScopeNameElement(scopeName("AppScope")))
            }
            23 -> (target as PriceAlertDetailsDialog).factory
            24 -> s12.q_2.q(target as VideoLayout, 8)
            // If the arguments bundle is null or has no "error" entry, the value is null and the
            // cast to non-null ErrorModel throws.
            25 -> (target as ErrorDialog).arguments?.getSerializable("error") as ErrorModel
            26 -> {
                val holder = target as q1.a_2
                val saver = holder.d
                // Throws IllegalArgumentException while holder.g is unset; otherwise saver.g
                // receives the holder and that value.
                val value = holder.g ?: throw IllegalArgumentException("Value should be initialized")
                saver.g(holder, value)
            }
            27 -> {
                val owner = target as q1.i_2
                // The bundle is handed to owner.e.b to be filled, and it is returned only if
                // something was put in it; otherwise the result is null.
                val bundle = yr.t_2.y(*arrayOf())
                owner.e.b(bundle)
                if (!bundle.isEmpty) bundle else null
            }
            28 -> (target as ItemList).items.size
            else -> (target as ContentLoader).load()
        }
    }
}
