/*
 * Holds one of several unrelated behaviours in a single class, chosen by the integer kind fixed at
 * construction, with component and extra carrying the objects that behaviour needs. For kinds 0 to
 * 19, plus a fallback branch, v fills a fragment's or dialog's injected fields, usually pairing an
 * Android injector from component with a ViewModelFactory whose map joins a factory from component
 * and one from extra. Other kinds back WebView theming through applySettings, a keyed request
 * cache in a MutableStateFlow (updateKey, awaitValue), child-view scans against a shared flag
 * object (findChildView, isViewVisible), a package permission lookup and a SparseIntArray cache.
 * Each secondary constructor builds the dependencies for one kind, and each method casts component
 * and extra to the types its kind expects, so using an instance whose fields hold other types
 * throws ClassCastException.
 */
package app.di8

import accountcreation.AccountCreationFactory
import accountsdata.AccountsDataFactory
import analytics.Analytics
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebSettings
import bound.LinkedBoundFactory
import app.flow13.CacheState
import app.flow13.CoroutineDispatchers
import chart.ChartSettings
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.createnew.impl.presentation.confirmation.jordan.views.GalviZoFragment
import com.miralio.features.auth.signup.impl.presentation.email.views.NewEmailFragment
import com.miralio.features.auth.signup.impl.presentation.partnercode.views.PartnerCodeFragment
import com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment
import com.miralio.features.entry.impl.presentation.update.view.UpdateFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramWebViewFragment
import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment
import com.miralio.features.welnelia.selfactivation.impl.presentation.views.SelfActivationFragment
import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment
import com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.UpdateComponentImpl
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.stories.presentation.firstdeposit.view.FirstDepositFragment
import com.miralio.stories.presentation.mfp.stories.StoriesFragment
import com.miralio.tabs.impl.presentation.view.MainTabsFragment
import com.google.android.recaptcha.internal.u7
import createaccount.CreateAccountRouterViewModel
import createaccountdi.CreateAccountBoundFactory
import dialogs.DialogsViewModelFactory
import email.NewEmailViewModel
import email.NewEmailViewModelFactory
import emailvalidation.EmailValidatorFactory
import exd.ExdComponentImpl
import exdsuccess.ExdSuccessViewModel
import exdtransfer.ExdTransferViewModel
import exdtransferdi.ExdTransferViewModelFactory
import exdui.WebViewClientFactory
import firstdeposit.FirstDepositViewModel
import firstdepositdi.FirstDepositViewModelFactory
import flows.ResultFlow
import formatting.ValueFormatter
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import jordan.JordanConfirmationViewModel
import jordan.JordanConfirmationViewModelFactory
import jurisdiction.JurisdictionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layers.LayersAdapter
import lazyinit.LazyInitializer
import legal.LegalDocumentsFactory
import app.main.tabs.MainTabsViewModel
import maintabsdi.MainTabsViewModelFactory
import modules.ModuleBoundFactory
import navigation.ComponentChecks
import navigation.NavigationViewModelFactory
import navigation.PopupViewModelFactory
import outcome.toOutcome
import partnercode.PartnerCodeViewModel
import partnercode.SuspendTask
import partnercodedi.PartnerCodeViewModelFactory
import partnerdata.PartnerBoundFactory
import password.PasswordViewModel
import passworddi.PasswordViewModelFactory
import app.popup.PopupViewModel
import popupmodule.PopupModule
import providers.ProviderBoundFactory
import pushotpdi.WelneLiaBoundFactory
import rateapp.RateAppViewModel
import rateappdi.RateAppBoundFactory
import rateappfactory.RateAppViewModelFactory
import rateappsource.RateAppSourceFactory
import rateappvm.RateAppRouterViewModel
import app.core2.CipherFailure
import app.core2.CipherOutcome
import app.core2.CipherSuccess
import app.core2.SensorValueListener
import selfactivation.SelfActivationBoundFactory
import selfactivationvm.SelfActivationViewModel
import app.coroutines3.SignUpViewModel
import signupdi.SignUpViewModelFactory
import signupmodule.SignUpBoundFactory
import app.flow.suspend.SplashViewModel
import splashdi.SplashViewModelFactory
import cymenex.CymeNexRouter
import storage.StorageBoundFactory
import stories.StoriesComponentImpl
import storiesdata.StoriesDataFactory
import storiesfactory.StoriesViewModelFactory
import app.stories.StoriesViewModel
import storiesvm.StoriesRouterViewModel
import tabs.TabsComponentImpl
import tabsdi.TabsBoundFactory
import tabsvm.TabsRouterViewModel
import tabsvm.TabsScreenFactory
import theme.GetSelectedThemeUseCase
import tracking.TrackingViewModelFactory
import trackingdi.TrackingBoundFactory
import update.UpdateViewModel
import updatedi.UpdateViewModelFactory
import values.ValueSource
import verificator.VerificatorViewModel
import verificatordi.VerificatorViewModelFactory
import verificatormodule.VerificatorModule
import account.ViewModelFactory
import viewmodelmap.ViewModelMaps
import volume.VolumeComponentImpl
import webview.WebViewThemeSwitcher
import wrapping.WrappedFactory

