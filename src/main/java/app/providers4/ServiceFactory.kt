/*
 * Builds one of twenty-one kinds of object on request: ids 0 to 19 each have a branch, and every
 * other id falls to the last one. It is a javax.inject Provider whose get() switches on an id
 * fixed at construction. Each branch casts owner and delegate to the types that branch expects,
 * pulls instances from them and assembles the result. A wrong pairing of id and collaborators
 * therefore shows up as a ClassCastException inside get(), not when the object is built. Branches
 * 12 and 19 take another ServiceFactory as owner, so one get() can trigger a nested get(). Three
 * companion helpers read screen arguments, and each handles a missing argument differently: it
 * returns a default or throws.
 */
package app.providers4

import account.details.flows.SwitchingProvider
import account5.AllFilter
import account5.Period
import analytics.telegraf.TelegrafService
import analytics4.EventSink
import android.os.Build
import android.os.Parcelable
import app.bridge2.TaskAdapter
import app.builders.StringUtils
import app.bundle.BundleUtils
import calendar.details.ui.EventDetailState
import app.calendar2.CalendarEvent
import app.calendarmodule.NetworkCollector
import app.chart.mapping2.CandleMapper
import app.clientmodule.HttpClientProvider
import app.clientmodule2.SurveyClientProvider
import app.config.ConfigProvider
import app.config2.RemoteConfig
import app.core2.DelegatingHolder
import app.crypto.InformationDialogs
import app.datasource.DataSource
import app.di.DependencyProvider
import app.di.factory.Factory
import app.di8.TypedDispatcher
import app.executors.Executor2
import app.factory.ProviderLink
import app.features.FeatureProvider
import app.features.FeatureToggle
import app.features2.FeatureRegistry
import app.features3.FeatureListAdapter
import app.navigation13.ScreenFactory
import app.formatting.Formatter
import okhttp3.OkHttpClient
import app.inject.FragmentHolder
import javax.inject.Provider
import app.interactor.SettingsInteractor
import app.interactor2.ContentInteractor
import app.jsonconverter.JsonConverterFactory
import app.logging.Logger
import app.mapping.ScreenMapper
import marketdata.api.AccountInstrumentCandleApi
import app.metrics.MetricsUrlSupplier
import app.movers.MoversModule
import app.navigation.NavigatorProvider
import app.navigation2.Navigator
import app.network.BoxMeasurer
import onboarding.survey.SurveyApi
import app.params.ReportParams
import app.pipeline2.BidAskPriceRepository
import app.popup.RalroRexBinder
import app.preferences.Preferences
import app.preferences.PreferencesProvider
import app.preferences2.PreferencesRepository
import ralsarex.theme.RalsaRexTheme
import app.provision.InstanceProvider
import app.rating2.RateAppTimer
import app.reminder.ReminderController
import app.reminder2.GracePeriodReminderViewModel
import app.reminder3.ReminderViewModel
import app.reminder4.ReminderCoordinator
import app.reminderdelegate.ReminderDelegate
import app.reminders.ReminderProvider
import app.router.Router
import app.routing.ActionRouter
import app.sentry.hooks.ProviderFactory
import app.session.Session
import app.sessionstate.SessionState
import app.sessionstate.SessionStateHolder
import app.settings.SettingsStore
import app.signupflow.ResultSource
import app.signupmodule.ResultKeyProvider
import app.signupresult.ResultKey
import app.sources.SourceProvider
import app.state.StateHolder
import app.storage.KeyValueStore
import app.storage2.KeyValueStoreProvider
import app.stores.StoreProvider
import support.AppHelper
import app.support.ItemMapper
import app.tracking.TrackerProvider
import app.tracking2.Tracker
import app.websocket.WebSocketPingKeeperImpl
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.movers.presentation.OpportunityFragment
import common.Account2
import unnamed.TaggedDelegate

/**
 * owner and delegate are typed loosely because each branch reads them as different types. Branches
 * that call delegate.get() without a cast use it only as the declared InstanceProvider.
 */
class ServiceFactory(@JvmField val owner: Any, @JvmField val delegate: InstanceProvider<*>, @JvmField val providerId: Int) : Provider<Any> {

    /**
     * The first argument is discarded. The remaining three are forwarded unchanged to the primary
     * constructor.
     */
    constructor(unused: Any?, owner: Provider<*>, delegate: ProviderLink<*>, providerId: Int) : this(owner, delegate, providerId)

