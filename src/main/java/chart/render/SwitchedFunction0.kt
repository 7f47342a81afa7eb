/*
 * A single Function0 that stands in for many unrelated no-argument callbacks: the constructor's
 * index picks a branch, and target is cast to the type that branch needs. Branches either return a
 * property of target, build and return a new object such as a Paint, a DashPathEffect, an
 * ImageLoader or a router, or run a side effect and return Unit. A target of the wrong type for
 * the index fails with ClassCastException. Any index outside 0 to 28 falls through to the else
 * branch, which returns target after a cast.
 */
package chart.render

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint

import androidx.lifecycle.viewModelScope

import app.accounts2.TradeStoryViewModel
import app.balance.PortfolioViewModel
import app.buffers.BranchedSuspendLambda
import app.charting.RangeSlider
import coil.ImageLoader
import app.dragdrop.DragAndDropResult
import app.dragdrop.DraggingItemState
import app.flow6.LoaderViewModel
import app.sync2.AppContext
import app.sync2.CompositionHost
import clients.ClientVariantRepository
import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow
import com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.menu.views.HeaderMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.OpenTimeFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionFlowFragment
import com.google.firebase.messaging.x_2

import coroutines.ResumableTaskImpl

import okhttp3.OkHttpClient

import imageloading.Components
import imageloading.RegistryEntry

import loading.LoaderAction

import net.rallaro.NetworkCall

import routing.RouterParams

import trading.TradeStoryAction

import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel

import utils.ListUtils

// Several no-argument callbacks sharing one class; index selects the callback, target is its captured object
class SwitchedFunction0(private val index: Int, private val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        // The branch's value is the call's result, so callers of side-effect branches receive
        // Unit.
        return when (index) {
            0 -> ((target as DraggableOrderOverlay).labelInfo)
            1 -> run {
                (target as PriceLabelOverlay).updateAnchor()
                Unit
            }
            2 -> ((target as SelectableLineRenderer).labelStyle)
            // Builds a new fill-and-stroke Paint on each call, colored from the renderer's alpha
            // field.
            3 -> run {
                val e = target as RangeBandRenderer
                Paint().apply {
                    color = e.alpha
                    style = Paint.Style.FILL_AND_STROKE
                }
            }
            4 -> run {
                val e = target as PerformanceViewModel
                // Any previous job is cancelled before loadJob is replaced by the new launch on
                // viewModelScope with the view model's dispatcher.
                e.loadJob?.cancel(null)
                e.loadJob = e.viewModelScope.launch(e.dispatcher, block = BranchedSuspendLambda(e, null, 22) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            5 -> ((target as NegativeBalanceProtectionFlowFragment).viewModelFactory)
            6 -> run {
                (target as PortfolioViewModel).loadData()
                Unit
            }
            7 -> ((target as Mt4OpenOrderDialog).getOrder())
            8 -> ((target as CalculatorFragment).viewModelFactory)
            9 -> ((target as ThemeSwitcherFragment).viewModelFactory)
            10 -> ((target as CountryPickerFragment).factory)
            // Makes a dash pattern with equal dash and gap lengths of 2dp and phase 0, converted
            // through the slider's pixelConverter.
            11 -> run {
                val converter = (target as RangeSlider).pixelConverter
                val dash: Float = converter.dpToPx(2)
                val gap: Float = converter.dpToPx(2)
                DashPathEffect(floatArrayOf(dash, gap), 0f)
            }
            12 -> run {
                val source = target as x_2
                // Builds an image loader that uses the source's OkHttpClient as call factory. Of
                // the five component lists, only the fifth gets an entry, a single RegistryEntry;
                // the other four stay empty.
                val builder = ImageLoader.Builder(source.f as Context)
                builder.callFactory(source.g as OkHttpClient)
                val group1 = ArrayList<Any>()
                val group2 = ArrayList<Any>()
                val group3 = ArrayList<Any>()
                val group4 = ArrayList<Any>()
                val group5 = ArrayList<Any>()
                group5.add(RegistryEntry())
                ListUtils.toImmutableList(group1)
                ListUtils.toImmutableList(group2)
                ListUtils.toImmutableList(group3)
                ListUtils.toImmutableList(group4)
                ListUtils.toImmutableList(group5)
                builder.components = Components(
                    ListUtils.toImmutableList(group1),
                    ListUtils.toImmutableList(group2),
                    ListUtils.toImmutableList(group3),
                    ListUtils.toImmutableList(group4),
                    ListUtils.toImmutableList(group5)
                )
                // The built ImageLoader is the value this call returns.
                builder.build()
            }
            13 -> ((target as VellaToHelpFragment).factory)
            // Returns the captured object itself.
            14 -> target as DraggingItemState
            15 -> ((target as DragAndDropResult).to)
            16 -> ((target as HeaderMenuDialogFragment).factory)
            17 -> run {
                val e = target as CompositionHost
                // Takes the awaiter and checks the state while holding stateLock, so both steps
                // see the same state. At or below ShuttingDown it throws, carrying closeCause, and
                // the awaiter it took is not resumed.
                val awaiter = synchronized(e.stateLock) {
                    val next = e.takeFrameAwaiter()
                    if ((e.state.value as AppContext) <= AppContext.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", e.closeCause)
                    }
                    next
                }
                // Resumption happens after the lock is released, so the lock is not held while the
                // resumed task runs; a null awaiter means none was waiting.
                if (awaiter != null) {
                    (awaiter as ResumableTaskImpl).resumeWith(Result.success(Unit))
                }
                Unit
            }
            18 -> ((target as SignInFlowFragment).viewModelFactory)
            19 -> ((target as InstrumentFragment).factory)
            20 -> ((target as OpenTimeFragment).factory)
            21 -> ((target as PopupTerminalFragment).factory)
            22 -> ((target as StatusListenerFragment).factory)
            23 -> ((target as TerminalAccountFragment).factory)
            24 -> run {
                (target as LoaderViewModel).onAction(LoaderAction)
                Unit
            }
            25 -> run {
                (target as TradeStoryViewModel).handleAction(TradeStoryAction)
                Unit
            }
            26 -> run {
                // Cancels the repository's current network call; the call object must be a
                // NetworkCall or the cast fails.
                val call = (target as ClientVariantRepository).call as NetworkCall
                call.cancel()
                Unit
            }
            27 -> ((target as RateAppFragmentFlow).viewModelFactory)
            // Creates a router through the provider's factory for the flow's container view and
            // returns the built router.
            28 -> ((target as ProfileSettingsFragmentFlow).routerProvider).factory
                .create(RouterParams(ProfileSettingsFragmentFlow.containerViewId)).build()
            else -> target as androidx.fragment.app.k0_2
        }
    }
}
