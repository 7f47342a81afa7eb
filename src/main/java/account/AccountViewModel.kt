/*
 * Builds the account tab's screen state and handles its click actions. The init block creates four
 * StateFlows. Each one combines its source flows, maps the result and is kept hot in
 * viewModelScope with a loading value as its start. The balance and real-trade sources are created
 * once and shared by the states that use them. handleAction turns each click into a navigation
 * call through the router's navigator, or launches a refresh in the background.
 */
package account

import accountstates.CreateAccountClicked
import accountstates.KycLoading
import accountstates.NotificationCenterClicked
import accountstates.PriceAlertsClicked
import accountstates.RefreshClicked
import accountstates.SectionLoading
import accountstates.UnreadLoading
import passcode2.ClickAction
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import account.balance.AccountBalanceProvider
import app.base3.LifecycleDisposables
import app.ui.callbacks.MultiCallback
import com.google.android.recaptcha.internal.h6_2
import conversion.ConvertedFlow
import app.flow13.CoroutineDispatchers
import app.lifecycle5.ProgramDelegate
import events.ArrayEvent
import app.session2.SessionStore
import flows.BlockFlow
import flows.ViewModelMappedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.pricealert.ui3.DialogInsetsListener
import launchers.ViewModelLaunchBlock
import mapping.MappedFlow
import navigation.Navigator
import notifications.NotificationsChecker
import origins.OriginNavigation
import pairing.PairedFlow
import app.transport.channel.MainChannel
import app.common.events.ProfileManager
import app.dispatch14.MultiRoleHolder
import shared.FormState
import app.di5.StorageHolder
import tabflows.ViewModelFlowBlock
import app.dispatchers.ThreadPoolDispatchers
import usecases.FlowSource
import app.repository.holder.SuspendingRepositoryHolder
import wrapping.WrappedFlow

/**
 * The first seven constructor parameters are kept as properties, so the blocks built with this
 * view model can reach them. The other five are used only while building the flows in init.
 */
class AccountViewModel(
    val accountTabVisitedStorage: StorageHolder,
    val appAnalytics: EventSink,
    val cryptoWallet: SuspendingRepositoryHolder,
    val dispatchers: CoroutineDispatchers,
    val hasUnreadNotifications: NotificationsChecker,
    val router: MultiRoleHolder,
    val experimentManager: SessionStore,
    kycHasPassedUseCase: DialogInsetsListener,
    hasDepositUseCase: ProgramDelegate,
    realTradeDao: FormState,
    profileManager: ProfileManager,
    getTotalBalanceUseCase: AccountBalanceProvider,
) : LifecycleDisposables() {

    /**
     * The four states are typed StateFlow<*>, so consumers must cast the values they read, such as
     * the loading objects.
     */
    val tradeState: StateFlow<*>
    val accountState: StateFlow<*>
    val kycState: StateFlow<*>
    val unreadState: StateFlow<*>

    init {
        // Built once and shared: the trade, account and KYC combinations each call hasRealTrade(),
        // and the KYC combination also calls totalBalance().
        val totalBalance = TotalBalanceSource(getTotalBalanceUseCase, 0)
        val hasRealTrade = RealTradeSource(profileManager, realTradeDao, 0)
        // Eagerly starts collecting at once and keeps collecting until viewModelScope is
        // cancelled, so the states stay current even with no UI collector.
        val started = SharingStarted.Eagerly

        // Each state combines its source flows and is kept hot in the view model scope
        val tradeSources = combine(
            BlockFlow(h6_2(this, null, 6)),
            BlockFlow(ViewModelFlowBlock(this, null, 2)),
            hasRealTrade(),
            SectionCombiner(4, null, 1),
        )
        // combine emits only after every source has emitted once. Until all four inputs have a
        // value, tradeState stays at SectionLoading.
        tradeState = SectionStateFlow(tradeSources, this, 0).stateIn(viewModelScope, started, SectionLoading)

        val accountSources = combine(
            BlockFlow(h6_2(this, null, 6)),
            BlockFlow(ViewModelFlowBlock(this, null, 2)),
            hasRealTrade(),
            SectionCombiner(4, null, 0),
        )
        // Uses the same three inputs as tradeState. Only the combiner's last argument (0 instead
        // of 1) and the SectionStateFlow mode (1 instead of 0) differ.
        accountState = SectionStateFlow(accountSources, this, 1).stateIn(viewModelScope, started, SectionLoading)

        val kycSources = combine(
            BlockFlow(ViewModelFlowBlock(this, null, 2)),
            WrappedFlow(MappedFlow((kycHasPassedUseCase.source as FlowSource).invoke(), 10), 7),
            MappedFlow((hasDepositUseCase.source as FlowSource).invoke(), 6),
            ConvertedFlow(totalBalance(), 16),
            hasRealTrade(),
            KycCombiner(null),
        )
        // Five flows feed KycCombiner. If any one of them has not emitted yet, kycState stays at
        // KycLoading.
        kycState = ViewModelMappedFlow(kycSources, this, 16).stateIn(viewModelScope, started, KycLoading)

        val unreadSources = PairedFlow(
            BlockFlow(ViewModelFlowBlock(this, null, 2)),
            WrappedFlow(MappedFlow((kycHasPassedUseCase.source as FlowSource).invoke(), 10), 7),
            UnreadCombiner(3, null, 0),
            7,
        )
        // Pairs two flows instead of using combine, and holds UnreadLoading until the paired flow
        // first emits.
        unreadState = ViewModelMappedFlow(unreadSources, this, 17).stateIn(viewModelScope, started, UnreadLoading)
    }

    /**
     * Every branch casts a dependency to a concrete type: router.navigator to Navigator, and
     * dispatchers to ThreadPoolDispatchers. The cast throws if that dependency has another type.
     */
    fun handleAction(action: ClickAction) {
        when (action) {
            is CreateAccountClicked -> {
                // The origin object and the OriginNavigation mode (0 here, 1 for price alerts) are
                // passed along with the destination name.
                val origin = FlowRenderer.ACCOUNT_TAB
                (router.navigator as Navigator).navigate(
                    ArrayEvent.of("CREATE_NEW_ACCOUNT"),
                    OriginNavigation(router, origin, 0),
                )
            }
            is PriceAlertsClicked -> {
                // Same navigation call as account creation, with a different origin holder and
                // mode.
                val origin = MainChannel.ACCOUNT_TAB
                (router.navigator as Navigator).navigate(
                    ArrayEvent.of("PRICE_ALERTS"),
                    OriginNavigation(router, origin, 1),
                )
            }
            is NotificationCenterClicked -> {
                (router.navigator as Navigator).navigate(
                    ArrayEvent.of("NOTIFICATION_CENTER"),
                    MultiCallback(26, router),
                )
            }
            is RefreshClicked -> {
                // The refresh runs on the dispatcher from background(), not on the main
                // dispatcher.
                val dispatcher = (dispatchers as ThreadPoolDispatchers).background()
                // errorHandler is added to the launch context, so a failure thrown by the refresh
                // block goes to it.
                viewModelScope.launch(errorHandler + dispatcher, block = ViewModelLaunchBlock(this, null, 23))
            }
        }
    }
}