    // providerId selects which dependency is built from owner and delegate.
    override fun get(): Any {

        // Nothing is stored between calls, so repeated get() calls each build or read their value
        // again. Ids outside 0..19, including negative ones, do not fail fast. They reach the else
        // branch, which then needs owner and delegate of that branch's types.
        when(providerId)
        {
            0 ->
            {
                // Only the fragment's arguments matter here. readFilter accepts the module but
                // never reads it.
                val fragment = (delegate as FragmentHolder).fragment as OpportunityFragment
                return readFilter(owner as MoversModule, fragment)
            }
            1 ->
            {
                val client = (owner as HttpClientProvider).get() as OkHttpClient
                val converterFactory = delegate.get() as JsonConverterFactory
                val metricsUrl = MetricsUrlSupplier(26)
                // The builder receives the injected client and converter factory before build().
                // The base URL is fixed in this branch, so changing the endpoint means editing it
                // here.
                val builder = BoxMeasurer()
                builder.baseUrl("https://input.metrics.example/")
                builder.client = client
                builder.addConverterFactory(converterFactory)
                val apiClient = builder.build()
                // create() turns the built client into an implementation of the TelegrafService
                // interface, and that is what this branch returns.
                val service = apiClient.create(TelegrafService::class.java) as TelegrafService
                android.support.v4.media.session.a_2.x(service)
                return service
            }
            2 ->
            {
                // owner must be an Executor2 whose get() yields a DelegatingHolder, and delegate
                // must be a Factory yielding a TaskAdapter.
                val holder = (owner as Executor2).get() as DelegatingHolder
                val adapter = (delegate as Factory).get() as TaskAdapter
                return WebSocketPingKeeperImpl(holder, adapter)
            }
            3 ->
            {
                val dataSource = (owner as SourceProvider).get() as DataSource
                val settingsStore = delegate.get() as SettingsStore
                return SettingsInteractor(dataSource, settingsStore)
            }
            4 ->
            {
                val logger = (owner as InstanceProvider<*>).get() as Logger
                val remoteConfig = (delegate as ConfigProvider).get() as RemoteConfig
                return FeatureToggle(logger, remoteConfig, 8)
            }
            5 ->
            {
                val state = (owner as StoreProvider).get() as StateHolder
                val formatter = delegate.get() as Formatter
                // The mapper is created on each call, so every ContentInteractor gets its own
                // ItemMapper.
                val mapper = ItemMapper()
                return ContentInteractor(state, formatter, mapper)
            }
            6 ->
            {
                val logger = (owner as InstanceProvider<*>).get() as Logger
                val preferences = (delegate as PreferencesProvider).get() as Preferences
                return PreferencesRepository(logger, preferences)
            }
            7 ->
            {
                val router = (owner as InstanceProvider<*>).get() as ActionRouter
                val navigator = (delegate as NavigatorProvider).get() as Navigator
                val screenMapper = ScreenMapper()
                // This uses the TypedDispatcher constructor taking a navigator, a mapper and a
                // router. Branch 11 uses a different argument list.
                return TypedDispatcher(navigator, screenMapper, router)
            }
            8 ->
            {
                val buildConfig = ScreenFactory(28)
                val client = (owner as SurveyClientProvider).get() as OkHttpClient
                val converterFactory = delegate.get() as JsonConverterFactory
                // newBuilder receives the client, the converter factory and the base URL. The two
                // lines after it set the client and converter again, so the builder ends with
                // exactly these two, whatever newBuilder did with them.
                val builder = StringUtils.newBuilder(client, "client", converterFactory, "converterFactory", "https://api.domain_placeholder/")
                builder.client = client
                builder.addConverterFactory(converterFactory)
                val api = builder.build().create(SurveyApi::class.java) as SurveyApi
                android.support.v4.media.session.a_2.x(api)
                return api
            }
            9 ->
            {
                // The account is not taken from owner directly. owner's dependency is passed
                // through DependencyProvider.getAccount first.
                val account = DependencyProvider.getAccount((owner as DependencyProvider).dependency as Account2)
                val candleApi = (delegate as SwitchingProvider).get() as AccountInstrumentCandleApi
                val candleMapper = CandleMapper()
                return BidAskPriceRepository(account, candleApi, candleMapper)
            }
            10 ->
            {
                val firstStore = (owner as KeyValueStoreProvider).get() as KeyValueStore
                val secondStore = (delegate as KeyValueStoreProvider).get() as KeyValueStore
                // Both stores come from the same provider type, so argument order carries the
                // meaning. Swapping owner and delegate swaps which store RateAppTimer gets first.
                return RateAppTimer(firstStore, secondStore)
            }
            11 ->
            {
                val router = (owner as InstanceProvider<*>).get() as Router
                val resultKey = (delegate as ResultKeyProvider).get() as ResultKey
                val screenFactory = ScreenFactory(6)
                // This uses a second TypedDispatcher constructor, taking a router, a result key
                // and a screen factory.
                return TypedDispatcher(router, resultKey, screenFactory)
            }
            12 ->
            {
                // Branch 16 is the only branch here that yields a CalendarEvent, so owner must be
                // a ServiceFactory built with id 16. Any exception from that nested get()
                // propagates out of this call.
                val event = (owner as ServiceFactory).get() as CalendarEvent
                val eventSink = delegate.get() as EventSink
                return EventDetailState(event, eventSink)
            }
            13 ->
            {
                val controller = (owner as ReminderProvider).get() as ReminderController
                val eventSink = delegate.get() as EventSink
                return ReminderViewModel(controller, eventSink)
            }
            14 ->
            {
                val router = (owner as InstanceProvider<*>).get() as Router
                val tracker = (delegate as TrackerProvider).get() as Tracker
                val reminderDelegate = ReminderDelegate()
                return ReminderCoordinator(router, tracker, reminderDelegate)
            }
            15 ->
            {
                val fragment = (delegate as FragmentHolder).fragment as SignUpFlowFragment
                // The sign-up key is required. readSignUpResultKey throws when it is absent, and
                // this branch has no fallback.
                return readSignUpResultKey(owner as ResultSource, fragment)
            }
            16 ->
            {
                val dialog = (delegate as FragmentHolder).fragment as CalendarDetailsDialog
                return readCalendarEvent(owner as NetworkCollector, dialog)
            }
            17 ->
            {
                val session = (owner as InstanceProvider<*>).get() as Session
                val sessionState = (delegate as StoreProvider).get() as SessionState
                return SessionStateHolder(session, sessionState)
            }
            18 ->
            {
                // With List<*> the cast checks only that the value is a List. Element types are
                // not verified here.
                val list = (owner as InstanceProvider<*>).get() as List<*>
                val registry = (delegate as FeatureProvider).get() as FeatureRegistry
                return FeatureListAdapter(list, registry)
            }
            19 ->
            {
                // TypedDispatcher comes only from branches 7 and 11, so owner must be a
                // ServiceFactory built with one of those ids.
                val dispatcher = (owner as ServiceFactory).get() as TypedDispatcher
                val eventSink = delegate.get() as EventSink
                return GracePeriodReminderViewModel(dispatcher, eventSink)
            }
            else ->
            {
                val popupBinder = (owner as ProviderFactory).get() as RalroRexBinder
                val theme = RalsaRexTheme()
                val appHelper = AppHelper()
                // delegate is cast to the ServiceFactory in package app.di, which is a different
                // class from this one.
                val taggedDelegate = (delegate as app.di.ServiceFactory).get() as TaggedDelegate
                val screenFactory = ScreenFactory(28)
                return InformationDialogs(popupBinder, theme, appHelper, taggedDelegate, screenFactory)
            }
        }

    }

