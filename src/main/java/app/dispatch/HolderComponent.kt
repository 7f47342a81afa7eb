/*
 * Packs many unrelated zero-argument callbacks into one Function0 type. The int kind chosen at
 * construction selects a branch in invoke, and first and second carry that branch's two captured
 * values, which are cast back to the types the branch expects. Callers must pair each kind with
 * arguments of matching types, because the casts are unchecked and fail at call time. Branches
 * either act for side effects and return Unit, or build and return a value such as a fragment,
 * flow, string, view binding or Boolean. No state is kept between calls; everything lives in the
 * captured objects.
 */
package app.dispatch

import accountscreen.AccountScreenConfig
import actionscreen.ActionRequest
import actionscreen.ActionViewModel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import blockflow.BlockFlow
import blockflow.CombineBlock
import callbacks.DismissCallback
import calls.QueuedCall
import choices.ChoiceItem
import com.miralio.android.pa.R
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.commons.ui.xml.widgets.inputview.InputView
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import com.miralio.stories.presentation.banners.hardcoded.view.HardcodedBannersFragment
import combining.CombinedFlow
import connection.Connection
import connection.ReconnectBlock
import connection.RequestBlock
import converters.StateConverter
import databinding.TlInputViewBinding
import dispatching.AppDispatchers
import entries.EntryItem
import entrypoints.CardSource
import entrypoints.ScreenSource
import eventblocks.EventBlock
import eventmodels.ScreenEvent
import eventscreen.EventViewModel
import filters.FilterItem
import flowderive.DerivedFlow
import flowtransform.TransformedFlow
import flowwrap.WrappedFlow
import guarded.GuardState
import guarded.GuardedEvent
import headercard.HeaderCardState
import heartbeat.HeartbeatMonitor
import helpcenter.HelpCenterLinks
import homebanners.HardcodedBannerItem
import jobqueue.JobQueue
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import latestblocks.LatestBlock
import localization.LocaleConfig
import navigation.ScreenNavigator
import options.OptionItem
import orders.ClosedOrderModel
import pinning.PinsUpdater
import repository.StateRepository
import routes.RouteAction
import rowevents.RowEvent
import rows.RowItem
import savings.SavingsEntry
import savingsdialog.SavingsDialogFactory
import secondary.SecondarySource
import sources.PrimarySource
import sources.PrimarySourceBlock
import sources.SecondarySourceBlock
import stateloading.StateLoader
import viewactions.ViewAction

/**
 * Zero-argument callbacks sharing one class; [kind] selects the body run by [invoke].
 */
