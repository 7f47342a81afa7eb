package com.bumptech.glide

import accounts.AccountFactory
import actions.LauncherAction
import alerts.AlertsFactory
import balances.BalanceFactory
import bounds.PendingBoundProvider
import calendar.CalendarFactory
import calendarmodule.CalendarModule
import callbacks.LauncherCallback
import chat.MessagesFactory
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import app.ui.compose2.ActivityComponentImpl
import app.ui.compose2.AlertsParentComponentImpl
import app.ui.compose2.AppComponentImpl
import app.ui.compose2.MainSwitchingProvider
import app.ui.compose2.NumberedSwitchingProvider
import app.ui.compose2.ScreenComponentImpl
import app.ui.compose2.SecondarySwitchingProvider
import app.ui.compose2.TerminationSwitchingProvider
import events.EventsFactory
import formatting.FormatterFactory
import holders.HolderFactory
import initializers.EighthInitializer
import initializers.FifthInitializer
import initializers.FirstInitializer
import initializers.FourthInitializer
import initializers.NinthInitializer
import initializers.SecondInitializer
import initializers.SeventhInitializer
import initializers.SixthInitializer
import initializers.TenthInitializer
import initializers.ThirdInitializer
import dagger.android.AndroidInjector
import input.InputModeResult
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import mapping.MapperFactory
import modes.ModeLabelMapper
import modules.ScreenModule
import navigation.RouteFactory
import app.codes.EditContext
import ordercontext.NewOrderFormTypeContext
import ordercontext.OrderTypeContext
import ordercontext.PendingContext
import ordercontext.StopLossContext
import ordercontext.TakeProfitContext
import ordercontext.VolumeContext
import orderform.FixedPriceProvider
import orderform.OrderForm
import orderform.SltpFieldLauncher
import orderform.StopLimitStopLossFieldLauncher
import orderform.TakeProfitBoundProvider
import orders.OrderViewModelFactory
import orderstate.OrderFormState
import presenters.PresenterFactory
import pricetypes.priceTypeOf
import pricing.PriceFormatter
import resources.ResourceFactory
import routing.RouterFactory
import screens.ScreenArguments
import settings.SettingsFactory
import states.StateFactory
import terminal.TerminalFactory
import termination.TerminationFactory
import terminationmodule.TerminationModule
import texts.textOf
import userdata.UserDataFactory
import validation.FieldValidator
import viewmodels.AccountViewModelFactory
import viewmodels.CombinedViewModelFactory
import viewmodels.ViewModelFactory

/**
 * Shared holder whose constructors wire several unrelated object graphs; [classId] tells which
 * one an instance belongs to, and the slots hold that graph's values.
 */
class f_2 : AndroidInjector<Any> {
    /**
     * Fixed per constructor: 17, 12, 14, 1 and 13. The Int constructor uses 15 for the lazy layout
     * and any other value for the pool layout. The component constructor uses 6 for one layout and
     * any other value for the other.
     */
    val classId: Int
    val eighth: Any
    val ninth: Any
    val tenth: Any
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    val fifth: Any
    val sixth: Any
    val seventh: Any

    /**
     * Opens the stop-loss editor for the current form, stores the resulting mode on the form and
     * returns the result.
     */
    suspend fun submitStopLossMode(scope: CoroutineScope, state: StateFlow<OrderFormState>): InputModeResult {
        // The casts in these methods throw ClassCastException unless the slots hold the expected
        // types.
        val launcher = eighth as SltpFieldLauncher
        // The state is read once. Instrument, price type and pending price are fixed for this edit
        // even if the flow changes while it suspends.
        val formState = state.value
        val pendingPrice = formState.pendingPrice
        val instrument = formState.instrument
        val priceType = priceTypeOf(formState.type)
        val result = launcher.fieldEditor.edit(
            scope,
            textOf(R.string.new_order_label_stop_loss),
            state,
            ModeLabelMapper(21),
            false,
            PendingBoundProvider(13, launcher, instrument, priceType, pendingPrice),
            onReset = LauncherCallback(24, launcher),
            validator = FieldValidator(launcher, instrument, priceType, 3),
            isEditable = true,
        )
        val form = tenth as OrderForm
        // The mode is written only after edit returns normally. If edit throws, stopLossMode keeps
        // its old value.
        form.stopLossMode.value = result.mode
        return result
    }

