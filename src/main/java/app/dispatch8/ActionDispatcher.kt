/*
 * Runs one of 30 unrelated actions, chosen by the integer kind fixed at construction, each time
 * the object is invoked as a one-argument function. Each branch casts target to the receiver it
 * needs and, in most branches, casts the call argument to the input it expects; a mismatched pair
 * fails with a ClassCastException at the cast. Kinds 0 to 20 drive UI, logging and analytics work:
 * view-binding inflation, navigation, error reporting, scroll clamping and formatting. Kind 21 and
 * every kind above it register Koin factory definitions into the Module passed as the argument.
 * The object keeps no state beyond its two immutable fields, so one instance can be invoked any
 * number of times.
 */
package app.dispatch8

import account.EventsHub
import app.common.events.ProfileManager
import app.common.events.StorageHolder
import alerts.AlertSource
import analytics4.EventSink
import analytics4.UndefinedEvent
import analyticsevents.AnalyticsEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import application.KmApp
import app.callbacks.ConfirmListener
import app.callbacks.LoginRepository
import com.miralio.android.pa.api.repository.auth.RegistrationRepository
import app.background.ActionRegistrar
import app.background.SuspendActionLambda
import ui.viewbinding.WidgetViewBinding
import app.push.payload.ChartConfigurator
import closeconfirmation.CloseConfirmationAttrs
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment
import com.miralio.watchlist.presentation.list.views.WatchListFragment
import consent.ConsentProvider
import app.ui.performance.ErrorStateBinding
import app.context3.CryptoProvider
import app.datasource.DataSourceHolder
import app.wrapper.ObjectDelegate
import app.details.DetailsHelpers
import app.details.LockedRunner
import app.crypto.InformationDialogs
import app.flow13.CoroutineDispatchers
import app.switchmap2.DividendsViewModel
import app.premier.binding.PremierMultiViewBinding
import errors.ServiceUnavailable
import app.experiment.PushExperimentGate
import featuremodules.FeatureModuleMarker
import app.feature.FeatureScopeRegistry
import app.feedback.DeviceNameProvider
import feedback.FeedbackDependencies
import app.feedback.PushSyncDependencies
import app.feedback.PushTaskDependencies
import fieldstate.FieldState
import files.FileCache
import files.FileStore
import app.image2.CoilImageConfigurer
import com.miralio.pa.data.validator.PasswordValidator
import java.io.IOException
import keys.KeyManager
import security.keystore.KeyStoreWrapper
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kyc.navigation.KycWizardNavigation
import app.locale.LanguageRepository
import app.network.language.LanguageApi
import app.model.chart.LayoutResponse
import listing.ListItem
import app.logging.Logger2
import app.solbelix.MarketingCloudManager
import app.solbelix.PushDependencies
import app.di.modules.AccountModule
import app.di.modules.AnalyticsFactory
import app.di.modules.AnalyticsModule
import app.di.modules.ConfigFactory
import app.di.modules.EntryFactory
import app.di.modules.FeatureFactory
import app.di.modules.LanguageModule
import app.di.modules.PushFactoryFunction
import app.di.modules.PushFeatureModule
import app.di.modules.ScreenFactory
import app.di.modules.SecurityModule
import app.di.modules.ServicesModule
import app.di.modules.SessionFactory
import news.list.NewsAdapterDelegate
import notification.list.NotificationAdapter
import notifications.NotificationItem
import app.feed.NotificationViewHolder
import orderdetails.ButtonsBinding
import com.miralio.terminal.connection.model.Order
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.usecase.UpdateProfileAsyncUseCase
import push.PushDeviceIdStorage
import push.PushKeyManager
import push.PushScope
import registration.RegistrationService
import app.dispatchers.DispatcherScopes
import app.session4.SessionManager2
import app.session5.SessionExpiryChecker
import app.session5.SessionExpiryParams
import app.analytics4.SignalClickEvent
import com.miralio.android.pa.api.model.TradingAnalytics
import app.flow18.VellaToViewModel
import app.collect.openKycWizard
import tokens.TokenManager
import transfer.TransferAction
import analytics.viewmodel.AnalyticsViewModel
import watchlist.WatchListItem
import watchlistanalytics.WatchListAnalytics