/**
 * Shared holder whose behaviour is selected by [kind]: member injection of fragments and dialogs,
 * WebView theming, a keyed request cache, view bounds checks and index caches.
 */
class ComponentDispatcher : ox1.b_2, WebViewThemeSwitcher {
    /**
     * Injects one target by kind: casts instance to the fragment or dialog class the kind expects
     * and assigns its fields, so a mismatched instance throws ClassCastException at the first
     * cast. In most branches component supplies the Android injector and shared factories while
     * extra supplies the screen's view-model factory built by the matching constructor; in kinds
     * 0, 4, 6, 8, 11, 15, 16 and 18 the injector comes from extra instead and component supplies
     * the one remaining dependency.
     */
    override fun v(instance: Any?) {
        when (this.kind) {
            0 -> {
                val fragment = instance as ExdProgramWebViewFragment
                fragment.androidInjector = (this.extra as ExdComponentImpl).androidInjector()
                fragment.webNavigator = AppComponentImpl.webNavigator(this.component as AppComponentImpl)
                fragment.webViewClientFactory = WebViewClientFactory(28)
            }

            1 -> {
                val fragment = instance as ExdTransferSuccessFragment
                val featureComponent = this.component as FeatureComponentImpl
                fragment.androidInjector = featureComponent.androidInjector()
                // The view-model map joins the common dialog, navigation and tracking factories
                // with two class-to-factory pairs: the transfer view model backed by the feature
                // component's factory, and the success view model backed by the
                // TrackingBoundFactory the kind-1 constructor stored in extra.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapWithCommon(
                        featureComponent.dialogsFactory as DialogsViewModelFactory,
                        featureComponent.navigationFactory as NavigationViewModelFactory,
                        featureComponent.trackingFactory as TrackingViewModelFactory,
                        ExdTransferViewModel::class.java,
                        featureComponent.exdTransferFactory as ExdTransferViewModelFactory,
                        ExdSuccessViewModel::class.java,
                        this.extra as TrackingBoundFactory
                    )
                )
            }

