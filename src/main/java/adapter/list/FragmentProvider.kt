/*
 * Yields the ViewModelStoreOwner or fragment that a view-model lookup needs, with index choosing
 * how source is read. Some indices cast source straight to one fragment type. Others invoke a
 * nested provider and cast its result to ViewModelStoreOwner, so providers can be chained. Index 0
 * unwraps a FeatureProvider instead, and 11 reads the fragment held by a FragmentLambda.
 */
package adapter.list

import androidx.lifecycle.ViewModelStoreOwner
import app.di.FragmentLambda
import app.memory.FeatureProvider
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import com.miralio.createnew.impl.presentation.currencies.view.CurrenciesFragment
import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment
import com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.menu.views.HeaderMenuDialogFragment
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.OpenTimeFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment

/**
 * Nothing is checked at construction: a source that does not match the branch for index throws
 * ClassCastException only when invoke runs.
 */
class FragmentProvider(val index: Int, val source: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            // Only this branch calls a FeatureProvider and not another FragmentProvider.
            0 -> (source as (FeatureProvider)).invoke() as ViewModelStoreOwner
            1 -> source as AccountDetailsFundFragment
            // Chained case. For example, FragmentProvider(2, FragmentProvider(1, f)) invokes the
            // inner provider, which returns f cast to AccountDetailsFundFragment, and then casts f
            // to ViewModelStoreOwner.
            2 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            3 -> source as ProfitLossFragment
            4 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            5 -> source as VellaToHelpFragment
            6 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            7 -> source as CurrenciesFragment
            8 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            9 -> source as HeaderMenuDialogFragment
            10 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            // Up to 10, the direct casts sit on odd indices. From 12 on they sit on even indices
            // and the chained calls on odd ones.
            11 -> (source as (FragmentLambda)).fragment
            12 -> source as ClosedOrdersFragment
            13 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            14 -> source as SignInFlowFragment
            15 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            16 -> source as FullScreenHeaderFragment
            17 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            18 -> source as HeaderFragment
            19 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            20 -> source as InstrumentFragment
            21 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            22 -> source as OpenTimeFragment
            23 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            24 -> source as PopupTerminalFragment
            25 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            26 -> source as StatusListenerFragment
            27 -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
            // Index 28 is the last direct cast. Any larger or negative index falls through to else
            // and is treated as a nested provider.
            28 -> source as TerminalAccountFragment
            else -> (source as (FragmentProvider)).invoke() as ViewModelStoreOwner
        }
    }
}
