/*
 * Dispatches to one of 29 suspending bodies, chosen by caseId, each of which casts receiver to the
 * type that body expects and then works with that object's fields. Most bodies start a load, a
 * check or a flow collection on a view model or service. Case 0 edits a PIN code using label, and
 * case 9 reads a tab index from value. The result of run is whatever the chosen body produces, and
 * many bodies end with Unit.
 */
package passcode2

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.amplitude.android.Configuration
import com.miralio.commons.ui.xml.widgets.GroupInstrumentsTabLayout
import com.miralio.news.presentation.group.GroupNewsFragment

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

import accounts.AccountsViewModel
import accountserrors.NoAccountsException
import accountsflow.AccountsFlowLambda
import activation.ActivationViewModel
import actions.ActionDispatcher
import benefitoverview.BenefitOverviewBlock
import benefitoverview.BenefitOverviewViewModel
import benefits.BenefitVideoViewModel
import benefitsflow.BenefitsFlow
import benefitsmodel.BenefitType
import cache.CacheUploader
import cachetasks.CacheTask
import combinedflow.CombinedFlow
import combining.CombineBlock
import connectivity.ConnectivityMonitor
import experiments.ExperimentsLoader
import flowutils.MappedFlow
import app.ui.binding3.FragmentGroupNewsBinding
import initialdata.InitialDataViewModel
import instruments.InstrumentListLoadBlock
import instruments.InstrumentListLoader
import leverage.EvriRixViewModel
import newsfeed.ActionCallback
import newsfeed.CollectorBlock
import newsfeed.NewsFeedCollector
import newsfeed.NewsFeedViewModel
import password.PasswordViewModel
import passwordcheck.PasswordCallback
import app.popup.PopupViewModel
import positions.PositionsBlock
import positions.PositionsViewModel
import rateapp.RateAppViewModel
import registration.RegistrationViewModel
import registrationflow.RegistrationBlock
import reports.ReportsLoader
import reportstasks.DeleteOldReportsTask
import search.SearchCombineBlock
import search.SearchViewModel
import searchdata.SearchRepository
import searchflow.SearchFlow
import settings.SettingsLauncher
import app.coroutines3.SignUpViewModel
import storage.StorageInitializer
import app.summary.SummaryViewModel
import tabs.TabOpener
import theme.ThemeHolder
import themedata.GrantedThemeProvider
import trading.TradingViewModel
import uistate.Failure
import uistate.Loading
import validation.ValidationCollector

