/*
 * Builds one Kotlin flow per use from the value handed to invoke and passes it, together with the
 * downstream collector, to a helper call that may suspend, with caseIndex choosing which flow is
 * built. invoke never runs the body on the receiving instance: it makes a new SuspendLambda with
 * the same caseIndex, stores the collector and the argument in its fields and starts invokeSuspend
 * at once. The three mutable fields label, collector and data are the only state, and every case
 * follows the same order: read collector and data, clear both, set label to 1, then make the call.
 * A resume after suspension finds label 1 and finishes with Unit, while a resume before invoke has
 * run finds label 0 only on an instance that was never started.
 */
package app.coroutine2

import account.MappingCollector
import account.balance.DoubleMathCoroutine
import account4.AccountModel
import app.account.confirmation.OrderFormState
import app.biometric.SuspendLambda as BiometricSuspendLambda
import app.compose.lambdas.FlowBuilderBlock
import app.connection.ListMappingFlow
import app.di.DependencyProvider
import app.di8.TerminalComponent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.factory3.FlowMapCollector
import app.feed.flow.SortOption
import app.flow28.TradingContext
import app.hmr.AccountFilteredFlow
import app.instrument.StateHolder
import app.orderedit.OrderUiState
import app.orders3.RemoteApi
import app.paging.SuspendBlock
import app.symbol.PaymentService
import app.trading6.AccountInfoLogger
import app.ui.actions.OrderMode
import app.ui.formula.NumericSlider
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.watchlist.ChangeSnapshot
import fieldstate.OrderParamsInitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.async.m2_2
import app.async.t1_2
import app.async.u_2
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.merge
import kotlin.jvm.internal.Ref

/**
 * caseIndex is fixed at construction and copied into every instance invoke creates, so one class
 * serves many different flow lambdas.
 */