    companion object {

        @JvmStatic
        fun readCalendarEvent(collector: NetworkCollector, dialog: CalendarDetailsDialog): CalendarEvent {

            // The safe cast turns a missing bundle, a missing key and a value of the wrong type
            // all into null. All three cases end in the same NullPointerException below.
            val event = dialog.arguments?.getSerializable("event") as? CalendarEvent

            return event ?: throw NullPointerException("event must be provided")

        }

        @JvmStatic
        fun readFilter(module: MoversModule, fragment: OpportunityFragment): ReportParams {

            // A missing or mistyped filter falls back to ReportParams(AllFilter.ALL, Period.DAY).
            // A fragment with no arguments at all gets that same default.
            val filter = fragment.arguments?.getSerializable("filter") as? ReportParams

            return filter ?: ReportParams(AllFilter.ALL, Period.DAY)

        }

        @JvmStatic
        fun readSignUpResultKey(source: ResultSource, fragment: SignUpFlowFragment): ResultKey {

            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle. That happens before the key is even looked up.
            val bundle = fragment.requireArguments()

            // On API 33 and above the typed lookup through BundleUtils is used. Older versions use
            // the untyped getParcelable. The final cast is a plain nullable cast, so null passes
            // and reaches the IllegalStateException. A non-null Parcelable of another class throws
            // ClassCastException instead.
            val resultKey = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getParcelableCompat(bundle, "resultKey", ResultKey::class.java) as Parcelable? else bundle.getParcelable<Parcelable>("resultKey")) as ResultKey?

            return resultKey ?: throw IllegalStateException("No result key has been provided")

        }
    }
}