// caseId selects which of the coroutine bodies below runs for the given receiver.
internal class TaskSuspendLambda(
    private val caseId: Int,
    private val receiver: Any,
    private var label: Int = 0,
) {

    /**
     * Each cast is unchecked, so a receiver of the wrong type for its caseId throws
     * ClassCastException. Any caseId outside 0..28 goes to the else branch.
     */
    suspend fun run(value: Any?): Any? = when (caseId) {
        0 -> {
            val event = receiver as CertificateEvent
            val current = event.state.value
            // Only a state that is currently PinCodeInputState is changed. Any other state leaves
            // the body a no-op that still returns Unit.
            if (current is PinCodeInputState) {
                val code = current.code
                if (code.length < 6) {
                    // code + label is string concatenation, so the digit is appended. For example,
                    // "12345" with label 7 becomes "123457". Once the code holds 6 characters,
                    // later calls leave it unchanged.
                    val updated = current.copy(code + label, null)
                    event.state.value = updated
                }
            }
            Unit
        }

        1 -> g22.e0_2.n(InstrumentListLoadBlock(receiver as InstrumentListLoader, null))
        2 -> {
            val viewModel = receiver as EvriRixViewModel
            viewModel.leverageChecker.checkEvriRix(viewModel.params.account)
        }
        3 -> {
            val viewModel = receiver as AccountsViewModel
            // Loading is published before the suspending summary load, so observers see it for the
            // whole wait.
            viewModel.state.value = Loading
            val summary = viewModel.accountsRepository.loadSummary()
            // An empty summary ends in Failure and the account flows are never combined.
            if (summary.count == 0) {
                viewModel.state.value = Failure(NoAccountsException("No accounts"), null, 6)
            } else {
                // collect() suspends here for as long as the combined accounts and filter flows
                // keep emitting.
                combine(viewModel.accountsFlow, viewModel.filterFlow, AccountsFlowLambda(viewModel, null, 28)).collect()
            }
            Unit
        }
        // The fetched value is returned as the result of run rather than discarded.
        4 -> (receiver as BenefitVideoViewModel).videoIntroRepository.fetchVideoIntro(BenefitType.SWAP_FREE)
        5 -> {
            (receiver as StorageInitializer).store.persist()
            Unit
        }
        6 -> {
            val amplitude = receiver as la.c_2
            amplitude.n.u()
            // c() runs only when the flag l on the Configuration is set, and always after n.u()
            // has run.
            if ((amplitude.a as Configuration).l) {
                amplitude.c()
            }
            Unit
        }
        7 -> {
            (receiver as ActivationViewModel).handleActivation()
            Unit
        }
        8 -> {
            val node = receiver as m2.l0_2
            val handler: PointerInputEventHandler = node.t
            // node.invoke() runs with the handler as its receiver scope.
            with(handler) { node.invoke() }
            Unit
        }
        9 -> {
            // value must be a Number, and its integer part is the tab index.
            val index = (value as Number).toInt()
            val fragment = receiver as GroupNewsFragment
            val tabLayout: GroupInstrumentsTabLayout = (fragment.requireBinding() as FragmentGroupNewsBinding).tabLayout
            val tabs = rz1.r1_2.E(tabLayout)
            // The tab is selected only when the index is below the tab count. With 3 tabs, index 3
            // leaves the selection untouched.
            if (tabs.size > index) {
                (fragment.requireBinding() as FragmentGroupNewsBinding).tabLayout.k(tabs[index], true)
            }
            Unit
        }
        10 -> {
            val viewModel = receiver as NewsFeedViewModel
            // Collection suspends until the news flow completes, and each item is handed to
            // NewsFeedCollector.
            viewModel.newsSource.news.collect(NewsFeedCollector(viewModel, 1))
        }
        11 -> {
            val viewModel = receiver as RegistrationViewModel
            j22.u_2.j(viewModel.form, RegistrationBlock(viewModel, null, 10))
            Unit
        }
        12 -> {
            val viewModel = receiver as PasswordViewModel
            viewModel.password.collect(ValidationCollector(PasswordCallback(22, viewModel), 15))
        }
        13 -> {
            val viewModel = receiver as BenefitOverviewViewModel
            // The benefits flow is mapped first and then paired with the account through
            // CombinedFlow, and the result is handed to j with CollectorBlock.
            val mapped = j22.u_2.K(viewModel.benefitsRepository.benefits as BenefitsFlow, BenefitOverviewBlock(null, viewModel, 0))
            val account = j22.x1_2(viewModel.accountHolder.account)
            val combined = CombinedFlow(mapped, account, CombineBlock(3, null, 3), 7)
            j22.u_2.j(combined, CollectorBlock(viewModel, null, 6))
            Unit
        }
        14 -> {
            (receiver as ExperimentsLoader).repository.fetchExperiments()
            Unit
        }
        15 -> {
            val viewModel = receiver as InitialDataViewModel
            j22.u_2.j(viewModel.state, CollectorBlock(viewModel, null, 9))
            Unit
        }
        // The result of checkTradingAllowed(true) becomes the result of run.
        16 -> (receiver as TradingViewModel).tradingChecker.checkTradingAllowed(true)
        17 -> {
            val viewModel = receiver as PositionsViewModel
            j22.u_2.j(MappedFlow(viewModel.positionsRepository.positions, 7), PositionsBlock(viewModel, null, 1))
            Unit
        }
        // The result of signUp() becomes the result of run.
        18 -> (receiver as SignUpViewModel).signUpInteractor.signUp()
        19 -> ((receiver as ThemeHolder).themeSource as GrantedThemeProvider).awaitGrantedTheme()
        20 -> {
            val launcher = receiver as SettingsLauncher
            (launcher.tabOpener as TabOpener).openEmptyTab()
            // The dispatch waits 250 ms after openEmptyTab returns, so it always follows the tab
            // opening.
            delay(250L)
            (launcher.dispatcher as ActionDispatcher).dispatch(rz1.k2_2.t("SETTINGS_ACTION"), ActionCallback(18, launcher))
            Unit
        }
        21 -> {
            val viewModel = receiver as SummaryViewModel
            // The summary observation is wrapped in MappedFlow before it is passed to j with
            // CollectorBlock.
            j22.u_2.j(MappedFlow(viewModel.summarySource.observe(), 7), CollectorBlock(viewModel, null, 12))
            Unit
        }
        22 -> {
            (receiver as PopupViewModel).debugMetaLoader.e()
            Unit
        }
        23 -> {
            val viewModel = receiver as SearchViewModel
            val results = (viewModel.searchRepository as SearchRepository).results()
            // The search results, the current query and connectivity changes are passed together
            // with SearchCombineBlock to k.
            val combined = j22.u_2.k(
                SearchFlow(results, 18),
                viewModel.queryHolder.query,
                (viewModel.connectivity as ConnectivityMonitor).observe(),
                SearchCombineBlock(viewModel, null),
            )
            j22.u_2.i(combined)
            Unit
        }
        24 -> {
            val uploader = receiver as CacheUploader
            // The CacheTask is bound to this uploader and passed to f along with the uploader's
            // database.
            p8.w_2.f(uploader.database, CacheTask(9, uploader))
            Unit
        }
        25 -> {
            val calendar = Calendar.getInstance()
            // Field 2 is Calendar.MONTH, so the cutoff is one month before the current time. A run
            // on 15 March gives a cutoff of 15 February at the same clock time.
            calendar.add(2, -1)
            val cleaner = (receiver as ReportsLoader).cleaner
            val timeInMillis = calendar.timeInMillis
            val dao = cleaner.dao
            // The cutoff in milliseconds is captured in DeleteOldReportsTask together with the
            // dao, and passed to f with the dao's database.
            p8.w_2.f(dao.database, DeleteOldReportsTask(1, timeInMillis, dao))
            Unit
        }
        26 -> {
            (receiver as RateAppViewModel).rateAppChecker.checkRateApp()
            Unit
        }
        27 -> {
            // The value becomes -1 only after the full 1000 ms pause. If the coroutine is
            // cancelled during the delay, the value is left as it was.
            delay(1000L)
            (receiver as h1.b1_2).value = -1
            Unit
        }
        28 -> {
            g22.e0_2.n(ux.a_2(receiver as y0.f_2, null, 12))
            Unit
        }
        else -> {
            // A fresh n0_2 instance is created on every call, so nothing collected in seen carries
            // over between runs.
            val holder = receiver as p0.v0_2
            val seen = androidx.collection.n0_2()
            holder.a.a.e(p0.u0_2(seen, holder))
        }
    }
}