public class SuspendLambda(
    arity: Int,
    completion: yy1.c_2?,
    val caseIndex: Int
) : az1.i_2(arity, completion), iz1.n_2 {
    /**
     * Holds 0 before the body runs and 1 once its single call has been issued; any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Set only on the instance created by invoke and cleared before the call that may suspend.
     */
    var collector: FlowCollector<Any?>? = null
    /**
     * The second invoke argument; its expected type depends on caseIndex, and a mismatch throws
     * ClassCastException in that case.
     */
    var data: Any? = null

    /**
     * p1 must be a FlowCollector and p3 a yy1.c_2, or the casts throw ClassCastException; p2 is kept untyped
     * and each case casts it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = p1 as FlowCollector<Any?>
        val continuation = p3 as yy1.c_2
        // A fresh instance is built per call, so the receiver, such as the one case 21 hands to
        // transformLatest with a null completion, keeps label 0 and empty fields however often it
        // is invoked.
        return SuspendLambda(3, continuation, caseIndex).also {
            it.collector = collector
            it.data = p2
        }.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Read once so that each case can compare its call's return value by identity.
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        // Label 1 means the single suspension point has already completed.
        when (label) {
            0 -> {}
            1 -> {
                // On resume the incoming result goes through the same s12.a_2.w call as a first
                // run, then the body ends without running any case again.
                s12.a_2.w(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // caseIndex values outside 0 to 28, including negative ones, fall into the else branch,
        // which expects a TradingContext.
        when (caseIndex) {
            0 -> {
                s12.a_2.w(result)
                val f1 = collector
                val e1 = ((data as ScreenState).volumeState).delegate
                // Both fields are nulled before the call, so the instance no longer references the
                // collector or the source while the call is pending.
                collector = null
                data = null
                // label must be set before the call, so that a resume after suspension takes the
                // label 1 branch instead of rebuilding the flow.
                label = 1
                // If the call returns the value held in suspended, that value is passed up so the
                // caller waits; otherwise control reaches the final return Unit.
                if (u_2.t(f1, e1, this) === suspended) return suspended
            }
            1 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as TerminalComponent?
                val c: AccountModel? = if (g != null) DependencyProvider.getAccount(g.context) else null
                val i1: Flow<*>
                // A null component, a missing account or an account that is not real falls back to
                // flowOf(0.0) instead of the quote stream.
                if (c != null && c.isReal) {
                    // g!! cannot fail here, because c is only non-null when g was non-null.
                    i1 = g!!.getQuoteStream().quoteFlow
                } else {
                    val d1 = 0.0
                    i1 = flowOf(d1)
                }
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, i1, this) === suspended) return suspended
            }
            2 -> {
                s12.a_2.w(result)
                val f1 = collector
                val l: Flow<*>
                // data must be a non-null Boolean: true yields a one-item flow of true, and false
                // builds a flow from FlowBuilderBlock case 2.
                if (data as Boolean) {
                    l = flowOf(true)
                } else {
                    l = flow(FlowBuilderBlock(2, null, 2))
                }
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, l, this) === suspended) return suspended
            }
            3 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as TerminalComponent
                // The object from sessionProvider must be a StateHolder, or the cast throws before
                // any field is cleared.
                val a1 = (g.sessionProvider.get() as StateHolder).stateFlow
                collector = null
                data = null
                label = 1
                u_2.v(f1)
                val v = ListMappingFlow(f1, g, 0)
                // Unlike most cases, this call's return value is not compared with suspended.
                a1.e(FlowMapCollector(v, 26), this)
                // Collecting this flow never completes normally.
                return suspended
            }
            // These cases receive a ready Flow in data and forward it unchanged.
            4, 5, 8, 13 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as Flow<*>
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, g, this) === suspended) return suspended
            }
            6 -> {
                s12.a_2.w(result)
                val f1 = collector
                val j1 = (data as TerminalComponent).getAccountState().getUpdateFlow()
                collector = null
                data = null
                label = 1
                u_2.v(f1)
                // The update flow is collected directly into a MappingCollector that wraps the
                // downstream collector, and it only suspends when that call returns the value held
                // in suspended.
                if (j1.e(MappingCollector(f1, 24), this) === suspended) return suspended
            }
            7 -> {
                s12.a_2.w(result)
                val f1 = collector
                val l = (data as OrderFormState).fields
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, l, this) === suspended) return suspended
            }
            9 -> {
                s12.a_2.w(result)
                val f1 = collector
                val j1 = (((data as TerminalComponent).marginProvider.get()) as PaymentService).observeState()
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, j1, this) === suspended) return suspended
            }
            10 -> {
                s12.a_2.w(result)
                val f1 = collector
                val c1 = (data as SortOption).optionFlow
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, c1, this) === suspended) return suspended
            }
            11 -> {
                s12.a_2.w(result)
                val f1 = collector
                val j1 = (data as TerminalComponent).getAccountState().getStatusFlow()
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, j1, this) === suspended) return suspended
            }
            12 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as TerminalComponent
                // The account number is read without a null check on the account, unlike case 1.
                val d1 = DependencyProvider.getAccount(g.context).number
                val sRemote: RemoteApi = g.getAccountState()
                val j1 = sRemote.getEventFlow()
                val h1 = AccountFilteredFlow(j1, d1, 2)
                val j2 = sRemote.getProgressFlow()
                // Event and progress updates are both filtered by the same account number, with
                // AccountFilteredFlow modes 2 and 3, and then merged, so items from either stream
                // reach the collector in arrival order.
                val e1 = merge(h1, AccountFilteredFlow(j2, d1, 3))
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, e1, this) === suspended) return suspended
            }
            14 -> {
                s12.a_2.w(result)
                val f1 = collector
                val i1 = (data as OrderParamsInitModel).calculationFlow
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, i1, this) === suspended) return suspended
            }
            15 -> {
                s12.a_2.w(result)
                val f1 = collector
                val j1 = (data as NumericSlider).getValueFlow()
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, j1, this) === suspended) return suspended
            }
            16 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = (data as OrderUiState).fields
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, g, this) === suspended) return suspended
            }
            17 -> {
                s12.a_2.w(result)
                val f1 = collector
                val e1 = (data as ChangeSnapshot).changeFlow
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, e1, this) === suspended) return suspended
            }
            18 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as TerminalComponent
                val z = DependencyProvider.getAccount(g.context).isTradable
                // One BooleanRef per invocation is shared by every AccountInfoLogger call, so its
                // value carries over between session updates; mapLatest cancels an unfinished
                // mapping when a newer update arrives.
                val ref = Ref.BooleanRef()
                val m = g.getSessionController().state.getUpdates().mapLatest(AccountInfoLogger(ref, z, null))
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, m, this) === suspended) return suspended
            }
            19 -> {
                s12.a_2.w(result)
                val f1 = collector
                // data must be a List of flows; an empty list gives a merged flow with no items.
                val e1 = merge(data as List<*>)
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, e1, this) === suspended) return suspended
            }
            20 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as m2_2
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, g, this) === suspended) return suspended
            }
            21 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as m2_2?
                val j1 = if (g != null) g.transformLatest(SuspendLambda(3, null, 22)) else flowOf(null)
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, j1, this) === suspended) return suspended
            }
            22 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as OrderMode
                val j1 = g.getEventsFlow()
                collector = null
                data = null
                label = 1
                u_2.v(f1)
                // Events of the current OrderMode are collected through a BiometricSuspendLambda
                // holding both the collector and that mode.
                if (j1.e(BiometricSuspendLambda(26, f1, g), this) === suspended) return suspended
            }
            23 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as m2_2?
                val j1 = if (g == null) flowOf(null) else g
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, j1, this) === suspended) return suspended
            }
            24 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as OrderMode?
                val j1 = g?.getValueFlow() ?: flowOf(null)
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, j1, this) === suspended) return suspended
            }
            25 -> {
                s12.a_2.w(result)
                val f1 = collector
                val g = data as TerminalComponent
                // Refresh and update signals from the same account state are merged into one
                // stream.
                val e1 = merge(g.getAccountState().getRefreshFlow(), g.getAccountState().getUpdateFlow())
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, e1, this) === suspended) return suspended
            }
            26 -> {
                s12.a_2.w(result)
                val f1 = collector
                val i1 = (data as TradingContext).equityFlow
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, i1, this) === suspended) return suspended
            }
            27 -> {
                s12.a_2.w(result)
                val f1 = collector
                val m1 = (data as TradingContext).profitFlow
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, m1, this) === suspended) return suspended
            }
            28 -> {
                s12.a_2.w(result)
                val f1 = collector
                val j1 = (data as TradingContext).balanceFlow
                collector = null
                data = null
                label = 1
                if (u_2.t(f1, j1, this) === suspended) return suspended
            }
            else -> {
                s12.a_2.w(result)
                val f1 = collector
                // Any unlisted caseIndex reads the pending and margin flows from a TradingContext.
                val h = data as TradingContext
                val l = h.pendingFlow
                val k1 = h.marginFlow
                val dMath = DoubleMathCoroutine(3, null, 4)
                collector = null
                data = null
                label = 1
                u_2.v(f1)
                val js = arrayOf<Flow<*>>(l, k1)
                // Both flows in js are handed to k22.c_2.a, together with a SuspendBlock wrapping
                // DoubleMathCoroutine case 4 and the collector.
                if (k22.c_2.a(SuspendBlock(dMath, null, 21), f1, t1_2.d, this, js) === suspended) return suspended
            }
        }
        // Reached when a case's call did not suspend, or after case 3 returns early; every
        // completed path ends with Unit.
        return Unit
    }
}