    /**
     * Opens the take-profit editor with lower and upper bound providers and stores the resulting
     * mode on the form.
     */
    suspend fun submitTakeProfitMode(scope: CoroutineScope, state: StateFlow<OrderFormState>): InputModeResult {
        val launcher = ninth as SltpFieldLauncher
        val formState = state.value
        val instrument = formState.instrument
        val priceType = priceTypeOf(formState.type)
        val result = launcher.fieldEditor.edit(
            scope,
            textOf(R.string.new_order_label_take_profit),
            state,
            ModeLabelMapper(22),
            true,
            TakeProfitBoundProvider(launcher, instrument, priceType, 0),
            upperBound = TakeProfitBoundProvider(launcher, instrument, priceType, 1),
            onReset = LauncherCallback(25, launcher),
            validator = FieldValidator(launcher, instrument, priceType, 4),
            isEditable = false,
        )
        val form = tenth as OrderForm
        // Written after the edit completes, as with stop loss.
        form.takeProfitMode.value = result.mode
        return result
    }

    /**
     * Opens the stop-loss editor bounded above by a price computed once before editing.
     */
    suspend fun submitStopLossVolume(scope: CoroutineScope, state: StateFlow<OrderFormState>): InputModeResult {
        val launcher = third as StopLimitStopLossFieldLauncher
        val instrument = state.value.instrument
        // May be null, and the null is passed on unchanged as the upper bound.
        val stopPrice: Double? = launcher.priceCalculator.calculate(launcher.order.symbol, instrument.symbol)
        val result = launcher.fieldEditor.edit(
            scope,
            textOf(R.string.new_order_label_stop_loss),
            state,
            ModeLabelMapper(23),
            false,
            LauncherCallback(26, launcher),
            upperBound = FixedPriceProvider(stopPrice, 0),
            validator = LauncherAction(19, launcher),
            formatter = PriceFormatter(29, launcher, instrument),
        )
        val form = tenth as OrderForm
        // Shares stopLossMode with submitStopLossMode, so the latest completed edit of either kind
        // wins.
        form.stopLossMode.value = result.mode
        return result
    }

    /**
     * Stores the form and its nine contexts in slot order with classId 17.
     */
    constructor(
        form: OrderForm,
        orderTypeContext: OrderTypeContext,
        takeProfitContext: TakeProfitContext,
        stopLossContext: StopLossContext,
        volumeContext: VolumeContext,
        pendingContext: PendingContext,
        newOrderFormTypeContext: NewOrderFormTypeContext,
        takeProfitEditContext: EditContext,
        stopLossEditContext: EditContext,
        priceEditContext: EditContext,
    ) {
        classId = 17
        first = form
        second = orderTypeContext
        third = takeProfitContext
        fourth = stopLossContext
        fifth = volumeContext
        sixth = pendingContext
        seventh = newOrderFormTypeContext
        eighth = takeProfitEditContext
        ninth = stopLossEditContext
        tenth = priceEditContext
    }