            2 -> {
                val fragment = instance as FirstDepositFragment
                val storiesComponent = this.component as StoriesComponentImpl
                fragment.androidInjector = storiesComponent.androidInjector()
                // Same layout as kind 1: the stories router view model comes from the component's
                // bound factory, and the first-deposit view model from the factory built by the
                // stories constructor's non-17 branch.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapWithCommon(
                        storiesComponent.dialogsFactory as DialogsViewModelFactory,
                        storiesComponent.navigationFactory as NavigationViewModelFactory,
                        storiesComponent.trackingFactory as TrackingViewModelFactory,
                        StoriesRouterViewModel::class.java,
                        storiesComponent.boundFactory as LinkedBoundFactory,
                        FirstDepositViewModel::class.java,
                        this.extra as FirstDepositViewModelFactory
                    )
                )
            }

            3 -> {
                val fragment = instance as GalviZoFragment
                val createAccountComponent = this.component as CreateAccountComponentImpl
                fragment.androidInjector = createAccountComponent.androidInjector()
                // Pairs the create-account router view model with the
                // JordanConfirmationViewModelFactory built by the three-component constructor.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapWithCommon(
                        createAccountComponent.dialogsFactory as DialogsViewModelFactory,
                        createAccountComponent.navigationFactory as NavigationViewModelFactory,
                        createAccountComponent.trackingFactory as TrackingViewModelFactory,
                        CreateAccountRouterViewModel::class.java,
                        createAccountComponent.createAccountBoundFactory as CreateAccountBoundFactory,
                        JordanConfirmationViewModel::class.java,
                        this.extra as JordanConfirmationViewModelFactory
                    )
                )
            }

            4 -> {
                val fragment = instance as LayersFragment
                // Here extra holds the layers subcomponent and component the app component, the
                // reverse of the branches that build a view-model map.
                val layersComponent = this.extra as LayersComponentImpl
                fragment.androidInjector = layersComponent.androidInjector()
                fragment.viewModelFactory = layersComponent.viewModelFactory()
                fragment.layersAdapter = LayersAdapter()
                val appComponent = this.component as AppComponentImpl
                AppComponentImpl.prepareChartSettings(appComponent)
                fragment.chartSettings = appComponent.chartSettingsProvider.get() as ChartSettings
            }

            5 -> {
                val fragment = instance as MainTabsFragment
                val tabsComponent = this.component as TabsComponentImpl
                fragment.androidInjector = tabsComponent.tabsInjector()
                // The main tabs screen uses the tabs-prefixed fields of TabsComponentImpl, while
                // the rate-app branch (kind 13) draws from the same component's rateApp-prefixed
                // set.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapWithCommon(
                        tabsComponent.tabsDialogsFactory as DialogsViewModelFactory,
                        tabsComponent.tabsNavigationFactory as NavigationViewModelFactory,
                        tabsComponent.tabsTrackingFactory as TrackingViewModelFactory,
                        TabsRouterViewModel::class.java,
                        tabsComponent.tabsScreenFactory as TabsScreenFactory,
                        MainTabsViewModel::class.java,
                        this.extra as MainTabsViewModelFactory
                    )
                )
            }

            6 -> {
                val fragment = instance as InstrumentFragment
                val instrumentComponent = this.extra as InstrumentComponentImpl
                fragment.androidInjector = instrumentComponent.androidInjector()
                fragment.viewModelFactory = instrumentComponent.viewModelFactory()
                fragment.navigator = AppComponentImpl.navigator(this.component as AppComponentImpl)
            }

            7 -> {
                val fragment = instance as NewEmailFragment
                val signUpComponent = this.component as SignUpComponentImpl
                fragment.androidInjector = signUpComponent.androidInjector()
                // Sign-up screens (kinds 7, 9, 10) use a two-entry map with no common factories:
                // the shared SignUpViewModel from the sign-up component plus the screen's own view
                // model from extra. The constructor that builds these picks its email branch for
                // any kind other than 9 or 10, so it must be given 7 for the email fragment to
                // reach this branch.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapOfTwo(
                        SignUpViewModel::class.java,
                        signUpComponent.signUpViewModelFactory as SignUpViewModelFactory,
                        NewEmailViewModel::class.java,
                        this.extra as NewEmailViewModelFactory
                    )
                )
            }

            8 -> {
                val dialog = instance as OrdersDialog
                dialog.androidInjector = (this.extra as TradeComponentImpl).androidInjector()
                dialog.analytics = (this.component as AppComponentImpl).analyticsProvider.get() as Analytics
            }

            9 -> {
                val fragment = instance as PartnerCodeFragment
                val signUpComponent = this.component as SignUpComponentImpl
                fragment.androidInjector = signUpComponent.androidInjector()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapOfTwo(
                        SignUpViewModel::class.java,
                        signUpComponent.signUpViewModelFactory as SignUpViewModelFactory,
                        PartnerCodeViewModel::class.java,
                        this.extra as PartnerCodeViewModelFactory
                    )
                )
            }

            10 -> {
                val fragment = instance as PasswordFragment
                val signUpComponent = this.component as SignUpComponentImpl
                fragment.androidInjector = signUpComponent.androidInjector()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapOfTwo(
                        SignUpViewModel::class.java,
                        signUpComponent.signUpViewModelFactory as SignUpViewModelFactory,
                        PasswordViewModel::class.java,
                        this.extra as PasswordViewModelFactory
                    )
                )
            }

            11 -> {
                val dialog = instance as PerformanceDividendDetailsDialog
                dialog.androidInjector = (this.extra as u7).k()
                dialog.navigator = AppComponentImpl.navigator(this.component as AppComponentImpl)
                dialog.valueFormatter = ValueFormatter(5)
            }

            12 -> {
                val fragment = instance as PopupFragment
                fragment.androidInjector = (this.component as AppComponentImpl).androidInjector()
                // Kinds 12, 14 and the fallback register a single view model; mapOfOne takes the
                // factory first and the class second, the reverse of the pair order in mapOfTwo.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapOfOne(this.extra as PopupViewModelFactory, PopupViewModel::class.java)
                )
            }

            13 -> {
                val fragment = instance as RateAppFragment
                val tabsComponent = this.component as TabsComponentImpl
                fragment.androidInjector = tabsComponent.rateAppInjector()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapWithCommon(
                        tabsComponent.rateAppDialogsFactory as DialogsViewModelFactory,
                        tabsComponent.rateAppNavigationFactory as NavigationViewModelFactory,
                        tabsComponent.rateAppTrackingFactory as TrackingViewModelFactory,
                        RateAppRouterViewModel::class.java,
                        tabsComponent.rateAppBoundFactory as RateAppBoundFactory,
                        RateAppViewModel::class.java,
                        this.extra as RateAppViewModelFactory
                    )
                )
            }

            14 -> {
                val fragment = instance as SelfActivationFragment
                fragment.androidInjector = (this.component as AppComponentImpl).androidInjector()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapOfOne(this.extra as SelfActivationBoundFactory, SelfActivationViewModel::class.java)
                )
            }

            15 -> {
                val fragment = instance as StatusListenerFragment
                val tradeComponent = this.extra as TradeComponentImpl
                fragment.androidInjector = tradeComponent.androidInjector()
                fragment.viewModelFactory = tradeComponent.viewModelFactory()
                // Only the status source is checked here; no fragment field takes a value from
                // component in this branch.
                ComponentChecks.requireProvided((this.component as StatusComponentImpl).statusSource)
            }

            16 -> {
                val fragment = instance as VellaToAuditFragment
                val featureComponent = this.extra as FeatureComponentImpl
                fragment.androidInjector = featureComponent.cymeNexInjector()
                fragment.viewModelFactory = featureComponent.cymeNexViewModelFactory()
                fragment.summaryFormatter = featureComponent.summaryFormatter()
                fragment.cymeNexRouter = (this.component as AppComponentImpl).cymeNexRouterProvider.get() as CymeNexRouter
            }

            17 -> {
                val fragment = instance as StoriesFragment
                val storiesComponent = this.component as StoriesComponentImpl
                fragment.androidInjector = storiesComponent.androidInjector()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapWithCommon(
                        storiesComponent.dialogsFactory as DialogsViewModelFactory,
                        storiesComponent.navigationFactory as NavigationViewModelFactory,
                        storiesComponent.trackingFactory as TrackingViewModelFactory,
                        StoriesRouterViewModel::class.java,
                        storiesComponent.boundFactory as LinkedBoundFactory,
                        StoriesViewModel::class.java,
                        this.extra as StoriesViewModelFactory
                    )
                )
            }

            18 -> {
                val fragment = instance as TradingVolumeFragment
                val volumeComponent = this.extra as VolumeComponentImpl
                fragment.androidInjector = volumeComponent.androidInjector()
                fragment.viewModelFactory = volumeComponent.viewModelFactory()
                fragment.analytics = (this.component as AppComponentImpl).analyticsProvider.get() as Analytics
                fragment.valueFormatter = ValueFormatter(5)
            }

            19 -> {
                val fragment = instance as UpdateFragment
                val updateComponent = this.component as UpdateComponentImpl
                fragment.androidInjector = updateComponent.androidInjector()
                // Pairs the splash view model from the update subcomponent with the
                // UpdateViewModelFactory made by the update constructor.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapOfTwo(
                        SplashViewModel::class.java,
                        updateComponent.splashViewModelFactory as SplashViewModelFactory,
                        UpdateViewModel::class.java,
                        this.extra as UpdateViewModelFactory
                    )
                )
            }

            else -> {
                // Every kind outside 0 to 19 lands here, including 20 from the verificator
                // constructor, so calling v on an instance of any other kind with a target that is
                // not a VerificatorFragment throws ClassCastException.
                val fragment = instance as VerificatorFragment
                fragment.androidInjector = (this.component as AppComponentImpl).androidInjector()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.mapOfOne(this.extra as VerificatorViewModelFactory, VerificatorViewModel::class.java)
                )
            }
        }
    }

    /**
     * Needs an instance built with the theme constructor (kind 27): the cast of extra to
     * CoroutineDispatchers throws for any other value, including null. The settings are handed to
     * a SuspendTask along with this instance, and the call suspends until that task finishes on
     * Dispatchers.Main.
     */
    override suspend fun applySettings(settings: WebSettings) {
        this.extra as CoroutineDispatchers
        // Settings are applied on the main thread.
        withContext(Dispatchers.Main, SuspendTask(this, settings, null, 25))
    }

    /**
     * Walks indices from startIndex toward endIndex, one step at a time and excluding endIndex,
     * and for each child stores parentStart, parentEnd and the child's start and end in the flag
     * object before testing it with the given flag values. A match on flag1 returns that view at
     * once; a match on flag2 only records it, so the result is the last flag2 match in walking
     * order, or null when nothing matched or the two indices are equal.
     */
    fun findChildView(startIndex: Int, endIndex: Int, flag1: Int, flag2: Int): View? {
        val utils = this.extra as o8.a2_2
        val managers = this.component as o8.b2_2
        val parentStart = managers.h()
        val parentEnd = managers.l()
        // Direction follows the index order: startIndex 5 and endIndex 2 step by -1 and visit 5,
        // 4, 3; equal indices skip the loop entirely.
        val dir = if (endIndex > startIndex) 1 else -1
        var matchedView: View? = null
        var curIndex = startIndex
        while (curIndex != endIndex) {
            val curView = managers.t(curIndex)
            val childStart = managers.d(curView)
            val childEnd = managers.u(curView)
            // The flag object in extra is shared by every call on this instance and its fields are
            // overwritten for each child, so overlapping calls on one instance would mix their
            // values.
            utils.b = parentStart
            utils.c = parentEnd
            utils.d = childStart
            utils.e = childEnd
            // A zero flag disables its test, so passing 0 for flag1 turns the scan into a
            // last-match search on flag2 alone.
            if (flag1 != 0) {
                utils.a = flag1
                if (utils.a()) {
                    return curView
                }
            }
            // Runs even when flag1 was tested and failed, so one view can still become the
            // fallback candidate.
            if (flag2 != 0) {
                utils.a = flag2
                if (utils.a()) {
                    matchedView = curView
                }
            }
            curIndex += dir
        }
        return matchedView
    }

    /**
     * Reads the package info for the name in extra through the PackageManager in component and, on
     * success, returns the outcome built from a map of each requested permission name to its
     * requestedPermissionsFlags entry. The map holds every requested permission, so a caller must
     * test the flags to see which are granted. A null manager or name, and any exception inside
     * the block, give CipherFailure(Unit).
     */
    fun getGrantedPermissions(): CipherOutcome {
        val packageManager = this.component as PackageManager?
        if (packageManager != null) {
            val packageName = this.extra as String?
            if (packageName != null) {
                val result = runCatching {
                    // getPackageInfo throws NameNotFoundException for an unknown package, and the
                    // !! operators throw when the package requests no permissions; runCatching
                    // turns both into a failure.
                    val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)!!
                    val requestedPermissions = packageInfo.requestedPermissions!!
                    val requestedPermissionsFlags = packageInfo.requestedPermissionsFlags!!
                    // Names and flags are paired by position, so arrays of different length are
                    // treated as a failure rather than zipped, which would silently drop the extra
                    // entries.
                    if (requestedPermissions.size != requestedPermissionsFlags.size) {
                        throw IllegalStateException()
                    }
                    // Null names are dropped; a name listed twice keeps the flags of its last
                    // occurrence, as toMap does for duplicate keys.
                    requestedPermissions.toList()
                        .zip(requestedPermissionsFlags.toList())
                        .filter { it.first != null }
                        .toMap()
                }
                // A success outcome is returned unchanged; a failure is rebuilt as
                // CipherFailure(Unit), so the caught exception is not passed on.
                return when (val outcome = result.toOutcome()) {
                    is CipherSuccess -> outcome
                    is CipherFailure -> CipherFailure(Unit)
                }
            }
        }
        return CipherFailure(Unit)
    }

    /**
     * Loads the same four values into the shared flag object as findChildView, but for a single
     * view and with one fixed flag value.
     */
    fun isViewVisible(view: View?): Boolean {
        val utils = this.extra as o8.a2_2
        val manager = this.component as o8.b2_2
        val parentStart = manager.h()
        val parentEnd = manager.l()
        val childStart = manager.d(view)
        val childEnd = manager.u(view)
        utils.b = parentStart
        utils.c = parentEnd
        utils.d = childStart
        utils.e = childEnd
        // Child start and end must both lie within the parent bounds.
        utils.a = 24579
        return utils.a()
    }

    /**
     * Only the SparseIntArray in component is emptied; the one in extra, also created by the
     * no-argument constructor, keeps its entries. An instance of any other kind throws
     * ClassCastException here.
     */
    fun clearCache() {
        (this.component as SparseIntArray).clear()
    }

    /**
     * Suspends until the ResultFlow built over the kind-21 state emits, then unwraps that Result,
     * rethrowing its exception when it is a failure.
     */
    suspend fun awaitValue(): Any? {
        val state = this.extra as MutableStateFlow<CacheState?>
        // A null state means no key was ever set, neither at construction nor through updateKey,
        // so there is nothing to wait for.
        if (state.value == null) {
            throw IllegalStateException("Nothing requested")
        }
        val result = ResultFlow(state, 24).first() as Result<Any?>
        return result.getOrThrow()
    }

    /**
     * Replaces the cached state with a fresh one for [key] unless it already holds that key,
     * carrying over the latest known result.
     */
    fun updateKey(key: Any) {
        // Lock-free update: the loop re-reads the state and retries until compareAndSet succeeds
        // against the value it read, so a concurrent change between read and write is never lost.
        val state = this.extra as MutableStateFlow<CacheState?>
        var previous: CacheState?
        var next: CacheState?
        do {
            previous = state.value
            next = previous
            // The same key keeps the state as is, so compareAndSet just confirms it. Example:
            // state with key "a" and result R, then updateKey("b") builds CacheState("b", false,
            // null, R); if result is null, the earlier lastResult is carried over instead.
            if (previous == null || previous.key != key) {
                next = CacheState(key, false, null, previous?.result ?: previous?.lastResult)
            }
        } while (!state.compareAndSet(previous, next))
    }

    /**
     * Selects the behaviour of v and of the other methods; set once by a constructor and never
     * changed. Kinds 0 to 19 go to v's branches, 20 to its fallback, and 21, 22, 27, 28 and 29
     * come from the cache, lazy-value, theming, index-cache and bounds constructors.
     */
    @JvmField
    val kind: Int

    /**
     * Second dependency slot, whose type depends on kind: a view-model factory, a subcomponent, a
     * lazy value, a state flow, a flag object, a package name or an index array. component is the
     * first slot and follows the same rule.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val component: Any?

    companion object {
        // Registers a listener on the SensorManager in dispatcher.component, blocks the calling
        // thread until the latch sized by eventCount reaches zero or timeoutMillis passes, then
        // unregisters and returns the list the listener was given. A null sensor or manager
        // returns an empty list without registering; eventCount 0 returns right after registering,
        // and a negative eventCount makes CountDownLatch throw IllegalArgumentException.
        @JvmStatic
        fun collectSensorEvents(
            dispatcher: ComponentDispatcher,
            sensor: Sensor?,
            eventCount: Int,
            timeoutMillis: Long,
            samplingPeriodUs: Int
        ): List<Any?> {
            if (sensor == null) {
                return emptyList()
            }
            val sensorManager = dispatcher.component as SensorManager? ?: return emptyList()
            val counter = CountDownLatch(eventCount)
            val linkedList = LinkedList<Any?>()
            val listener = SensorValueListener(counter, linkedList)
            sensorManager.registerListener(listener, sensor, samplingPeriodUs)
            try {
                // The false returned on timeout is ignored: the list is returned with however many
                // events arrived.
                counter.await(timeoutMillis, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                // Stop waiting and return the events collected so far.
            }
            // Runs after both timeout and interrupt, so the listener does not stay registered once
            // this call returns.
            sensorManager.unregisterListener(listener)
            return linkedList
        }

        // For groupSize of 1 or more, ry counts up and resets at groupSize, so rx ends as the
        // number of full groups, count / groupSize rounded down: count 5 with groupSize 2 gives 2,
        // count 6 gives 3, count 5 with groupSize 3 gives 1. For groupSize 0 or below, the ry >
        // groupSize branch fires on every step, making rx equal count, and the final check adds 1:
        // count 3 with groupSize 0 gives 4. A count of 0 or less skips the loop.
        @JvmStatic
        fun countGroups(count: Int, groupSize: Int): Int {
            var rx = 0
            var ry = 0
            for (step in 0 until count) {
                ry++
                when (ry == groupSize) {
                    true -> {
                        rx++
                        ry = 0
                    }

                    false -> {
                        if (ry > groupSize) {
                            rx++
                            ry = 1
                        }
                    }
                }
            }
            // With a positive groupSize ry is always below groupSize here, so this adds 1 only
            // when groupSize is 0 or negative; count 0 then still returns 1.
            return if (ry + 1 > groupSize) rx + 1 else rx
        }
    }

    /**
     * General constructor for kinds whose dependencies are built elsewhere, such as the injection
     * branches that take a subcomponent as extra, and for the SensorManager and PackageManager
     * uses.
     */
    constructor(kind: Int, component: Any?, extra: Any?) {
        this.kind = kind
        this.component = component
        this.extra = extra
    }

    /**
     * Kind 22 stores the source in component and a lazy value in extra whose initializer receives
     * this instance; Kotlin's lazy runs it once on first access, synchronized by default.
     */
    constructor(source: ValueSource) {
        this.kind = 22
        this.component = source
        this.extra = lazy(LazyInitializer(28, this))
    }

    /**
     * Kind 27 backs applySettings, which needs the dispatchers in extra.
     */
    constructor(getSelectedThemeUseCase: GetSelectedThemeUseCase, dispatchers: CoroutineDispatchers) {
        this.kind = 27
        this.component = getSelectedThemeUseCase
        this.extra = dispatchers
    }

    /**
     * Kind 21 request cache: component holds the request function and extra a state flow that
     * starts with a fresh CacheState for initialKey, or null when no key is given, in which case
     * awaitValue throws until updateKey sets one.
     */
    constructor(scope: CoroutineScope, initialKey: Any?, request: suspend (Any) -> Any?) {
        this.kind = 21
        this.component = request
        this.extra = MutableStateFlow(if (initialKey != null) CacheState(initialKey, false, null, null) else null)
        // Launched last, after all three fields are assigned, because the task receives this
        // instance and may read them at once.
        scope.launch(block = SuspendTask(this, null, 19))
    }

    /**
     * Kind 29 keeps the callback in component and a new flag object in extra, its a reset to 0,
     * both used by findChildView and isViewVisible.
     */
    constructor(callback: o8.b2_2) {
        this.kind = 29
        this.component = callback
        val boundFlags = o8.a2_2()
        boundFlags.a = 0
        this.extra = boundFlags
    }

    /**
     * Kind 28 uses two separate SparseIntArray instances; clearCache empties only the one in
     * component.
     */
    constructor() {
        this.kind = 28
        this.component = SparseIntArray()
        this.extra = SparseIntArray()
    }

    /**
     * Kind 20 builds the verificator view-model factory from app-level providers and a module
     * factory bound to the fragment, for v's fallback branch.
     */
    constructor(appComponent: AppComponentImpl, module: VerificatorModule, fragment: VerificatorFragment) {
        this.kind = 20
        this.component = appComponent
        val fragmentInstance = qx1.e_2.a(fragment)
        val moduleFactory = ModuleBoundFactory(module, fragmentInstance, 7)
        val wrappedFactory = WrappedFactory(moduleFactory, 6)
        val contextProvider = appComponent.contextProvider
        val sharedFactory = appComponent.sharedFactory
        val trackingFactory = appComponent.trackingFactory
        val configFactory = appComponent.configFactory
        this.extra = VerificatorViewModelFactory(contextProvider, sharedFactory, wrappedFactory, trackingFactory, configFactory)
    }

    /**
     * Kind 19 keeps the update subcomponent in component, whose splash factory v pairs with this
     * UpdateViewModelFactory.
     */
    constructor(appComponent: AppComponentImpl, updateComponent: UpdateComponentImpl) {
        this.kind = 19
        this.component = updateComponent
        val updateSourceFactory = appComponent.updateSourceFactory
        val contextProvider = appComponent.contextProvider
        this.extra = UpdateViewModelFactory(updateSourceFactory, contextProvider, 9)
    }

    /**
     * Kind 12: the popup factory combines a module factory bound to this fragment with the app's
     * shared factory.
     */
    constructor(appComponent: AppComponentImpl, module: PopupModule, fragment: PopupFragment) {
        this.kind = 12
        this.component = appComponent
        val fragmentInstance = qx1.e_2.a(fragment)
        val moduleFactory = ModuleBoundFactory(module, fragmentInstance, 5)
        val sharedFactory = appComponent.sharedFactory
        this.extra = PopupViewModelFactory(moduleFactory, sharedFactory, 1)
    }

    /**
     * Kind 14: extra is the SelfActivationBoundFactory that v registers directly as the
     * self-activation view-model factory.
     */
    constructor(appComponent: AppComponentImpl) {
        this.kind = 14
        this.component = appComponent
        val welneLiaFactory = appComponent.welneLiaFactory
        val welneLiaBoundFactory = WelneLiaBoundFactory(welneLiaFactory, 5)
        val analyticsProvider = appComponent.analyticsProvider
        this.extra = SelfActivationBoundFactory(welneLiaBoundFactory, analyticsProvider, 13)
    }

    /**
     * Builds the sign-up screen factory chosen by kind: 9 gives the partner-code factory, 10 the
     * password factory, and any other value the new-email factory, which v reads only under kind
     * 7. Every branch stores signUpComponent in component, which v uses for the injector and the
     * shared SignUpViewModel factory.
     */
    constructor(appComponent: AppComponentImpl, signUpComponent: SignUpComponentImpl, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                this.component = signUpComponent
                val partnerSource = appComponent.partnerSource
                val partnerFactory = PartnerBoundFactory(partnerSource, 9)
                // The partner source is wrapped twice, first in PartnerBoundFactory and then in
                // LinkedBoundFactory, and only the outer wrapper reaches the view-model factory.
                val linkedFactory = LinkedBoundFactory(partnerFactory, 13)
                val signUpDataFactory = signUpComponent.signUpDataFactory as SignUpBoundFactory
                val signUpModuleFactory = signUpComponent.signUpModuleFactory as ModuleBoundFactory
                val contextProvider = appComponent.contextProvider
                val analyticsProvider = appComponent.analyticsProvider
                this.extra = PartnerCodeViewModelFactory(
                    signUpDataFactory, signUpModuleFactory, contextProvider, linkedFactory, analyticsProvider, 24
                )
            }

            10 -> {
                this.component = signUpComponent
                val passwordSource = appComponent.passwordSource
                val signUpModuleFactory = signUpComponent.signUpModuleFactory as ModuleBoundFactory
                val contextProvider = appComponent.contextProvider
                val signUpDataFactory = signUpComponent.signUpDataFactory as SignUpBoundFactory
                val passwordModuleFactory = signUpComponent.passwordModuleFactory as ModuleBoundFactory
                val passwordPolicyFactory = appComponent.passwordPolicyFactory
                val analyticsProvider = appComponent.analyticsProvider
                this.extra = PasswordViewModelFactory(
                    passwordSource, signUpModuleFactory, contextProvider, signUpDataFactory,
                    passwordModuleFactory, passwordPolicyFactory, analyticsProvider, 2
                )
            }

            else -> {
                this.component = signUpComponent
                // A new EmailValidatorFactory is created for each instance rather than taken from
                // a component.
                val emailValidatorFactory = EmailValidatorFactory(24)
                val signUpDataFactory = signUpComponent.signUpDataFactory as SignUpBoundFactory
                val signUpModuleFactory = signUpComponent.signUpModuleFactory as ModuleBoundFactory
                val contextProvider = appComponent.contextProvider
                val emailSource = appComponent.emailSource
                this.extra = NewEmailViewModelFactory(
                    signUpDataFactory, signUpModuleFactory, contextProvider, emailValidatorFactory, emailSource
                )
            }
        }
    }

    /**
     * Kind 13: the rate-app factory draws on both app-level and tabs-level fields; v later uses
     * the tabs component's rateApp-prefixed injector and common factories with it.
     */
    constructor(appComponent: AppComponentImpl, tabsComponent: TabsComponentImpl) {
        this.kind = 13
        this.component = tabsComponent
        val sharedFactory = tabsComponent.rateAppSharedFactory as ProviderBoundFactory
        val contextProvider = appComponent.contextProvider
        val settingsFactory = appComponent.settingsFactory
        val sourceFactory = tabsComponent.rateAppSourceFactory as RateAppSourceFactory
        val selfActivationFactory = appComponent.selfActivationFactory
        val storageFactory = tabsComponent.rateAppStorageFactory as StorageBoundFactory
        this.extra = RateAppViewModelFactory(
            sharedFactory, contextProvider, settingsFactory, sourceFactory, selfActivationFactory, storageFactory, 1
        )
    }

    /**
     * Builds the stories screen factory for kind 17, or the first-deposit factory for any other
     * kind, which v reads only under kind 2.
     */
    constructor(appComponent: AppComponentImpl, storiesComponent: StoriesComponentImpl, kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                this.component = storiesComponent
                val sharedFactory = appComponent.sharedFactory
                val storiesSource = appComponent.storiesSource
                val storiesDataFactory = storiesComponent.storiesDataFactory as StoriesDataFactory
                val accountSource = appComponent.accountSource
                val accountsDataFactory = storiesComponent.accountsDataFactory as AccountsDataFactory
                val contextProvider = appComponent.contextProvider
                this.extra = StoriesViewModelFactory(
                    sharedFactory, storiesSource, storiesDataFactory, accountSource, accountsDataFactory, contextProvider
                )
            }

            else -> {
                this.component = storiesComponent
                val depositModule = appComponent.depositModule
                // Two StorageBoundFactory wrappers over the same deposit module, differing only in
                // their numeric argument, are passed as separate dependencies.
                val firstStorageFactory = StorageBoundFactory(depositModule, 12)
                val secondStorageFactory = StorageBoundFactory(depositModule, 13)
                val storiesDataFactory = storiesComponent.storiesDataFactory as StoriesDataFactory
                val analyticsProvider = appComponent.analyticsProvider
                this.extra = FirstDepositViewModelFactory(
                    storiesDataFactory, firstStorageFactory, secondStorageFactory, analyticsProvider, 1
                )
            }
        }
    }

    /**
     * Kind 1: the TrackingBoundFactory in extra is what v registers for ExdSuccessViewModel.
     */
    constructor(appComponent: AppComponentImpl, featureComponent: FeatureComponentImpl) {
        this.kind = 1
        this.component = featureComponent
        val analyticsProvider = appComponent.analyticsProvider
        this.extra = TrackingBoundFactory(analyticsProvider, 28)
    }

    /**
     * Kind 3 gathers dependencies from three components: app-level sources, the create-account
     * component's factories and the main component's legal source.
     */
    constructor(
        appComponent: AppComponentImpl,
        mainComponent: MainComponentImpl,
        createAccountComponent: CreateAccountComponentImpl
    ) {
        this.kind = 3
        this.component = createAccountComponent
        val contextProvider = appComponent.contextProvider
        val regionSource = appComponent.regionSource
        val accountCreationFactory = createAccountComponent.accountCreationFactory as AccountCreationFactory
        val accountTypeSource = createAccountComponent.accountTypeSource
        val jurisdictionFactory = createAccountComponent.jurisdictionFactory as JurisdictionFactory
        val legalDocumentsFactory = createAccountComponent.legalDocumentsFactory as LegalDocumentsFactory
        val settingsFactory = appComponent.settingsFactory
        val legalSource = mainComponent.legalSource
        val accountSource = appComponent.accountSource
        this.extra = JordanConfirmationViewModelFactory(
            contextProvider, regionSource, accountCreationFactory, accountTypeSource, jurisdictionFactory,
            legalDocumentsFactory, settingsFactory, legalSource, accountSource, 0
        )
    }

    /**
     * Kind 5: tabsData from the main component is used twice, once wrapped in TabsBoundFactory and
     * once passed as is, alongside the other main-component tab fields.
     */
    constructor(appComponent: AppComponentImpl, mainComponent: MainComponentImpl, tabsComponent: TabsComponentImpl) {
        this.kind = 5
        this.component = tabsComponent
        val tabsData = mainComponent.tabsData
        val tabsBoundFactory = TabsBoundFactory(tabsData, 3)
        val tabsSource = appComponent.tabsSource
        val mainSource = appComponent.mainSource
        val contextProvider = appComponent.contextProvider
        val tabsConfig = mainComponent.tabsConfig
        val tabsBadges = mainComponent.tabsBadges
        val analyticsProvider = appComponent.analyticsProvider
        val settingsFactory = appComponent.settingsFactory
        val tabsState = mainComponent.tabsState
        this.extra = MainTabsViewModelFactory(
            tabsSource, tabsBoundFactory, mainSource, contextProvider, tabsData, tabsConfig, tabsBadges,
            analyticsProvider, settingsFactory, tabsState
        )
    }
}