class HolderComponent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    /**
     * Scope-and-function pairs always map to kind 2, the branch that launches the function in that
     * scope.
     */
    constructor(coroutineScope: g22.b0_2, function1: Function1<*, *>) : this(2, coroutineScope, function1)

    /**
     * The result depends on the kind: Unit for side-effect branches, otherwise the built object,
     * which callers must cast themselves.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val node = first as a0.u_2
                val layoutNode = second as s2.o0_2
                // The value computed from the layout node's density, layout direction and the node
                // itself replaces node.x on every call.
                node.x = node.s.a(layoutNode.d.e.U(), layoutNode.layoutDirection, layoutNode)
                Unit
            }
            1 -> {
                (first as Ref.ObjectRef<Any?>).element = s2.q_2.e(second as a0.x0_2, q2.f1_2.a)
                Unit
            }
            2 -> {
                // The coroutine starts UNDISPATCHED, so its body begins running on the current
                // thread before invoke returns.
                g22.e0_2.C(
                    first as g22.b0_2,
                    null,
                    g22.c0_2.UNDISPATCHED,
                    a1.v1_2(0, second as Function1<*, *>, null),
                    1
                )
                Unit
            }
            3 -> {
                // Position of the selection handle, unspecified when it cannot be placed
                val manager = first as a1.q1_2
                val size = ((second as h1.b1_2<*>).value as p3.l_2).a
                val handle = manager.i()
                // This sentinel is returned unchanged whenever any check below fails.
                var position = 9205357640488583168L
                if (handle != null) {
                    val handleOffset = handle.a
                    val text = manager.l()
                    if (text != null && text.e.length != 0) {
                        val value = manager.q.value as p0.g0_2?
                        val mapped = if (value == null) {
                            -1
                        } else {
                            // The enum ordinal is translated through the switch map; only mapped
                            // values 1, 2 and 3 lead to an offset, and -1 (null state) leaves the
                            // sentinel.
                            a1.t1_2.`$SwitchMap$p0$g0_2`[value.ordinal]
                        }
                        if (mapped != -1) {
                            val rawOffset: Long
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw vy1.p_2(0)
                                }
                                // Mapped value 3 takes the low 32 bits of the packed range, values
                                // 1 and 2 the high 32 bits.
                                rawOffset = manager.m().b and 0xffffffffL
                            } else {
                                rawOffset = manager.m().b shr 32
                            }
                            val offset = rawOffset.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val delegateState = manager.d
                                    if (delegateState != null) {
                                        val annotatedText = delegateState.a.a
                                        if (annotatedText != null) {
                                            // The offset is first passed through manager.b.v, then
                                            // handed to nz1.r_2.d together with 0 and the text
                                            // length.
                                            val transformed = nz1.r_2.d(manager.b.v(offset), 0, annotatedText.e.length)
                                            val x = Float.fromBits((layoutResult.d(handleOffset) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraphs = textLayout.b
                                            val line = paragraphs.d(transformed)
                                            val left = textLayout.f(line)
                                            val right = textLayout.g(line)
                                            // left and right are ordered with min and max first,
                                            // so the bounds are valid whichever line edge is
                                            // larger.
                                            val clampedX = nz1.r_2.c(x, min(left, right), max(left, right))
                                            // The position is kept only when size equals 0L by
                                            // p3.l_2.a, or x lies within half the width (high 32
                                            // bits of size) of the clamped x. Example: width 100
                                            // gives half 50; x = 120 and clampedX = 60 differ by
                                            // 60, which exceeds 50, so the sentinel is returned.
                                            if (p3.l_2.a(size, 0L)
                                                || !(abs(x - clampedX) > (size shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.f(line)
                                                // Vertical midpoint of the line: with top 10 and
                                                // bottom 30 the center is (30 - 10) / 2 + 10 = 20.
                                                val centerY = (paragraphs.b(line) - top) / 2 + top
                                                // Packs clampedX's float bits into the high 32 bits
                                                // and centerY's into the low 32 bits of one Long.
                                                position = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                z1.a_2(position)
            }
            4 -> {
                val updater = first as PinsUpdater
                val pins = second as List<*>
                val storage = updater.storage
                // Locking on storage makes shouldSave and save one step for any other code that
                // synchronizes on the same object.
                synchronized(storage) {
                    if (storage.shouldSave(pins)) {
                        storage.save(pins)
                    }
                }
                Unit
            }
            5 -> {
                (first as JobQueue).enqueue(second as QueuedCall)
                Unit
            }
            6 -> {
                val tabHomeFragment = first as TabHomeFragment
                val item = second as HardcodedBannerItem
                // Fails when the factory was never injected
                tabHomeFragment.mfpStoryFragmentFactory
                val banner = item.banner
                val bannersFragment = HardcodedBannersFragment()
                // The banner reaches the new fragment only through its arguments bundle, under
                // BANNER_KEY.
                bannersFragment.setArguments(yr.t_2.y(Pair("BANNER_KEY", banner)))
                bannersFragment
            }
            7 -> {
                (second as h1.b1_2<Any?>).value = first
                Unit
            }
            8 -> {
                val loader = first as StateLoader
                val dispatchers = second as AppDispatchers
                val state = (loader.repository as StateRepository).state
                val stateFlow = j22.x1_2(state)
                val wrapped = WrappedFlow(stateFlow, 7)
                val derived = DerivedFlow(wrapped, 3)
                // The state is wrapped, derived and transformed in that order, and the resulting
                // flow is returned after being moved onto the background dispatcher.
                j22.u_2.A(TransformedFlow(derived, loader, 2), dispatchers.background())
            }
            9 -> {
                val primarySource = first as PrimarySource
                val secondarySource = second as SecondarySource
                val primaryFlow = BlockFlow(PrimarySourceBlock(primarySource, null, 0))
                val secondaryFlow = BlockFlow(SecondarySourceBlock(secondarySource, null, 1))
                val combineBlock = CombineBlock(3, null, 2)
                // Returns a combined flow that merges both sources' block flows through the
                // combine block; nothing is collected here.
                CombinedFlow(primaryFlow, secondaryFlow, combineBlock, 7)
            }
            10 -> {
                val links = first as HelpCenterLinks
                val localeConfig = second as LocaleConfig
                // Returns the help article address built from the base URL, the locale path and a
                // fixed article path.
                links.baseUrl() + localeConfig.localePath + "/articles/18054368758172-MT5-Trading-guide-Mobile"
            }
            11 -> {
                val fragment = first as BenefitTotalSavingsFragment
                // The dialog is shown on the fragment's child fragment manager, so it belongs to
                // that fragment.
                SavingsDialogFactory.create((second as SavingsEntry).details()).R(fragment.childFragmentManager, null)
                Unit
            }
            12 -> {
                val context = first as Context
                val inputView = second as InputView
                LayoutInflater.from(context).inflate(R.layout.tl_input_view, inputView)
                // missingId is updated before each lookup, so it always names the view being
                // looked up when a null is found.
                var missingId = R.id.iv_maxView
                val maxView = k2.c_2.A(inputView, R.id.iv_maxView) as TextView?
                if (maxView != null) {
                    missingId = R.id.iv_minusView
                    val minusView = k2.c_2.A(inputView, R.id.iv_minusView) as ImageView?
                    if (minusView != null) {
                        missingId = R.id.iv_plusView
                        val plusView = k2.c_2.A(inputView, R.id.iv_plusView) as ImageView?
                        if (plusView != null) {
                            missingId = R.id.iv_typeDivider
                            val typeDivider = k2.c_2.A(inputView, R.id.iv_typeDivider) as View?
                            if (typeDivider != null) {
                                missingId = R.id.ivTypeDownView
                                val typeDownView = k2.c_2.A(inputView, R.id.ivTypeDownView) as ImageView?
                                if (typeDownView != null) {
                                    missingId = R.id.ivTypeLayout
                                    val typeLayout = k2.c_2.A(inputView, R.id.ivTypeLayout) as LinearLayout?
                                    if (typeLayout != null) {
                                        missingId = R.id.ivTypeView
                                        val typeView = k2.c_2.A(inputView, R.id.ivTypeView) as TextView?
                                        if (typeView != null) {
                                            missingId = R.id.iv_valueLayout
                                            if (k2.c_2.A(inputView, R.id.iv_valueLayout) as LinearLayout? != null) {
                                                missingId = R.id.iv_valueView
                                                val valueView = k2.c_2.A(inputView, R.id.iv_valueView) as EditText?
                                                if (valueView != null) {
                                                    // The binding is returned only once all nine lookups
                                                    // succeed, including the value layout that is
                                                    // checked but not passed on.
                                                    return TlInputViewBinding(
                                                        inputView,
                                                        maxView,
                                                        minusView,
                                                        plusView,
                                                        typeDivider,
                                                        typeDownView,
                                                        typeLayout,
                                                        typeView,
                                                        valueView
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if iv_minusView is absent, missingId still holds R.id.iv_minusView, so
                // the exception reports that resource name.
                val resourceName = inputView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            13 -> {
                val closedOrderDialog = first as ClosedOrderDialog
                val model = second as ClosedOrderModel
                // J() runs before navigation, so the dialog's own step completes before the
                // account screen is opened.
                closedOrderDialog.J()
                val viewModel = closedOrderDialog.viewModel
                val navigator = viewModel.navigator
                val config = AccountScreenConfig(
                    model.account,
                    ScreenSource.CLOSED_ORDER,
                    model.identifier,
                    null,
                    false,
                    56
                )
                navigator.open(config)
                Unit
            }
            14 -> {
                val viewModel = first as ActionViewModel
                val request = second as ActionRequest
                // Unlike kind 22, this branch returns the launch result instead of Unit.
                g22.e0_2.C(
                    viewModel.viewModelScope,
                    viewModel.launchContext,
                    null,
                    RequestBlock(request, viewModel, null, 8),
                    2
                )
            }
            15 -> {
                val monitor = first as HeartbeatMonitor
                val connection = second as Connection
                // The log line names the connection before its reconnect block is launched in the
                // connection's own scope.
                monitor.logger.log("heartbeat " + connection.name + " reconnect")
                g22.e0_2.C(connection.scope, null, null, ReconnectBlock(connection, null, 2), 3)
                Unit
            }
            16 -> {
                val repository = first as StateRepository
                val converter = second as StateConverter
                // Returns the flow of repository updates passed through the latest block with the
                // converter; nothing is collected here.
                j22.u_2.K(repository.updates(), LatestBlock(null, converter, 12))
            }
            17 -> {
                val coroutineScope = first as g22.b0_2
                val tooltipState = second as d1.h5_2
                g22.e0_2.C(coroutineScope, null, null, e1.v_2(tooltipState, null, 0), 3)
                // Always returns true once the tooltip block has been launched.
                true
            }
            18 -> {
                (first as Function1<Any?, Any?>).invoke((second as OptionItem).value)
                Unit
            }
            19 -> {
                val callback = first as Function1<Any?, Any?>
                val row = second as RowItem
                // Unlike kinds 18, 21, 25 and 26, the row value is wrapped in a RowEvent before it
                // is passed on.
                callback.invoke(RowEvent(row.value))
                Unit
            }
            20 -> {
                val dialog = first as i.e0_2
                val dismissCallback = second as DismissCallback
                // Dismisses the dialog first, so the callback runs after the dialog is already
                // dismissed.
                dialog.dismiss()
                dismissCallback.invoke()
                Unit
            }
            21 -> {
                (first as Function1<Any?, Any?>).invoke((second as FilterItem).value)
                Unit
            }
            22 -> {
                val viewModel = first as EventViewModel
                val event = second as ScreenEvent
                g22.e0_2.C(
                    viewModel.viewModelScope,
                    viewModel.launchContext,
                    null,
                    EventBlock(viewModel, event, null, 1),
                    2
                )
                Unit
            }
            23 -> {
                val view = first as View
                val fragment = second as CountryPickerFragment
                // The view action captures both the view and the fragment, with false as its third
                // argument.
                v4.v_2.a(view, ViewAction(view, fragment, false, 16))
                Unit
            }
            24 -> {
                val state = first as GuardState
                val block = second as Function1<Any?, Any?>
                // The callback fires only while the guard state is not blocked; when it is
                // blocked, the call does nothing.
                if (!state.blocked) {
                    block.invoke(GuardedEvent)
                }
                Unit
            }
            25 -> {
                (first as Function1<Any?, Any?>).invoke((second as ChoiceItem).value)
                Unit
            }
            26 -> {
                (first as Function1<Any?, Any?>).invoke((second as EntryItem).value)
                Unit
            }
            27 -> {
                // Visit every element of the scatter set
                val set = first as androidx.collection.t0_2<*>
                val observer = second as h1.z_2
                val elements = set.b
                val metadata = set.a
                // Each metadata Long packs eight control bytes. The final Long is never scanned,
                // because the loop stops at size - 2.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // The group is skipped only when every one of its eight control bytes has
                        // its high bit set and its low bit clear; otherwise its slots are scanned.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Yields 8 for every group before lastIndex and 7 for the group at
                            // lastIndex. Example: group 0 with lastIndex 0 gives 8 - ((0).inv()
                            // ushr 31) = 8 - 1 = 7.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (index in 0 until slotCount) {
                                // A control byte below 128 marks an occupied slot; its element
                                // sits at index group * 8 + index.
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(group shl 3) + index]
                                    observer.B(element)
                                }
                                // Shifting by 8 brings the next slot's control byte into the low
                                // byte.
                                slot = slot shr 8
                            }
                            // A short count only happens on the final group, so the scan ends
                            // there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            28 -> {
                val state = first as HeaderCardState
                val headerFragment = second as HeaderFragment
                val cardFragment: androidx.fragment.app.k0_2
                // Detailed states get a card fragment created for the trade header source; all
                // other states take the fragment from com.appsflyer.internal.m_2.d.
                if (state.isDetailed) {
                    cardFragment = headerFragment.accountCardFragmentFactory.create(CardSource.TRADE_HEADER)
                } else {
                    cardFragment = com.appsflyer.internal.m_2.d(headerFragment.accountCardFragmentFactory)
                }
                cardFragment
            }
            else -> {
                // Every kind outside 0 to 28 lands here, so first must be an AccountCardFragment;
                // second is ignored.
                val accountCardFragment = first as AccountCardFragment
                val router = accountCardFragment.accountCardRouter
                (router.navigator as ScreenNavigator).navigate(
                    rz1.k2_2.t("ACCOUNT_CARD_DETAILS"),
                    RouteAction(3, router)
                )
                Unit
            }
        }
    }
}