    /**
     * Any classId other than 15 takes the pool branch. The value is still stored as given.
     */
    constructor(classId: Int) {
        this.classId = classId
        when (classId) {
            15 -> {
                // Each initializer runs on the first read of its lazy value, not during
                // construction.
                first = lazy(FirstInitializer)
                second = lazy(SecondInitializer)
                third = lazy(ThirdInitializer)
                fourth = lazy(FourthInitializer)
                fifth = lazy(FifthInitializer)
                sixth = lazy(SixthInitializer)
                seventh = lazy(SeventhInitializer)
                eighth = lazy(EighthInitializer)
                ninth = lazy(NinthInitializer)
                tenth = lazy(TenthInitializer)
            }
            else -> {
                eighth = dz0.g_2(11)
                ninth = fc.b_2()
                val pool = u4.e_2(20)
                val factory = io.sentry.hints.i_2()
                val resetter = js0.a_2()
                // The pool is built first because first is derived from it, and tenth keeps the
                // same instance.
                val throwableListPool = pv1.e_2(pool, factory, resetter)
                tenth = throwableListPool
                first = ub.s_2(throwableListPool)
                second = np.c_2(13)
                val decoders = oj.a_2(11)
                // The same object is stored in third and reordered below, so the reordering is
                // visible through third.
                third = decoders
                fourth = fc.e_2()
                fifth = ob.i_2()
                sixth = cc.d_2()
                seventh = unnamed.h2_2(18)
                val defaultBuckets = Arrays.asList("Gif", "Bitmap", "BitmapDrawable")
                // Arrays.asList returns a fixed-size list whose add throws
                // UnsupportedOperationException, so the names are copied into an ArrayList before
                // inserting.
                val buckets = ArrayList<String>(defaultBuckets.size)
                buckets.addAll(defaultBuckets)
                // Inserting at index 0 shifts the three defaults right, giving five entries once
                // legacy_append is added last.
                buckets.add(0, "legacy_prepend_all")
                buckets.add("legacy_append")
                // The given buckets go first, earlier ones not among them keep their place after.
                synchronized(decoders) {
                    // The previous order is copied before clearing, because the list is rebuilt in
                    // place. With previous entries ["Bitmap", "Custom"] the result is
                    // legacy_prepend_all, Gif, Bitmap, BitmapDrawable, legacy_append, Custom.
                    val previous = ArrayList(decoders.e)
                    decoders.e.clear()
                    for (bucket in buckets) {
                        decoders.e.add(bucket)
                    }
                    for (bucket in previous) {
                        // Entries already placed from buckets are skipped, so none appears twice.
                        // Earlier entries absent from buckets keep their relative order, and
                        // repeats among them are kept.
                        if (!buckets.contains(bucket)) {
                            decoders.e.add(bucket)
                        }
                    }
                }
            }
        }
    }

    /**
     * classId 6 selects the main switching-provider layout, and any other value selects the
     * secondary one.
     */
    constructor(app: AppComponentImpl, activity: ActivityComponentImpl, classId: Int) {
        this.classId = classId
        when (classId) {
            6 -> {
                // The switching providers below receive this while later slots are still unset, so
                // they are created before those slots hold values.
                third = this
                first = app
                second = activity
                fourth = MainSwitchingProvider(this, 0)
                fifth = MainSwitchingProvider(this, 1)
                sixth = MainSwitchingProvider(this, 2)
                val applicationContext = app.applicationContextProvider
                val settingsFactory = SettingsFactory(applicationContext, 24)
                val userConfig = app.userConfigProvider
                val activityProvider = activity.activityProvider
                val featureToggles = app.featureTogglesProvider
                seventh = OrderViewModelFactory(userConfig, activityProvider, featureToggles, settingsFactory, 11)
                val screenRouter = activity.screenRouterProvider
                eighth = RouteFactory(screenRouter, 24)
                val navigation = activity.navigationProvider
                val secondaryRoute = RouteFactory(navigation, 23)
                ninth = ViewModelFactory(10, secondaryRoute)
                val primaryRoute = RouteFactory(navigation, 22)
                tenth = ViewModelFactory(4, primaryRoute)
            }
            else -> {
                third = this
                first = app
                second = activity
                fourth = SecondarySwitchingProvider(this, 0)
                fifth = SecondarySwitchingProvider(this, 1)
                val resources = app.resourcesProvider
                val resourceFactory = ResourceFactory(resources, 29)
                val locale = app.localeProvider
                val localeFactory = ResourceFactory(locale, 7)
                val screenRouter = activity.screenRouterProvider
                val combinedFactory = CombinedViewModelFactory(screenRouter, localeFactory, 9)
                sixth = RouterFactory(resourceFactory, combinedFactory, 11)
                seventh = HolderFactory(12, resourceFactory)
                val applicationContext = app.applicationContextProvider
                val formatterFactory = FormatterFactory(applicationContext, 18)
                eighth = PresenterFactory(formatterFactory, 27)
                ninth = StateFactory(22)
                tenth = HolderFactory(27, combinedFactory)
            }
        }
    }