/**
 * Pairs a branch selector with the object that branch acts on; both are public JvmFields and are
 * set only through the constructors. The opt-in covers the Koin internal API that the
 * module-registration branches call.
 */
@OptIn(KoinInternalApi::class)
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Always selects kind 20 and stores only mutex as target; owner is accepted but never read, so
     * kind 20 acts solely on the mutex object.
     */
    constructor(mutex: q22.c_2, owner: q22.b_2) : this(20, mutex)

    /**
     * Selects a branch by kind and returns that branch's result. Most branches return Unit, but
     * kinds 1 and 12 return the inflated root view, 8 returns a view holder, 10 returns the
     * clamped delta, 18 returns the formatted time and 19 returns a Boolean. Kinds 6, 15 and 20
     * ignore value entirely.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Forwards a tapped list entry to the notifications view model; the entry's data must
            // be a NotificationItem, and only its inner notification is passed on.
            0 -> {
                val feature = target as NotificationsFragment
                val action = value as ListItem
                feature.viewModel.onNotification((action.data as NotificationItem).notification)
                Unit
            }
            // Inflates the pending-order bottom panel into the given parent, builds its binding,
            // stores the binding on the dialog and returns the root LinearLayout.
            1 -> {
                val dialog = target as PendingOrderDialog
                val parent = value as ViewGroup
                // Inflation uses attachToRoot false and the view is then added by hand, so the
                // layout is already a child of parent before any lookup below runs, and it stays
                // attached if a lookup throws.
                val rootView = dialog.layoutInflater.inflate(R.layout.layout_pending_order_details_bottom, parent, false)
                parent.addView(rootView)
                val view = rootView as LinearLayout
                // id, and childId inside the buttons container, always hold the last ID looked up,
                // so each throw below can name the exact view that was missing.
                var id = R.id.buttonsLayout
                val child = ViewBindings.findChildViewById<View>(rootView, id)
                if (child != null) {
                    var childId = R.id.backButton
                    val view1 = ViewBindings.findChildViewById<TextButton>(child, childId)
                    if (view1 != null) {
                        // The buttons container must be a FrameLayout; it becomes the root of
                        // ButtonsBinding, and the nine nested lookups search only inside it.
                        val view2 = child as FrameLayout
                        childId = R.id.cancelButton
                        val view3 = ViewBindings.findChildViewById<TextButton>(child, childId)
                        if (view3 != null) {
                            childId = R.id.chartButton
                            val view3b = ViewBindings.findChildViewById<TextButton>(child, childId)
                            if (view3b != null) {
                                childId = R.id.confirmButton
                                val id4b = ViewBindings.findChildViewById<TextButton>(child, childId)
                                if (id4b != null) {
                                    childId = R.id.confirmButtons
                                    val id5b = ViewBindings.findChildViewById<LinearLayout>(child, childId)
                                    if (id5b != null) {
                                        childId = R.id.controlButtons
                                        val id6b = ViewBindings.findChildViewById<LinearLayout>(child, childId)
                                        if (id6b != null) {
                                            childId = R.id.deleteButton
                                            val id7b = ViewBindings.findChildViewById<TextButton>(child, childId)
                                            if (id7b != null) {
                                                childId = R.id.detailsButton
                                                val id8b = ViewBindings.findChildViewById<TextButton>(child, childId)
                                                if (id8b != null) {
                                                    childId = R.id.showErrorsView
                                                    val id9b = ViewBindings.findChildViewById<TextView>(child, childId)
                                                    if (id9b != null) {
                                                        // Built only after all nine nested views have been
                                                        // found, so ButtonsBinding never receives a null
                                                        // view.
                                                        val buttonsBinding = ButtonsBinding(view2, view1, view3, view3b, id4b, id5b, id6b, id7b, id8b, id9b)
                                                        id = R.id.contentLayout
                                                        val id10b = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                                                        if (id10b != null) {
                                                            id = R.id.marketCloseCountdownLayout
                                                            val child2 = ViewBindings.findChildViewById<View>(rootView, id)
                                                            if (child2 != null) {
                                                                // The countdown child gets its own nested binding
                                                                // through ErrorStateBinding before the outer binding
                                                                // is assembled.
                                                                val binding = ErrorStateBinding.bindMarketCloseCountdown(child2)
                                                                id = R.id.valuesBarLayout
                                                                val id12b = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
                                                                if (id12b != null) {
                                                                    val binding2 = WidgetViewBinding(view, buttonsBinding, id10b, binding, id12b, 7)
                                                                    // The binding is stored on the dialog before the
                                                                    // view is returned, so the dialog can reach these
                                                                    // views as soon as this call completes.
                                                                    dialog.bottomLayoutBinding = binding2
                                                                    return view
                                                                }
                                                            }
                                                        }
                                                        // Reached when contentLayout,
                                                        // marketCloseCountdownLayout or valuesBarLayout is
                                                        // missing. For example, if contentLayout is absent,
                                                        // id is still R.id.contentLayout, and the message
                                                        // shows that resource name resolved through
                                                        // rootView.
                                                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a view inside the buttons container is missing. For example, if
                    // cancelButton is absent, childId holds R.id.cancelButton and the name is
                    // resolved through the container's resources.
                    throw NullPointerException("Missing required view with ID: " + child.resources.getResourceName(childId))
                }
                // Reached only when the buttons container itself is missing, since id has not
                // moved past R.id.buttonsLayout.
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            // Caches a content-stripped copy of the response under the response's own cache key;
            // put replaces any earlier entry under the same key.
            2 -> {
                val response = target as LayoutResponse
                val cache = value as MutableMap<Any?, Any?>
                cache.put(response.cacheKey(), LayoutResponse.withoutContent(response))
                Unit
            }
            // Configures the KoinApplication being started: Android logging at INFO level, the
            // application context, then the module list exposed by applicationKoinBridge.
            3 -> {
                val module = target as TraderApp
                val koinApplication = value as KoinApplication
                koinApplication.androidLogger(Level.INFO)
                koinApplication.androidContext(module.applicationContext)
                koinApplication.modules(module.applicationKoinBridge.modules)
                Unit
            }
            // Handles a tap on a trading-analytics card by recording a click event and then
            // opening that item's details screen with the fragment's origin.
            4 -> {
                val cards = target as TradingAnalyticsCardsFragment
                val event = value as TradingAnalytics
                val source = cards.viewModel.appAnalytics
                val instrument = event.instrument
                val origin = cards.origin
                // The analytics event is sent before navigation, so it is recorded even if the
                // navigation step below throws.
                source.onParams(SignalClickEvent(instrument, origin, 6))
                val router = cards.router
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, and in that case the details screen is not opened.
                val activity = cards.requireActivity()
                router.openDetails(activity, event.id, cards.origin)
                Unit
            }
            // Handles a reactive-stream error by always logging it at verbose level, then
            // reporting only selected exception types.
            5 -> {
                val t = target as ObjectDelegate
                val throwable = value as Throwable
                val logger = t.delegate as Logger2
                val message = throwable.message
                val name = message ?: "<none>"
                logger.logVerbose("$throwable $name")
                // Undeliverable errors carry the actual failure as their cause
                val error = if (throwable is yx1.e_2) throwable.cause else throwable
                // IOException and InterruptedException are dropped after the verbose log. If the
                // unwrapped cause is null, or of any type not listed, the else branch also drops
                // it.
                when (error) {
                    is IOException -> Unit
                    is InterruptedException -> Unit
                    is NullPointerException, is IllegalArgumentException -> {
                        // Wrapping under the fixed message "RxErrorHandler" keeps the original
                        // exception as the cause for whatever logException records.
                        logger.logException(RuntimeException("RxErrorHandler", error))
                        Unit
                    }
                    is IllegalStateException -> {
                        logger.logException(RuntimeException("RxErrorHandler", error))
                        Unit
                    }
                    else -> Unit
                }
            }
            // Ignores value. target must be castable both to the type it is stored as and to the
            // type whose method is called, or the second cast throws.
            6 -> {
                val focusManager = target as y1.k_2
                (focusManager as y1.m_2).a()
                Unit
            }
            // Turns a stream failure into a ServiceUnavailable result and hands it to the model's
            // state object, passing null as the first argument.
            7 -> {
                val model = target as VellaToViewModel
                val throwable = value as Throwable
                val state = model.state
                val errorResult = ServiceUnavailable(throwable, null, 6)
                state.m(null, errorResult)
                Unit
            }
            // Creates a notification row holder for the given parent and wires it to the adapter's
            // click callback. The holder itself is the return value, so a caller can use it
            // directly.
            8 -> {
                val prev = target as NotificationAdapter
                val parent2 = value as ViewGroup
                NotificationViewHolder(parent2, prev.onNotificationClicked)
            }
            // Adds a cursor-handle entry to a Compose semantics receiver. The entry is built from
            // the Cursor handle, the provider's current offset, the Middle anchor and true.
            9 -> {
                val provider = target as a1.n_2
                val receiver = value as SemanticsPropertyReceiver
                val semanticsKey = a1.r0_2.c
                val handle = p0.g0_2.Cursor
                val offset = provider.a()
                val anchor = a1.p0_2.Middle
                val handleInfo = a1.q0_2(handle, offset, anchor, true)
                (receiver as SemanticsConfiguration).set(semanticsKey, handleInfo)
                Unit
            }
            // Applies a scroll delta to a stored coordinate and returns the part of the delta that
            // was actually applied.
            10 -> {
                val interval = target as p0.m1_2
                var scroll = value as Float
                val coordinate = interval.a
                // Worked example: if coordinate.j() returns 30, maximum.j() returns 100 and scroll
                // is 80, the sum 110 exceeds 100, so scroll becomes 70. With scroll -50 instead,
                // the sum -20 is below zero, so scroll becomes -30.
                val scrollOffset = coordinate.j() + scroll
                val maximum = interval.b
                // Clamp the delta so the offset stays within 0..maximum
                if (scrollOffset > maximum.j()) {
                    scroll = maximum.j() - coordinate.j()
                } else if (scrollOffset < 0.0f) {
                    scroll = -coordinate.j()
                }
                // Writes the clamped result back, which is 100 or 0 in the two examples above. Any
                // sum already within range is written unchanged.
                coordinate.k(coordinate.j() + scroll)
                // Returning the clamped delta, such as 70 rather than 80, lets the caller see how
                // much of the requested scroll was used.
                scroll
            }
            // Passes a nullable Double to the field's change handler together with the field's own
            // origin, so a null input is forwarded as null rather than rejected.
            11 -> {
                val self = target as FieldState
                val value2 = value as Double?
                self.onChange(value2, self.origin)
                Unit
            }
            // Inflates the edit-orders button row into the given parent, stores its binding on the
            // dialog and returns the root LinearLayout. Unlike kind 1, every lookup searches
            // directly under the root.
            12 -> {
                val dialog2 = target as EditOrdersDialog
                val parent3 = value as ViewGroup
                // As in kind 1, the row is attached to parent before the lookups run, and it
                // remains attached if one of them fails.
                val rootView2 = dialog2.layoutInflater.inflate(R.layout.dialog_edit_orders_buttons, parent3, false)
                parent3.addView(rootView2)
                val view4 = rootView2 as LinearLayout
                var id = R.id.cancelButton
                val childView = ViewBindings.findChildViewById<TextButton>(rootView2, id)
                if (childView != null) {
                    id = R.id.closeAllButton
                    val view5b = ViewBindings.findChildViewById<TextButton>(rootView2, id)
                    if (view5b != null) {
                        id = R.id.confirmButton
                        val id14b = ViewBindings.findChildViewById<TextButton>(rootView2, id)
                        if (id14b != null) {
                            id = R.id.confirmButtons
                            val id15b = ViewBindings.findChildViewById<LinearLayout>(rootView2, id)
                            if (id15b != null) {
                                id = R.id.controlButtons
                                val id16b = ViewBindings.findChildViewById<LinearLayout>(rootView2, id)
                                if (id16b != null) {
                                    id = R.id.valuesBarLayout
                                    val id17b = ViewBindings.findChildViewById<FrameLayout>(rootView2, id)
                                    if (id17b != null) {
                                        // Built only after all six child views are found, with the
                                        // root LinearLayout first.
                                        val binding = PremierMultiViewBinding(view4, childView, view5b, id14b, id15b, id16b, id17b)
                                        dialog2.buttonsBinding = binding
                                        return view4
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing view. For example, if cancelButton is found but
                // closeAllButton is not, id holds R.id.closeAllButton and the message reports that
                // resource name.
                throw NullPointerException("Missing required view with ID: " + rootView2.resources.getResourceName(id))
            }
            // Sets up an image request for a news row, sizing it from the delegate's imageSize and
            // assigning the default news drawable.
            13 -> {
                val provider = target as NewsAdapterDelegate
                val imageLoader = value as CoilImageConfigurer
                val dimension = provider.imageSize
                val builder = imageLoader.requestBuilder
                // The same imageSize value is passed for both arguments, so both requested
                // dimensions are equal.
                val size = ea.h_2(ea.a_2(dimension), ea.a_2(dimension))
                builder.v = ea.e_2(size)
                builder.b()
                // The drawable is assigned to the builder held by imageLoader after b() has been
                // called on it.
                imageLoader.requestBuilder.u = R.drawable.ic_news_default
                Unit
            }
            // Forwards a transfer action unchanged to the view model's store.
            14 -> {
                val mapper = target as AnalyticsViewModel
                val action = value as TransferAction
                val storeImpl = mapper.store
                storeImpl.sendAction(action)
                Unit
            }
            // Ignores value and opens the KYC wizard through the registrar's payload, with an
            // UNDEFINED event and null for both optional arguments; the payload must be a
            // KycWizardNavigation.
            15 -> {
                val componentRoot = target as ActionRegistrar
                (componentRoot.payload as KycWizardNavigation).openKycWizard(UndefinedEvent.UNDEFINED, null, null, 14)
                Unit
            }
            // Logs the error first and then sends a freshly constructed AnalyticsEvent, so each
            // failure produces one log entry and one analytics event.
            16 -> {
                val container = target as DividendsViewModel
                val error = value as Throwable
                container.logger.logException(error)
                container.analytics.onParams(AnalyticsEvent())
                Unit
            }
            // Loads the open orders for a watch-list item and shows a close confirmation that
            // depends on how many orders came back.
            17 -> {
                val fragment = target as WatchListFragment
                val watchListItem = value as WatchListItem
                // runBlocking blocks the calling thread until the suspend lambda finishes and
                // returns its list.
                val orders = runBlocking(EmptyCoroutineContext, SuspendActionLambda(watchListItem, null, 2)) as List<*>
                // An empty list shows nothing. For example, zero orders does nothing, one order
                // shows a single-order dialog, and three orders show the close-all dialog.
                if (!orders.isEmpty()) {
                    if (orders.size == 1) {
                        // single() cannot throw here, because the size has just been checked to be
                        // exactly 1.
                        val order = orders.single() as Order
                        val router = fragment.router
                        val childFragmentManager = fragment.childFragmentManager
                        val ticket = order.ticket
                        val origin = WatchListAnalytics.ORIGIN
                        val attrs = CloseConfirmationAttrs(ticket, null, null, null, origin.value)
                        val dialog = CloseConfirmationDialog()
                        // The attrs carry the order's ticket and the watch-list origin value,
                        // stored under the "attrs" key that the dialog reads its arguments from.
                        dialog.arguments = bundleOf("attrs" to attrs)
                        dialog.showIn(childFragmentManager, "WATCH_LIST_CLOSE_CONFIRMATION")
                    } else {
                        // With two or more orders, the dialog comes from the router's factory,
                        // keyed by the instrument symbol rather than by any single ticket.
                        val router = fragment.router
                        val childFragmentManager = fragment.childFragmentManager
                        val symbol = watchListItem.instrument.symbol
                        val origin = WatchListAnalytics.ORIGIN
                        // The tags differ between the two branches, so the single-order and
                        // close-all dialogs are tracked separately in the child fragment manager.
                        router.evlaLorFragmentFactory.execute(symbol, origin.value).showIn(childFragmentManager, "WATCH_LIST_ALL_CLOSE_CONFIRMATION")
                    }
                }
                Unit
            }
            // Formats a Long timestamp with the configurator's timeFormat and returns the result.
            18 -> {
                val configurator = target as ChartConfigurator
                val time = value as Long
                configurator.timeFormat.format(time)
            }
            // Returns true when field f is null; otherwise returns canBeSaved for value. value
            // must be non-null whenever f is set, because it is cast to Any.
            19 -> {
                val saver = (target as q1.d_2).f
                saver?.canBeSaved(value as Any) ?: true
            }
            // Calls g with null on the mutex passed to the secondary constructor and returns Unit.
            20 -> {
                val handlers = target as q22.c_2
                handlers.g(null)
                Unit
            }
            // Registers three factory definitions in the given Koin module, for EventSink,
            // FeatureModuleMarker and KmApp. Each is backed by an AnalyticsFactory built from the
            // same module with indices 0 to 2.
            21 -> {
                val module2 = target as AnalyticsModule
                val registry = value as Module
                val analyticsFactory2 = AnalyticsFactory(module2, 0)
                val root = ScopeRegistry.rootScopeQualifier
                // Each definition lives in the root scope, with a null qualifier, the Factory kind
                // and no secondary types. Koin therefore builds a new instance on every resolution
                // and binds it only to the listed class.
                val definition = BeanDefinition(root, (EventSink::class), null, analyticsFactory2, Kind.Factory, emptyList())
                // indexPrimaryType makes the definition resolvable by its primary class in this
                // module; later branches repeat the same two-step pattern.
                registry.indexPrimaryType(FactoryInstanceFactory(definition))
                val analyticsFactory = AnalyticsFactory(module2, 1)
                val definition2 = BeanDefinition(root, (FeatureModuleMarker::class), null, analyticsFactory, Kind.Factory, emptyList())
                registry.indexPrimaryType(FactoryInstanceFactory(definition2))
                val definition3 = BeanDefinition(root, (KmApp::class), null, AnalyticsFactory(module2, 2), Kind.Factory, emptyList())
                registry.indexPrimaryType(FactoryInstanceFactory(definition3))
                Unit
            }
            // Registers 17 account and session types. Each uses a SessionFactory over the same
            // AccountModule with a distinct index from 0 to 16. The indices are not added in
            // numeric order: ProfileManager takes 8 and TokenManager takes 16.
            22 -> {
                val module3 = target as AccountModule
                val registry2 = value as Module
                val sessionFactory = SessionFactory(module3, 8)
                val root2 = ScopeRegistry.rootScopeQualifier
                val definition4 = BeanDefinition(root2, (ProfileManager::class), null, sessionFactory, Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition4))
                val definition5 = BeanDefinition(root2, (TokenManager::class), null, SessionFactory(module3, 16), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition5))
                val definition6 = BeanDefinition(root2, (LoginRepository::class), null, SessionFactory(module3, 0), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition6))
                val sessionFactory2 = SessionFactory(module3, 1)
                val definition7 = BeanDefinition(root2, (SessionManager2::class), null, sessionFactory2, Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition7))
                val definition8 = BeanDefinition(root2, (ConfirmListener::class), null, SessionFactory(module3, 2), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition8))
                val sessionFactory3 = SessionFactory(module3, 3)
                val definition9 = BeanDefinition(root2, (SessionExpiryChecker::class), null, sessionFactory3, Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition9))
                val definition10 = BeanDefinition(root2, (SessionExpiryParams::class), null, SessionFactory(module3, 4), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition10))
                val sessionFactory4 = SessionFactory(module3, 5)
                val definition11 = BeanDefinition(root2, (RegistrationRepository::class), null, sessionFactory4, Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition11))
                val registrationServiceFactory = SessionFactory(module3, 6)
                val definition12 = BeanDefinition(root2, (RegistrationService::class), null, registrationServiceFactory, Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition12))
                val definition13 = BeanDefinition(root2, (StorageHolder::class), null, SessionFactory(module3, 7), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition13))
                val definition14 = BeanDefinition(root2, (EventsHub::class), null, SessionFactory(module3, 9), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition14))
                val definition15 = BeanDefinition(root2, (AlertSource::class), null, SessionFactory(module3, 10), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition15))
                val definition16 = BeanDefinition(root2, (ConsentProvider::class), null, SessionFactory(module3, 11), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition16))
                val fragmentMembersInjectorFactory = SessionFactory(module3, 12)
                val definition17 = BeanDefinition(root2, (PasswordValidator::class), null, fragmentMembersInjectorFactory, Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition17))
                val definition18 = BeanDefinition(root2, (DataSourceHolder::class), null, SessionFactory(module3, 13), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition18))
                val definition19 = BeanDefinition(root2, (UpdateProfileAsyncUseCase::class), null, SessionFactory(module3, 14), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition19))
                val definition20 = BeanDefinition(root2, (KeyManager::class), null, SessionFactory(module3, 15), Kind.Factory, emptyList())
                registry2.indexPrimaryType(FactoryInstanceFactory(definition20))
                Unit
            }
            // Registers CryptoProvider alone, backed by the p0.u_2 object built with 6 and the
            // SecurityModule.
            23 -> {
                val module4 = target as SecurityModule
                val registry3 = value as Module
                val lambdaAdapter = p0.u_2(6, module4)
                val root3 = ScopeRegistry.rootScopeQualifier
                val definition21 = BeanDefinition(root3, (CryptoProvider::class), null, lambdaAdapter, Kind.Factory, emptyList())
                registry3.indexPrimaryType(FactoryInstanceFactory(definition21))
                Unit
            }
            // Registers CoroutineDispatchers and DispatcherScopes, backed by ConfigFactory indices
            // 0 and 1 over the ServicesModule.
            24 -> {
                val module5 = target as ServicesModule
                val registry4 = value as Module
                val configFactory = ConfigFactory(module5, 0)
                val root4 = ScopeRegistry.rootScopeQualifier
                val definition23 = BeanDefinition(root4, (CoroutineDispatchers::class), null, configFactory, Kind.Factory, emptyList())
                registry4.indexPrimaryType(FactoryInstanceFactory(definition23))
                val definition24 = BeanDefinition(root4, (DispatcherScopes::class), null, ConfigFactory(module5, 1), Kind.Factory, emptyList())
                registry4.indexPrimaryType(FactoryInstanceFactory(definition24))
                Unit
            }
            // Registers LockedRunner and DetailsHelpers, backed by EntryFactory indices 0 and 1
            // over a SecurityModule; kinds 23 and 27 also take that module type.
            25 -> {
                val module6 = target as SecurityModule
                val registry5 = value as Module
                val entryFactory = EntryFactory(module6, 0)
                val root5 = ScopeRegistry.rootScopeQualifier
                val definition25 = BeanDefinition(root5, (LockedRunner::class), null, entryFactory, Kind.Factory, emptyList())
                registry5.indexPrimaryType(FactoryInstanceFactory(definition25))
                val definition26 = BeanDefinition(root5, (DetailsHelpers::class), null, EntryFactory(module6, 1), Kind.Factory, emptyList())
                registry5.indexPrimaryType(FactoryInstanceFactory(definition26))
                Unit
            }
            // Registers four types, LanguageRepository, LanguageApi, FileStore and FileCache, with
            // FeatureFactory indices 0 to 3 in that order.
            26 -> {
                val module7 = target as LanguageModule
                val registry6 = value as Module
                val featureFactory = FeatureFactory(module7, 0)
                val root6 = ScopeRegistry.rootScopeQualifier
                val definition27 = BeanDefinition(root6, (LanguageRepository::class), null, featureFactory, Kind.Factory, emptyList())
                registry6.indexPrimaryType(FactoryInstanceFactory(definition27))
                val definition28 = BeanDefinition(root6, (LanguageApi::class), null, FeatureFactory(module7, 1), Kind.Factory, emptyList())
                registry6.indexPrimaryType(FactoryInstanceFactory(definition28))
                val featureFactory3 = FeatureFactory(module7, 2)
                val definition29 = BeanDefinition(root6, (FileStore::class), null, featureFactory3, Kind.Factory, emptyList())
                registry6.indexPrimaryType(FactoryInstanceFactory(definition29))
                val fileCacheFactory = FeatureFactory(module7, 3)
                val definition30 = BeanDefinition(root6, (FileCache::class), null, fileCacheFactory, Kind.Factory, emptyList())
                registry6.indexPrimaryType(FactoryInstanceFactory(definition30))
                Unit
            }
            // Registers FeatureScopeRegistry alone, backed by the p0.u_2 object built with 7 and
            // the SecurityModule.
            27 -> {
                val module8 = target as SecurityModule
                val registry7 = value as Module
                val lambdaAdapter2 = p0.u_2(7, module8)
                val root7 = ScopeRegistry.rootScopeQualifier
                val definition31 = BeanDefinition(root7, (FeatureScopeRegistry::class), null, lambdaAdapter2, Kind.Factory, emptyList())
                registry7.indexPrimaryType(FactoryInstanceFactory(definition31))
                Unit
            }
            // Registers ten push and feedback types, backed by ScreenFactory indices 1 to 9 in
            // order, with PushExperimentGate registered last under index 0.
            28 -> {
                val module9 = target as PushFeatureModule
                val registry8 = value as Module
                val screenFactory = ScreenFactory(module9, 1)
                val root8 = ScopeRegistry.rootScopeQualifier
                val definition32 = BeanDefinition(root8, (KeyStoreWrapper::class), null, screenFactory, Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition32))
                val definition33 = BeanDefinition(root8, (InformationDialogs::class), null, ScreenFactory(module9, 2), Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition33))
                val definition34 = BeanDefinition(root8, (PushKeyManager::class), null, ScreenFactory(module9, 3), Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition34))
                val definition35 = BeanDefinition(root8, (PushDeviceIdStorage::class), null, ScreenFactory(module9, 4), Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition35))
                val definition36 = BeanDefinition(root8, (PushScope::class), null, ScreenFactory(module9, 5), Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition36))
                val definition37 = BeanDefinition(root8, (FeedbackDependencies::class), null, ScreenFactory(module9, 6), Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition37))
                val screenFactory2 = ScreenFactory(module9, 7)
                val definition38 = BeanDefinition(root8, (PushSyncDependencies::class), null, screenFactory2, Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition38))
                val definition39 = BeanDefinition(root8, (DeviceNameProvider::class), null, ScreenFactory(module9, 8), Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition39))
                val definition40 = BeanDefinition(root8, (PushTaskDependencies::class), null, ScreenFactory(module9, 9), Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition40))
                val definition41 = BeanDefinition(root8, (PushExperimentGate::class), null, ScreenFactory(module9, 0), Kind.Factory, emptyList())
                registry8.indexPrimaryType(FactoryInstanceFactory(definition41))
                Unit
            }
            else -> {
                // Handles every kind not matched above, including negative values and values above
                // 28, and treats target as a ServicesModule. It registers MarketingCloudManager
                // and PushDependencies with PushFactoryFunction indices 0 and 1.
                val module10 = target as ServicesModule
                val registry9 = value as Module
                val pushFactoryFunction = PushFactoryFunction(module10, 0)
                val root9 = ScopeRegistry.rootScopeQualifier
                val definition42 = BeanDefinition(root9, (MarketingCloudManager::class), null, pushFactoryFunction, Kind.Factory, emptyList())
                registry9.indexPrimaryType(FactoryInstanceFactory(definition42))
                val definition43 = BeanDefinition(root9, (PushDependencies::class), null, PushFactoryFunction(module10, 1), Kind.Factory, emptyList())
                registry9.indexPrimaryType(FactoryInstanceFactory(definition43))
                Unit
            }
        }
    }
}