    /**
     * Alerts graph: classId 12, with this holder stored in fourth rather than third.
     */
    constructor(
        app: AppComponentImpl,
        activity: ActivityComponentImpl,
        parent: AlertsParentComponentImpl,
        module: js0.a_2,
        fragment: PriceAlertsFragment,
    ) {
        classId = 12
        fourth = this
        first = app
        second = activity
        third = parent
        fifth = NumberedSwitchingProvider(1, this)
        val accountRepository = app.accountRepositoryProvider
        val dispatchers = app.coroutineDispatchersProvider
        val balanceFactory = BalanceFactory(accountRepository, dispatchers, 1)
        val tradingAnalytics = app.tradingAnalyticsProvider
        val analytics = app.analyticsProvider
        val profile = app.profileProvider
        val remoteConfig = app.remoteConfigProvider
        val schedulers = app.schedulersProvider
        val accountType = activity.accountTypeProvider
        sixth = AccountFactory(tradingAnalytics, analytics, profile, remoteConfig, balanceFactory, schedulers, dispatchers, accountType, 17)
        val accountState = activity.accountStateProvider
        seventh = AccountViewModelFactory(dispatchers, tradingAnalytics, accountState, 27)
        val terminal = activity.terminalProvider
        val instruments = activity.instrumentsProvider
        val quotes = activity.quotesProvider
        val quotesMapper = activity.quotesMapperProvider
        eighth = TerminalFactory(terminal, instruments, dispatchers, quotes, quotesMapper, 12)
        // The fragment is wrapped as a provider that always returns this same instance.
        val fragmentFactory = InstanceFactory.create(fragment)
        val alertsFactory = AlertsFactory(module, fragmentFactory, 3)
        val priceAlertsRepository = activity.priceAlertsRepositoryProvider
        val router = app.routerProvider
        val priceAlertsInteractor = activity.priceAlertsInteractorProvider
        val navigation = activity.navigationProvider
        val alertsRepository = app.alertsRepositoryProvider
        val alertsMapper = app.alertsMapperProvider
        val alertsDispatchers = app.coroutineDispatchersProvider
        ninth = AccountFactory(priceAlertsRepository, router, alertsFactory, priceAlertsInteractor, navigation, alertsRepository, alertsMapper, alertsDispatchers, 19)
        tenth = MapperFactory(priceAlertsInteractor, 26)
    }

    /**
     * Calendar graph: classId 14, with the same account and terminal wiring as the alerts graph.
     */
    constructor(
        app: AppComponentImpl,
        activity: ActivityComponentImpl,
        parent: com.google.firebase.messaging.x_2,
        module: CalendarModule,
        fragment: TabCalendarFragment,
    ) {
        classId = 14
        fourth = this
        first = app
        second = activity
        third = parent
        fifth = NumberedSwitchingProvider(8, this)
        val accountRepository = app.accountRepositoryProvider
        val dispatchers = app.coroutineDispatchersProvider
        val balanceFactory = BalanceFactory(accountRepository, dispatchers, 1)
        val tradingAnalytics = app.tradingAnalyticsProvider
        val analytics = app.analyticsProvider
        val profile = app.profileProvider
        val remoteConfig = app.remoteConfigProvider
        val schedulers = app.schedulersProvider
        val accountType = activity.accountTypeProvider
        sixth = AccountFactory(tradingAnalytics, analytics, profile, remoteConfig, balanceFactory, schedulers, dispatchers, accountType, 17)
        val accountState = activity.accountStateProvider
        seventh = AccountViewModelFactory(dispatchers, tradingAnalytics, accountState, 27)
        val terminal = activity.terminalProvider
        val instruments = activity.instrumentsProvider
        val quotes = activity.quotesProvider
        val quotesMapper = activity.quotesMapperProvider
        eighth = TerminalFactory(terminal, instruments, dispatchers, quotes, quotesMapper, 12)
        val fragmentFactory = InstanceFactory.create(fragment)
        val calendarRepository = activity.calendarRepositoryProvider
        // DoubleCheck memoizes the factory, so every read through ninth on this holder yields one
        // shared instance.
        ninth = DoubleCheck.provider(CalendarFactory(module, fragmentFactory, calendarRepository))
        val eventsRepository = activity.calendarRepositoryProvider
        // ninth must already be assigned when this runs, and the cast requires it to be a
        // Provider.
        tenth = EventsFactory(eventsRepository, ninth as Provider<*>, 2)
    }

    /**
     * Termination graph: classId 1. Its account, view-model and terminal factories sit one slot
     * earlier than in the other graphs, starting at fifth.
     */
    constructor(
        app: AppComponentImpl,
        activity: ActivityComponentImpl,
        module: TerminationModule,
        fragment: AccountTerminationFlowFragment,
    ) {
        classId = 1
        third = this
        first = app
        second = activity
        fourth = TerminationSwitchingProvider(this, 0)
        val accountRepository = app.accountRepositoryProvider
        val dispatchers = app.coroutineDispatchersProvider
        val balanceFactory = BalanceFactory(accountRepository, dispatchers, 1)
        val tradingAnalytics = app.tradingAnalyticsProvider
        val analytics = app.analyticsProvider
        val profile = app.profileProvider
        val remoteConfig = app.remoteConfigProvider
        val schedulers = app.schedulersProvider
        val accountType = activity.accountTypeProvider
        fifth = AccountFactory(tradingAnalytics, analytics, profile, remoteConfig, balanceFactory, schedulers, dispatchers, accountType, 17)
        val accountState = activity.accountStateProvider
        sixth = AccountViewModelFactory(dispatchers, tradingAnalytics, accountState, 27)
        val terminal = activity.terminalProvider
        val instruments = activity.instrumentsProvider
        val quotes = activity.quotesProvider
        val quotesMapper = activity.quotesMapperProvider
        seventh = TerminalFactory(terminal, instruments, dispatchers, quotes, quotesMapper, 12)
        val fragmentFactory = InstanceFactory.create(fragment)
        // Two TerminationFactory instances share module and fragment and differ only by the
        // trailing number.
        val terminationFactory = TerminationFactory(module, fragmentFactory, 1)
        val applicationContext = app.applicationContextProvider
        val userDataFactory = UserDataFactory(applicationContext, 26)
        eighth = HolderFactory(2, userDataFactory)
        // eighth is assigned on the line above because the cast reads it. Reordering these lines
        // would read an unset slot.
        ninth = CombinedViewModelFactory(terminationFactory, eighth as javax.inject.Provider<*>, 7)
        tenth = TerminationFactory(module, fragmentFactory, 2)
    }

    /**
     * Screen graph: classId 13. The cast of screen.module throws unless it is a ScreenArguments.
     */
    constructor(
        app: AppComponentImpl,
        activity: ActivityComponentImpl,
        screen: ScreenComponentImpl,
        module: ScreenModule,
    ) {
        classId = 13
        fourth = this
        first = app
        second = activity
        third = screen
        fifth = NumberedSwitchingProvider(7, this)
        val accountRepository = app.accountRepositoryProvider
        val dispatchers = app.coroutineDispatchersProvider
        val balanceFactory = BalanceFactory(accountRepository, dispatchers, 1)
        val tradingAnalytics = app.tradingAnalyticsProvider
        val analytics = app.analyticsProvider
        val profile = app.profileProvider
        val remoteConfig = app.remoteConfigProvider
        val schedulers = app.schedulersProvider
        val accountType = activity.accountTypeProvider
        sixth = AccountFactory(tradingAnalytics, analytics, profile, remoteConfig, balanceFactory, schedulers, dispatchers, accountType, 17)
        val accountState = activity.accountStateProvider
        seventh = AccountViewModelFactory(dispatchers, tradingAnalytics, accountState, 27)
        val terminal = activity.terminalProvider
        val instruments = activity.instrumentsProvider
        val quotes = activity.quotesProvider
        val quotesMapper = activity.quotesMapperProvider
        eighth = TerminalFactory(terminal, instruments, dispatchers, quotes, quotesMapper, 12)
        val arguments = screen.module as ScreenArguments
        // Memoized with DoubleCheck so tenth and any other reader share one instance.
        ninth = DoubleCheck.provider(MapperFactory(module, arguments, 25))
        val messagesDispatchers = app.coroutineDispatchersProvider
        val messages = activity.messagesProvider
        val navigation = activity.navigationProvider
        val router = app.routerProvider
        // Depends on ninth being assigned and being a Provider, so it must stay after that line.
        tenth = MessagesFactory(messagesDispatchers, ninth as Provider<*>, messages, navigation, router)
    }
}
