/*
 * Runs one of many unrelated deferred actions, choosing the action by the integer kind and casting
 * target and payload to the types that branch expects. The branches cover Rx subscription and
 * delivery, coroutine resumption, task continuations and listener callbacks, Play services
 * connection, sign-in and error-resolution handling, and the measurement library's startup,
 * consent, identity and remote-service calls. The three fields are the only state. Every branch
 * reads them, but only the limited-dispatcher branch writes payload: it replaces payload with the
 * next queued task, so re-dispatching this same object resumes from there. Callers must pair each
 * kind with matching target and payload types, because a mismatch shows up only as a
 * ClassCastException when run executes.
 */
package app.dispatch3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.measurement.Account2;
import app.measurement.AppIdentity;
import app.measurement.AppMetadata;
import app.measurement.BackgroundTask;
import app.measurement.BroadcastHub;
import app.measurement.CheckEntry;
import app.measurement.ComposableAction;
import app.measurement.ComposableWrapper;
import app.measurement.ConditionalProperty;
import app.measurement.ConnectionCallback;
import app.measurement.ConsentSource;
import app.measurement.ConsentState;
import app.measurement.ConsentType;
import app.measurement.EnvelopeCompanion;
import app.measurement.EventHolder;
import app.measurement.EventLogger;
import app.measurement.FeatureFlags;
import app.measurement.Flags;
import app.measurement.HealthMonitor;
import app.measurement.HealthMonitorState;
import app.measurement.IdentityUtils;
import app.measurement.KeyValueStore;
import app.measurement.LogLevel;
import app.measurement.LongPref;
import app.measurement.ManagerFactory;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementManager;
import app.measurement.MeasurementService;
import app.measurement.MeasurementTaskScheduler;
import app.measurement.MetadataReader;
import app.measurement.PrefsHolder;
import app.measurement.SetupTask;
import app.measurement.StartupParams;
import app.measurement.UploadThrottle;

import app.referrer.ServiceConnectionHolder;

import app.gms.api.ApiClient;
import com.google.android.gms.common.ConnectionResult;
import app.gms.availability.PackageChecks;
import dialog.PlayServicesUtil;
import app.gms.common.AccountAccessor;
import app.gms.common.AccountAccessorStub;
import app.gms.common.AccountResponse;
import app.gms.common.BinderProxy;
import app.gms.common.ErrorText;
import app.signin.ObjectUtils;
import app.gms.receiver.ReceiverCompat;
import app.gms.signin.SignInResponse;
import app.gms.wrappers.InstantAppCheck;
import app.gms.wrappers.PackageWrappers;
import app.lifecycle.LifecycleHelper;

import app.coroutine.AuthTask;
import app.coroutine.CancellableContinuation;
import app.coroutine.ExceptionHandling;
import app.coroutine.limited.DispatchSupport;
import app.coroutine.limited.LimitedDispatcher;
import app.kt.coroutines.ContinuationHandle;
import app.kt.failure.ResultFailures;
import app.kt.intrinsics.CoroutineIntrinsics;
import app.lazy.ResultCompanion;
import app.kt.result.ResultHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.gms.tasks.ContinuationTask;
import app.gms.tasks.ExecutionFailure;
import app.gms.tasks.FailureCallback;
import app.gms.tasks.ListenerEntry;
import app.gms.tasks.SuccessCallback;
import app.gms.tasks.SuccessContinuation;
import app.gms.tasks.TaskCompletion;
import app.gms.tasks.TaskExecutors;
import app.gms.executor.TaskExecutor;

import app.rx.ObservableSource;
import app.rx.StreamObserver;
import app.rx.Worker;
import app.observers.SwitchingObserver;
import app.rx.observers.ScheduledObserver;
import app.rx.operators.SubjectHolder;

import app.compose3.FragmentInjector;
import app.injection.ValueSnapshot;
import app.interceptor.EventInterceptor;

import io.sentry.android.core.o0_2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Runnable so the same object can be posted to any executor, handler or dispatcher. run
 * takes no arguments, so everything a branch needs must already sit in the fields when the object
 * is built.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run. Each value from 0 through 28 has its own case, and any other
     * value falls to the default branch, which treats target as a LimitedDispatcher and payload as
     * the first Runnable to execute.
     */
    public final int kind;
    public final Object target;

    /**
     * Left mutable because the default branch overwrites it with each next task taken from the
     * dispatcher; every other branch only reads it.
     */
    public Object payload;

    /**
     * General constructor: the caller supplies kind and must pass target and payload objects of
     * the types the matching case in run casts to.
     */
    public DispatchTask(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind at 5, so run sends the package name held by target to the binder interface given
     * as payload.
     */
    public DispatchTask(final BroadcastHub target, final com.google.android.gms.internal.measurement.d0_2 payload, final BroadcastHub hub) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Stores the same three fields as the general constructor but takes payload first and kind
     * last, so call sites must keep this argument order or the casts in run fail.
     */
    public DispatchTask(final Object payload, final Object target, final boolean flag, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind at 28 and starts payload as an empty AtomicReference; run does nothing for this
     * kind until some other code puts a ValueSnapshot into that reference.
     */
    public DispatchTask(final FragmentInjector target) {
        this.kind = 28;
        this.target = target;
        this.payload = new AtomicReference<>(null);
    }

    @Override
    public final void run() {
        // No case checks the types of target and payload before casting; kind alone decides how
        // both are read.
        switch (kind) {
            case 27: {
                // Kind 27 subscribes the observer to the subject inside the holder rather than to
                // the holder itself.
                final SubjectHolder holder = (SubjectHolder) target;
                final SwitchingObserver observer = (SwitchingObserver) payload;

                holder.subject.subscribe(observer);
                break;
            }
            // Kind 17 calls subscribeActual directly, so any wrapping a public subscribe path
            // would add does not happen here.
            case 17:
                ((ObservableSource) target).subscribeActual((SwitchingObserver) payload);
                break;

            case 28: {
                final FragmentInjector injector = (FragmentInjector) this.target;
                // The reference is read once, so a snapshot set after this get is not delivered by
                // this run.
                final ValueSnapshot snapshot = (ValueSnapshot) ((AtomicReference) payload).get();
                if (snapshot != null) {
                    // Iterating a CopyOnWriteArrayList walks a fixed snapshot of the list, so
                    // listeners added or removed by a callback during delivery do not change this
                    // loop.
                    CopyOnWriteArrayList<Function1<ValueSnapshot, Unit>> ls = (CopyOnWriteArrayList) injector.fourth;
                    Iterator<Function1<ValueSnapshot, Unit>> iterator = ls.iterator();

                    while (iterator.hasNext()) {
                        Function1<ValueSnapshot, Unit> function1 = (Function1) iterator.next();
                        // Listeners run in list order on the current thread; if one throws, the
                        // rest are skipped and the exception leaves run.
                        function1.invoke(snapshot);
                    }
                }
                break;
            }

            case 16: {
                final CountryPickerFragment fragment = (CountryPickerFragment) target;
                // Kind 16 releases a fragment enter transition that was postponed, typically
                // posted once the fragment's views are ready to be drawn.
                fragment.startPostponedEnterTransition();
                break;
            }

            case 15: {
                final AuthTask authTask = (AuthTask) payload;
                final CancellableContinuation continuation = (CancellableContinuation) target;
                // Kind 15 resumes the continuation in the current thread without going through its
                // dispatcher, passing Unit as the value.
                continuation.resumeUndispatched(authTask, Unit.INSTANCE);
                break;
            }

            case 14: {
                final SuspendLambda coroutine = (SuspendLambda) payload;
                // Kind 14 resumes the intercepted form of the coroutine, so the resumption goes
                // through the coroutine's dispatcher, with target as the failure it receives.
                final ContinuationHandle param = CoroutineIntrinsics.intercepted(coroutine);

                ResultCompanion companion = ResultHolder.companion;
                param.resumeWith(ResultFailures.createFailure((Throwable) target));
                break;
            }

            case 13: { // setEventInterceptor()
                AppMeasurementDynamiteService appMeasurementDs = (AppMeasurementDynamiteService) target;
                final EnvelopeCompanion eventCompanion = appMeasurementDs.d.events;
                // Kind 13 installs an event interceptor on the events component of the service
                // after checking that the component is set up and that this is the worker thread.
                PrefsHolder.checkService(eventCompanion);

                final EventInterceptor eventInterceptorImpl = (EventInterceptor) payload;
                eventCompanion.checkOnWorkerThread();
                eventCompanion.checkInitialized();
                EventInterceptor currentInterceptor = eventCompanion.eventInterceptor;
                // Installing the same interceptor again passes. A different one passes only while
                // none is set; otherwise checkState fails with "EventInterceptor already set." For
                // example, setting A, then A again, succeeds, while setting A and then B fails.
                if (eventInterceptorImpl != currentInterceptor) {
                    ObjectUtils.checkState("EventInterceptor already set.", currentInterceptor == null);
                }
                eventCompanion.eventInterceptor = eventInterceptorImpl;
                break;
            }

            case 12: {
                MeasurementManager measurementManager = (MeasurementManager) payload;

                // Kind 12 queues target on the manager. ensureStarted runs first, so the manager
                // is started before its pending list is touched.
                measurementManager.ensureStarted();
                final Runnable runnable = (Runnable) target;

                measurementManager.scheduler().checkOnWorkerThread();
                // The pending list is created lazily on first use, so it may be null before the
                // first task arrives.
                if (measurementManager.pendingTasks == null) {
                    measurementManager.pendingTasks = new ArrayList<>();
                }
                measurementManager.pendingTasks.add(runnable);
                // processPending runs right after the add, so the new runnable may execute during
                // this call rather than later.
                measurementManager.processPending();
                break;
            }
            case 11: {
                final ConnectionCallback holderRend = (ConnectionCallback) target;
                final ComponentName name = (ComponentName) payload;

                // Kind 11 forwards a service disconnect for the given component name to the client
                // held by the callback.
                CheckEntry.onDisconnected(holderRend.client, name);
                break;
            }
            case 10: {
                final CheckEntry checkEntry = (CheckEntry) target;
                final MeasurementService appMeasureProxy = checkEntry.service;
                final PrefsHolder prefs = (PrefsHolder) checkEntry.owner;

                // Kind 10 sends the current screen to the measurement service. With no service
                // bound, the call is not queued; it is only logged as a failure.
                if (appMeasureProxy == null) {
                    KeyValueStore logger = prefs.logger;
                    PrefsHolder.checkReady(logger);
                    logger.error.log("Failed to send current screen to service");
                } else {
                    try {
                        Account2 account2Iterator = (Account2) payload;
                        // A null payload still sends a call, with screen id 0 and null name and
                        // class, so the service sees the screen cleared.
                        if (account2Iterator == null) {
                            appMeasureProxy.setCurrentScreen(0L, null, null, prefs.context.getPackageName());
                        } else {
                            appMeasureProxy.setCurrentScreen(account2Iterator.screenId, account2Iterator.screenName, account2Iterator.screenClass, prefs.context.getPackageName());
                        }

                        // markActive is reached only after a successful remote call; a
                        // RemoteException skips it and is logged instead.
                        checkEntry.markActive();
                    } catch (RemoteException e1) {
                        KeyValueStore logger = ((PrefsHolder) checkEntry.owner).logger;
                        PrefsHolder.checkReady(logger);
                        logger.error.log(e1, "Failed to send current screen to the service");
                    }
                }
                break;
            }
            case 9: {
                final EnvelopeCompanion setDataCollectionEnabled = (EnvelopeCompanion) target;
                final Boolean enabled = (Boolean) payload;

                // Kind 9 passes true as the second argument on every call, whatever the enabled
                // value is.
                setDataCollectionEnabled.setMeasurementEnabled(enabled, true);
                break;
            }
            case 8: {
                final EnvelopeCompanion setUserId = (EnvelopeCompanion) payload;
                final String userId = (String) target;

                // Kind 8 stores the new user id and notifies the identity component when the id
                // changes from a non-null value. For example, null to "u1" stays silent, while
                // "u1" to "u2" or "u1" to null calls onUserIdChanged.
                final AppIdentity ids = ((PrefsHolder) setUserId.owner).appIdentity();
                final String oldUserId = ids.userId;
                ids.userId = userId;
                if (oldUserId != null && !oldUserId.equals(userId)) {
                    ((PrefsHolder) setUserId.owner).appIdentity().onUserIdChanged();
                }
                break;
            }

            case 7: {
                final EventHolder eventHolder = (EventHolder) target;
                MeasurementManager measurementManagerEventHolder = eventHolder.manager;
                // Kind 7 sets or removes a conditional property for its app. The manager is
                // started before any metadata is read.
                measurementManagerEventHolder.ensureStarted();
                final ConditionalProperty appMeasurementHolder = (ConditionalProperty) payload;
                // A null property value means removal; any other value sets the property. In both
                // paths a missing app id fails requireNonNull, and missing metadata for the app
                // makes the call do nothing.
                if (appMeasurementHolder.property.value() == null) {
                    String clearPropertyAppId = appMeasurementHolder.appId;
                    ObjectUtils.requireNonNull(clearPropertyAppId);

                    AppMetadata appAttrsCore = measurementManagerEventHolder.loadMetadata(clearPropertyAppId);
                    if (appAttrsCore != null) {
                        measurementManagerEventHolder.removeConditionalProperty(appMeasurementHolder, appAttrsCore);
                    }
                } else {
                    String clearPropertyAppId2 = appMeasurementHolder.appId;
                    ObjectUtils.requireNonNull(clearPropertyAppId2);

                    AppMetadata appAttrsCorUsesA = measurementManagerEventHolder.loadMetadata(clearPropertyAppId2);
                    if (appAttrsCorUsesA != null) {
                        measurementManagerEventHolder.setConditionalProperty(appMeasurementHolder, appAttrsCorUsesA);
                    }
                }
                break;
            }

            case 6: {
                // Kind 6 performs the one-time measurement startup on the worker thread: it builds
                // and initializes the components, then resolves app identity, consent and stored
                // ids, and finally starts collection and contacts the remote service.
                final PrefsHolder prefsHolder = (PrefsHolder) target;
                final HealthMonitorState healthMonitorState = prefsHolder.state;
                final StartupParams state = (StartupParams) payload;
                final ComposableAction scheduler = prefsHolder.scheduler;
                final AtomicInteger newStateSize = prefsHolder.initializedComponents;
                final KeyValueStore logger = prefsHolder.logger;
                PrefsHolder.checkReady(scheduler);
                scheduler.checkOnWorkerThread();

                final MetadataReader metaReader1 = prefsHolder.config;

                // Each component is initialized before it is stored on the holder, so later steps
                // in this branch can read it from the holder.
                SetupTask setupTask = new SetupTask(prefsHolder);
                setupTask.start();
                prefsHolder.setupTask = setupTask;

                AppIdentity startupTask = new AppIdentity(prefsHolder, state.timestamp);
                startupTask.initialize();
                prefsHolder.identity = startupTask;

                EventLogger eventLogger = new EventLogger(prefsHolder);
                eventLogger.initialize();
                prefsHolder.eventLogger = eventLogger;

                CheckEntry checkEntry2 = new CheckEntry(prefsHolder);
                checkEntry2.initialize();
                prefsHolder.remoteService = checkEntry2;

                final ManagerFactory managerFactory = prefsHolder.utils;
                PrefsHolder prefsHolderUtils = (PrefsHolder) managerFactory.owner;
                // ManagerFactory refuses a second initialization with IllegalStateException, so
                // this branch must run at most once per holder.
                if (managerFactory.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }

                managerFactory.checkOnWorkerThread();
                SecureRandom secureRandom = new SecureRandom();
                long currentRandomValue = secureRandom.nextLong();
                // A zero draw leads to a second draw; if that is zero too, only an alert is logged
                // and the value is stored as is.
                if (currentRandomValue == 0L) {
                    currentRandomValue = secureRandom.nextLong();
                    if (currentRandomValue == 0L) {
                        KeyValueStore logger12 = ((PrefsHolder) managerFactory.owner).logger;
                        PrefsHolder.checkReady(logger12);
                        logger12.alert.log("Utils falling back to Random for random id");
                    }
                }
                managerFactory.randomSeed.set(currentRandomValue);

                // Every onComponentInitialized call raises the holder's initialized-component
                // counter, which is later compared with expectedComponents.
                prefsHolderUtils.onComponentInitialized();

                managerFactory.initialized = true;

                // health monitor init
                if (healthMonitorState.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }

                // The shared preferences file is opened in private mode under a fixed name, and
                // every later read of consent, ids and flags in this branch goes through it.
                healthMonitorState.prefs = ((PrefsHolder) healthMonitorState.owner).context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
                // hasBeenOpened keeps the value stored before this start. On a first start the key
                // is absent, so it reads false, and true is then written for the next start.
                boolean isHasBeenOpened = healthMonitorState.prefs.getBoolean("has_been_opened", false);
                healthMonitorState.hasBeenOpened = isHasBeenOpened;
                if (!isHasBeenOpened) {
                    SharedPreferences.Editor editorOpenedHasBeenOpened = healthMonitorState.prefs.edit();
                    editorOpenedHasBeenOpened.putBoolean("has_been_opened", true);
                    editorOpenedHasBeenOpened.apply();
                }

                // The limit comes from a flag clamped at zero, and checkArgument then requires it
                // to be positive. For example, 500 gives a limit of 500, while -3 becomes 0 and
                // fails the argument check.
                long countHealth = Math.max(0L, ((Long) Flags.monitorLimit.get(null)).longValue());
                HealthMonitor monitor = new HealthMonitor();
                monitor.store = healthMonitorState;
                ObjectUtils.checkNotEmpty("health_monitor");
                ObjectUtils.checkArgument(countHealth > 0L);
                monitor.startKey = "health_monitor:start";
                monitor.countKey = "health_monitor:count";
                monitor.valueKey = "health_monitor:value";
                monitor.limit = countHealth;

                healthMonitorState.healthMonitor = monitor;

                ((PrefsHolder) healthMonitorState.owner).onComponentInitialized();
                healthMonitorState.initialized = true;

                final boolean initialized = startupTask.initialized;
                PrefsHolder prefsHolderStartupTask = (PrefsHolder) startupTask.owner;

                // The identity component also rejects a second initialization, matching the guards
                // on the factory and health monitor above.
                if (initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                } else {
                    Context context12 = prefsHolderStartupTask.context;
                    String events6 = prefsHolderStartupTask.resourcePackage;
                    String events5 = prefsHolderStartupTask.appIdOverride;
                    KeyValueStore logger111 = prefsHolderStartupTask.logger;
                    String packageName = context12.getPackageName();
                    PackageManager packageManager = context12.getPackageManager();
                    // These defaults stay in place when package information cannot be read, so
                    // version code MIN_VALUE and name "Unknown" mark missing data.
                    int versionCode = Integer.MIN_VALUE;
                    String installerName = "unknown";
                    String versionName = "Unknown";
                    String applicationName = "Unknown";

                    if (packageManager == null) {
                        PrefsHolder.checkReady(logger111);
                        logger111.error.log(KeyValueStore.wrapAppId(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
                    } else {
                        // If this call throws, installerName keeps "unknown", which is neither
                        // null nor the store name, so the mapping below leaves it unchanged.
                        try {
                            installerName = packageManager.getInstallerPackageName(packageName);
                        } catch (IllegalArgumentException e) {
                            PrefsHolder.checkReady(logger111);
                            logger111.error.log(KeyValueStore.wrapAppId(packageName), "Error retrieving app installer package name. appId");
                        }

                        // A null installer is recorded as "manual_install", and the store package
                        // as the empty string. For example, sideloading gives "manual_install", a
                        // store install gives "", and any other installer keeps its own name.
                        if (installerName == null) {
                            installerName = "manual_install";
                        } else if ("com.android.vending".equals(installerName)) {
                            installerName = "";
                        }

                        try {
                            PackageInfo packageInfo = packageManager.getPackageInfo(context12.getPackageName(), 0);
                            if (packageInfo != null) {
                                CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                if (!TextUtils.isEmpty(applicationLabel)) {
                                    applicationName = applicationLabel.toString();
                                }
                                versionName = packageInfo.versionName;
                                versionCode = packageInfo.versionCode;
                            }
                        } catch (PackageManager.NameNotFoundException e1) {
                            applicationName = "Unknown";
                            PrefsHolder.checkReady(logger111);
                            logger111.error.log(KeyValueStore.wrapAppId(packageName), applicationName, "Error retrieving package info. appId, appName");
                        }
                    }

                    startupTask.packageName = packageName;
                    startupTask.installerName = installerName;
                    startupTask.versionName = versionName;
                    startupTask.versionCode = versionCode;
                    startupTask.firstInstallTime = 0L;

                    // The override id is used as the AdMob id only when it is non-empty and the
                    // holder's origin is "am".
                    boolean useFirebaseGoogleApp = !TextUtils.isEmpty(events5) && "am".equals(prefsHolderStartupTask.origin);

                    // The state code only chooses a log message here; every branch of the switch
                    // then continues to the same id lookup below.
                    int whyReason = prefsHolderStartupTask.measurementState();

                    whyMeasureEnabled:
                    switch (whyReason) {
                        case 0:
                            PrefsHolder.checkReady(logger111);
                            logger111.verbose.log("App measurement collection enabled");
                            break;
                        case 1:
                            PrefsHolder.checkReady(logger111);
                            logger111.info.log("App measurement deactivated via the manifest");
                            break whyMeasureEnabled;
                        case 2:
                            PrefsHolder.checkReady(logger111);
                            logger111.verbose.log("App measurement deactivated via the init parameters");
                            break whyMeasureEnabled;
                        case 3:
                            PrefsHolder.checkReady(logger111);
                            logger111.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                            break whyMeasureEnabled;
                        case 4:
                            PrefsHolder.checkReady(logger111);
                            logger111.info.log("App measurement disabled via the manifest");
                            break whyMeasureEnabled;
                        case 5:
                            PrefsHolder.checkReady(logger111);
                            logger111.verbose.log("App measurement disabled via the init parameters");
                            break whyMeasureEnabled;
                        case 6:
                            PrefsHolder.checkReady(logger111);
                            logger111.warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                            break whyMeasureEnabled;
                        case 7:
                            PrefsHolder.checkReady(logger111);
                            logger111.info.log("App measurement disabled via the global data collection setting");
                            break whyMeasureEnabled;
                        default:
                            PrefsHolder.checkReady(logger111);
                            logger111.info.log("App measurement disabled due to denied storage consent");
                            break;
                    }

                    // Both ids start empty, so a failed or missing lookup leaves "" rather than
                    // null for gmpAppId.
                    startupTask.gmpAppId = "";
                    startupTask.admobAppId = "";
                    if (useFirebaseGoogleApp) {
                        startupTask.admobAppId = events5;
                    }
                    try {
                        String fetchInvocationScope = IdentityUtils.getGoogleAppId(context12, events6);
                        startupTask.gmpAppId = !TextUtils.isEmpty(fetchInvocationScope) ? fetchInvocationScope : "";
                        // When a Google app id is found, admobAppId is replaced by the
                        // admob_app_id string resource. That resource is looked up in
                        // resourcePackage, or in the app package when resourcePackage is empty.
                        // This replaces any override set above, and becomes null if the resource
                        // is absent.
                        if (!TextUtils.isEmpty(fetchInvocationScope)) {
                            Resources resources1 = context12.getResources();
                            int identifier = resources1.getIdentifier("admob_app_id", "string", TextUtils.isEmpty(events6) ? IdentityUtils.getPackageName(context12) : events6);

                            String appId3 = null;
                            if (identifier != 0) {
                                try {
                                    appId3 = resources1.getString(identifier);
                                } catch (Resources.NotFoundException e1) {
                                    appId3 = null;
                                }
                            }

                            startupTask.admobAppId = appId3;
                        }

                        // Only when measurement is fully enabled is the enabled message logged,
                        // showing the Google app id or, if that is empty, the AdMob id.
                        if (whyReason == 0) {
                            PrefsHolder.checkReady(logger111);

                            String firebaseAppId = startupTask.gmpAppId;
                            if (TextUtils.isEmpty(firebaseAppId)) {
                                firebaseAppId = startupTask.admobAppId;
                            }
                            logger111.verbose.log(startupTask.packageName, firebaseAppId, "App measurement enabled for app package, google app id");
                        }
                    } catch (IllegalStateException exception) {
                        PrefsHolder.checkReady(logger111);
                        logger111.error.log(KeyValueStore.wrapAppId(packageName), exception, "Fetching Google App Id failed with exception. appId");
                    }

                    startupTask.safelistedEvents = null;

                    // The safelist comes from an integer metadata entry that names a string-array
                    // resource, not from the metadata value itself.
                    final MetadataReader metaReader = prefsHolderStartupTask.config;
                    PrefsHolder prefsHolderMetaData = (PrefsHolder) metaReader.owner;
                    Context context13 = prefsHolderMetaData.context;
                    ObjectUtils.checkNotEmpty("analytics.safelisted_events");

                    BaseBundle baseBundle2 = metaReader.getMetadata();
                    Integer safelistedEventsId = null;

                    if (baseBundle2 == null) {
                        KeyValueStore logger123 = prefsHolderMetaData.logger;
                        PrefsHolder.checkReady(logger123);
                        logger123.error.log("Failed to load metadata: Metadata bundle is null");
                    } else if (baseBundle2.containsKey("analytics.safelisted_events")) {
                        safelistedEventsId = baseBundle2.getInt("analytics.safelisted_events");
                    }

                    List safeListedEvents = null;

                    if (safelistedEventsId != null) {
                        try {
                            String[] stringArray = context13.getResources().getStringArray(safelistedEventsId);
                            if (stringArray != null) {
                                safeListedEvents = Arrays.asList(stringArray);
                            }
                        } catch (Resources.NotFoundException exception) {
                            KeyValueStore logger123 = prefsHolderMetaData.logger;
                            PrefsHolder.checkReady(logger123);
                            logger123.error.log(exception, "Failed to load string array from metadata: resource not found");
                        }
                    }

                    // An empty array is logged and ignored. One invalid name drops the whole list,
                    // leaving safelistedEvents null, so the result is never a partial list.
                    if (safeListedEvents != null) {
                        if (safeListedEvents.isEmpty()) {
                            PrefsHolder.checkReady(logger111);
                            logger111.warning.log("Safelisted event list is empty. Ignoring");
                        } else {
                            Iterator itSafeIds = safeListedEvents.iterator();
                            boolean safeListedResult = true;
                            while (itSafeIds.hasNext()) {
                                String eventId = (String) itSafeIds.next();
                                ManagerFactory eventsAppMeasurement = prefsHolderStartupTask.utils;
                                PrefsHolder.checkComponent(eventsAppMeasurement);
                                if (!eventsAppMeasurement.isValidName("safelisted event", eventId)) {
                                    safeListedResult = false;
                                    break;
                                }
                            }
                            // The list is kept only when every entry is a valid event name.
                            if (safeListedResult) {
                                startupTask.safelistedEvents = safeListedEvents;
                            }
                        }
                    }

                    // Without a PackageManager the app is recorded as not instant, since the check
                    // is not attempted.
                    if (packageManager != null) {
                        startupTask.instantApp = InstantAppCheck.isInstantApp(context12) ? 1 : 0;
                    } else {
                        startupTask.instantApp = 0;
                    }

                    ((PrefsHolder) startupTask.owner).onComponentInitialized();

                    startupTask.initialized = true;

                    PrefsHolder.checkReady(logger);

                    final LogLevel logger1 = logger.info;
                    metaReader1.getVersion();
                    logger1.log(73000L, "App measurement initialized, version");
                    PrefsHolder.checkReady(logger);

                    logger1.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");

                    // Faster debug logging is reported only when no app id override is set and the
                    // debug.firebase.analytics.app system property equals the package name from
                    // debugPackageName.
                    String appName = startupTask.debugPackageName();
                    if (TextUtils.isEmpty(prefsHolder.appIdOverride)) {
                        boolean checked = false;
                        if (!TextUtils.isEmpty(appName)) {
                            String appIdDebug = prefsHolderUtils.config.getSystemProperty("debug.firebase.analytics.app");
                            checked = appIdDebug.equals(appName);
                        }

                        if (checked) {
                            PrefsHolder.checkReady(logger);
                            logger1.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                        } else {
                            PrefsHolder.checkReady(logger);
                            logger1.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appName)));
                        }
                    }

                    PrefsHolder.checkReady(logger);
                    logger.debug.log("Debug-level message logging enabled");

                    // A component count mismatch is only logged; startup still continues and marks
                    // the holder started.
                    if (prefsHolder.expectedComponents != newStateSize.get()) {
                        PrefsHolder.checkReady(logger);
                        logger.error.log(prefsHolder.expectedComponents, newStateSize.get(), "Not all components initialized");
                    }

                    prefsHolder.started = true;

                    final s0_2 initParams = state.initParams;
                    Context appContext = prefsHolder.context;

                    long currentTime = prefsHolder.startTime;

                    EnvelopeCompanion eventCompanion = prefsHolder.events;
                    PrefsHolder.checkReady(scheduler);
                    scheduler.checkOnWorkerThread();

                    PrefsHolder.checkComponent(healthMonitorState);

                    com.google.firebase.messaging.p_2 activeRollouts = healthMonitorState.activeRollouts;
                    com.google.firebase.messaging.p_2 healthIdentity = healthMonitorState.instanceId;
                    LongPref healthValueStore = healthMonitorState.firstOpenTime;
                    ConsentState consentDefault = healthMonitorState.consentState();
                    healthMonitorState.checkOnWorkerThread();
                    // A missing consent_source key reads as 100, which is not one of the values
                    // tested below.
                    int contentSourceFromMonitorState = healthMonitorState.preferences().getInt("consent_source", 100);
                    Object configOwner = metaReader1.owner;

                    Boolean allowAdStorage1 = metaReader1.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean allowAnalyticsStorage1 = metaReader1.getBoolean("google_analytics_default_allow_analytics_storage");

                    int metaWit;
                    ConsentState consentSource;
                    // Manifest defaults win when at least one storage default is present and
                    // source -10 is allowed. Otherwise a stored consent from source 0, 10, 30 or
                    // 40 is reset to DEFAULT under source -10 when a Google app id exists; without
                    // one, a non-default consent bundle from init parameters is used under source
                    // 30.
                    if (allowAdStorage1 == null && allowAnalyticsStorage1 == null || !healthMonitorState.isConsentSourceAllowed(-10)) {
                        if (!TextUtils.isEmpty(prefsHolder.appIdentity().getGmpAppId())
                                && (contentSourceFromMonitorState == 0 || contentSourceFromMonitorState == 30 || contentSourceFromMonitorState == 10
                                        || contentSourceFromMonitorState == 30 || contentSourceFromMonitorState == 30 || contentSourceFromMonitorState == 40)) {
                            PrefsHolder.checkService(eventCompanion);
                            eventCompanion.setConsent(ConsentState.DEFAULT, -10, currentTime);
                            metaWit = 100;
                            consentSource = null;
                        } else if (TextUtils.isEmpty(prefsHolder.appIdentity().getGmpAppId()) && initParams != null) {
                            Bundle bundleArg = initParams.j;
                            if (bundleArg != null && healthMonitorState.isConsentSourceAllowed(30)) {
                                consentSource = ConsentState.fromBundle(bundleArg);
                                if (!consentSource.equals(ConsentState.DEFAULT)) {
                                    metaWit = 30;
                                } else {
                                    metaWit = 100;
                                    consentSource = null;
                                }
                            } else {
                                metaWit = 100;
                                consentSource = null;
                            }
                        } else {
                            metaWit = 100;
                            consentSource = null;
                        }
                    } else {
                        // For example, a manifest default of ad storage true with no analytics
                        // default gives ConsentState(true, null) at source -10, which is then set
                        // and applied.
                        consentSource = new ConsentState(allowAdStorage1, allowAnalyticsStorage1);
                        metaWit = -10;
                    }

                    // When no new consent was chosen, the previously stored consent is applied
                    // instead, so applyConsent always receives some state.
                    ConsentState mergedConsent = consentSource;
                    if (consentSource != null) {
                        PrefsHolder.checkService(eventCompanion);
                        eventCompanion.setConsent(consentSource, metaWit, currentTime);
                    } else {
                        mergedConsent = consentDefault;
                    }

                    PrefsHolder.checkService(eventCompanion);
                    eventCompanion.applyConsent(mergedConsent);

                    // First open time is written only while it is still zero, so later starts keep
                    // the first value unless an app id change below resets it.
                    if (healthValueStore.get() == 0L) {
                        PrefsHolder.checkReady(logger);
                        logger.verbose.log(currentTime, "Persisting first open");
                        healthValueStore.set(currentTime);
                    }

                    PrefsHolder.checkService(eventCompanion);
                    ConsentSource consentSourceCfg = eventCompanion.consentHandler;
                    // Only a pending consent that has also expired leads to u(null) on the
                    // deferred value; a pending, unexpired one is left alone.
                    if (consentSourceCfg.isPending() && consentSourceCfg.isExpired()) {
                        HealthMonitorState hmsResetEasy = consentSourceCfg.owner.state;
                        PrefsHolder.checkComponent(hmsResetEasy);

                        hmsResetEasy.deferredValue.u(null);
                    }

                    // When uploading is impossible, the missing permissions and components are
                    // logged only if measurement is enabled. Nothing else in this startup runs,
                    // and startupComplete is still set afterward.
                    if (!prefsHolder.isUploadPossible()) {
                        if (prefsHolder.isEnabled()) {
                            PrefsHolder.checkComponent(managerFactory);
                            if (!managerFactory.hasPermission("android.permission.INTERNET")) {
                                PrefsHolder.checkReady(logger);
                                logger.error.log("App is missing INTERNET permission");
                            }
                            if (!managerFactory.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                PrefsHolder.checkReady(logger);
                                logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            // Receiver and service registration are not checked for instant apps
                            // or inside the service process.
                            if (!PackageWrappers.forContext(appContext).isInstantApp() && !metaReader1.isServiceProcess()) {
                                if (!ManagerFactory.isReceiverEnabled(appContext)) {
                                    PrefsHolder.checkReady(logger);
                                    logger.error.log("AppMeasurementReceiver not registered/enabled");
                                }

                                if (!ManagerFactory.isServiceEnabled(appContext)) {
                                    PrefsHolder.checkReady(logger);
                                    logger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }

                            PrefsHolder.checkReady(logger);
                            logger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        MeasurementComponent service = managerFactory;

                        // Stored ids are compared and rewritten only when the app has a Google app
                        // id or an AdMob id.
                        boolean hasAppId = true;
                        if (TextUtils.isEmpty(prefsHolder.appIdentity().getGmpAppId())) {
                            AppIdentity ids3 = prefsHolder.appIdentity();
                            ids3.checkInitialized();
                            if (TextUtils.isEmpty(ids3.admobAppId)) {
                                hasAppId = false;
                            }
                        }
                        if (hasAppId) {
                            PrefsHolder.checkComponent(service);
                            String gmpAppId = prefsHolder.appIdentity().getGmpAppId();

                            healthMonitorState.checkOnWorkerThread();
                            String prevGmpAppId = healthMonitorState.preferences().getString("gmp_app_id", null);

                            AppIdentity ids3 = prefsHolder.appIdentity();
                            ids3.checkInitialized();
                            String admobAppId = ids3.admobAppId;

                            healthMonitorState.checkOnWorkerThread();
                            String prevAdMobAppId = healthMonitorState.preferences().getString("admob_app_id", null);

                            if (ManagerFactory.appIdChanged(gmpAppId, prevGmpAppId, admobAppId, prevAdMobAppId)) {
                                PrefsHolder.checkReady(logger);
                                logger.info.log("Rechecking which service to use due to a GMP App Id change");

                                healthMonitorState.checkOnWorkerThread();
                                healthMonitorState.checkOnWorkerThread();
                                // measurement_enabled survives the wipe of the preferences. For
                                // example, a stored false is written back after clear, while an
                                // absent key stays absent.
                                Boolean oldEnabled = null;
                                if (healthMonitorState.preferences().contains("measurement_enabled")) {
                                    oldEnabled = healthMonitorState.preferences().getBoolean("measurement_enabled", true);
                                }

                                SharedPreferences.Editor editorAppIdChanged = healthMonitorState.preferences().edit();
                                editorAppIdChanged.clear();
                                editorAppIdChanged.apply();

                                if (oldEnabled != null) {
                                    healthMonitorState.checkOnWorkerThread();
                                    SharedPreferences.Editor editorEnabled = healthMonitorState.preferences().edit();
                                    editorEnabled.putBoolean("measurement_enabled", oldEnabled);
                                    editorEnabled.apply();
                                }

                                // After an app id change, local storage is cleared and the service
                                // is disconnected and reconnected, first open is reset to now, and
                                // u(null) is called on instanceId.
                                prefsHolder.storage().clear();
                                prefsHolder.remoteService.disconnect();
                                prefsHolder.remoteService.reconnect();

                                healthValueStore.set(currentTime);
                                healthIdentity.u(null);
                            }

                            // The current ids are saved after any change handling, so the next
                            // start compares against them.
                            final String uploadValue = prefsHolder.appIdentity().getGmpAppId();
                            healthMonitorState.checkOnWorkerThread();
                            SharedPreferences.Editor editorGmp = healthMonitorState.preferences().edit();
                            editorGmp.putString("gmp_app_id", uploadValue);
                            editorGmp.apply();

                            AppIdentity appIdentity = prefsHolder.appIdentity();
                            appIdentity.checkInitialized();
                            final String newAdmobAppId = appIdentity.admobAppId;
                            healthMonitorState.checkOnWorkerThread();
                            SharedPreferences.Editor editorAdmob = healthMonitorState.preferences().edit();
                            editorAdmob.putString("admob_app_id", newAdmobAppId);
                            editorAdmob.apply();
                        }

                        // Without granted analytics storage, u(null) is called on instanceId
                        // before its t() value is published to the events component.
                        if (!healthMonitorState.consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            healthIdentity.u(null);
                        }

                        PrefsHolder.checkService(eventCompanion);
                        String valueAfterFortza = healthIdentity.t();
                        eventCompanion.appInstanceId.set(valueAfterFortza);

                        w6_2.e.d.h();

                        // When the remote-config flag is on and the remote-config class cannot be
                        // loaded, a non-empty rollouts value is logged and u(null) is called on
                        // it.
                        if (metaReader1.isEnabled(null, Flags.remoteConfigCheck)) {
                            PrefsHolder.checkComponent(service);
                            try {
                                ((PrefsHolder) service.owner).context.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e2) {
                                if (!TextUtils.isEmpty(activeRollouts.t())) {
                                    PrefsHolder.checkReady(logger);
                                    logger.alert.log("Remote config removed with active feature rollouts");
                                    activeRollouts.u(null);
                                }
                            }
                        }

                        if (TextUtils.isEmpty(prefsHolder.appIdentity().getGmpAppId())) {
                            AppIdentity appIdentity1 = prefsHolder.appIdentity();
                            appIdentity1.checkInitialized();
                            if (TextUtils.isEmpty(appIdentity1.admobAppId)) {
                                // startupComplete is set here because the return that follows
                                // skips the final set at the end of this branch.
                                healthMonitorState.startupComplete.set(true);
                                return;
                            }
                        }

                        final boolean uploadStagePosible = prefsHolder.isEnabled();

                        SharedPreferences prefsHm = healthMonitorState.prefs;
                        // A null preferences object counts as having no deferred-collection entry.
                        boolean isCfgDeferredAnalytics = prefsHm == null ? false : prefsHm.contains("deferred_analytics_collection");
                        // Deferred collection is written only when neither the preferences nor the
                        // config already decide it, and it is set to the opposite of the enabled
                        // flag.
                        if (!isCfgDeferredAnalytics && !metaReader1.isCollectionDeferredByConfig()) {
                            healthMonitorState.setDeferredCollection(!uploadStagePosible);
                        }

                        if (uploadStagePosible) {
                            PrefsHolder.checkService(eventCompanion);
                            eventCompanion.startCollection();
                        }

                        MeasurementTaskScheduler taskScheduler = prefsHolder.taskScheduler;
                        PrefsHolder.checkService(taskScheduler);
                        taskScheduler.sessionTimer.restart();

                        // The app instance id request is sent before the metadata is built, and
                        // both use the same remote client.
                        prefsHolder.remoteClient().requestAppInstanceId(new AtomicReference<>());

                        final CheckEntry checkEntry4 = prefsHolder.remoteClient();
                        Bundle lastBundleConsent = healthMonitorState.defaultParams.read();

                        checkEntry4.checkOnWorkerThread();
                        checkEntry4.checkInitialized();
                        AppMetadata metaAppState = checkEntry4.buildMetadata(false);

                        // The metadata and the stored default parameters are wrapped in a
                        // background task that the client runs once it is connected.
                        checkEntry4.runWhenConnected(new BackgroundTask(checkEntry4, metaAppState, lastBundleConsent));
                    }

                    healthMonitorState.startupComplete.set(true);
                }

                break;
            }

            case 5: {
                final BroadcastHub broadcastHub = (BroadcastHub) target;
                final ServiceConnectionHolder serviceConnectionHolder = broadcastHub.connection;
                final String packageNameCfg = broadcastHub.packageName;
                final com.google.android.gms.internal.measurement.d0_2 serviceCfg = (com.google.android.gms.internal.measurement.d0_2) payload;
                final PrefsHolder holderServiceConnectionHolder = (PrefsHolder) serviceConnectionHolder.owner;
                // Kind 5 requires the worker thread before it builds the request bundle holding
                // the package name.
                ComposableAction cfg = holderServiceConnectionHolder.scheduler;
                PrefsHolder.checkReady(cfg);
                cfg.checkOnWorkerThread();

                Bundle extras = new Bundle();
                extras.putString("package_name", packageNameCfg);

                try {
                    com.google.android.gms.internal.measurement.y_2 yHolder = (com.google.android.gms.internal.measurement.b0_2) serviceCfg;

                    Parcel parcel = yHolder.H();
                    com.google.android.gms.internal.measurement.a0_2.c(parcel, extras);
                    Parcel result = yHolder.I(parcel, 1);
                    Bundle bundleOut = (Bundle) com.google.android.gms.internal.measurement.a0_2.a(result, Bundle.CREATOR);
                    result.recycle();

                    // A null reply is only logged. Any exception during the call is caught and
                    // logged with its message, so neither outcome leaves this try block.
                    if (bundleOut == null) {
                        KeyValueStore valueStoreCfg = holderServiceConnectionHolder.logger;
                        PrefsHolder.checkReady(valueStoreCfg);
                        valueStoreCfg.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e3) {
                    KeyValueStore exceptionLogger = holderServiceConnectionHolder.logger;
                    PrefsHolder.checkReady(exceptionLogger);
                    exceptionLogger.error.log(e3.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }

                cfg = holderServiceConnectionHolder.scheduler;
                PrefsHolder.checkReady(cfg);
                cfg.checkOnWorkerThread();

                throw new IllegalStateException("Unexpected call on client side");
            }

            case 2: {
                final NewAlertContext newAlertContext = (NewAlertContext) this.target;
                // Kind 2 acts only while the context is resolving; otherwise the result is
                // dropped.
                if (!newAlertContext.resolving) {
                    break;
                }
                final ConnectionResult errorToResolve = ((ResolveResult) payload).status;
                // An error with a nonzero code and a resolution PendingIntent is resolved by
                // starting GoogleApiActivity for result with request code 1, carrying the pending
                // intent and the failing client id.
                if (errorToResolve.code != 0 && errorToResolve.resolution != null) {
                    NewAlertContext localContext = (NewAlertContext) this.target;
                    final Object host1 = localContext.host;
                    Activity activity1 = localContext.getActivity();
                    final PendingIntent pendingIntent = errorToResolve.resolution;
                    ObjectUtils.requireNonNull(pendingIntent);
                    final int clientId = ((ResolveResult) payload).clientId;
                    int flags = GoogleApiActivity.e;
                    Intent intent1 = new Intent(activity1, GoogleApiActivity.class);
                    intent1.putExtra("pending_intent", pendingIntent);
                    intent1.putExtra("failing_client_id", clientId);
                    intent1.putExtra("notify_manager", false);
                    ((ShowAnimationEvent) host1).startActivityForResult(intent1, 1);

                    break;
                }

                final NewAlertContext localContext = (NewAlertContext) this.target;
                final Activity activity = localContext.getActivity();
                final int errorCode = errorToResolve.code;
                // Without a resolution, a dialog fragment is shown when the availability utility
                // has an intent for the error code.
                final Intent errorDialogIntent = localContext.util.getErrorResolutionIntent(activity, null, errorCode);
                if (errorDialogIntent != null) {
                    NewAlertContext localContext2 = (NewAlertContext) this.target;
                    final Activity activity2 = localContext2.getActivity();
                    Object host2 = localContext2.host;
                    int code = errorToResolve.code;
                    localContext2.util.showErrorDialogFragment(activity2, (ShowAnimationEvent) host2, code, (NewAlertContext) this.target);
                } else if (errorToResolve.code == 18) {
                    NewAlertContext localiz = (NewAlertContext) this.target;
                    final Activity activity3 = localiz.getActivity();
                    Context context = activity3;

                    final ProgressBar progressBar = new ProgressBar(context, (AttributeSet) null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);

                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(progressBar);
                    builder.setMessage(ErrorText.getMessage(context, errorCode));
                    builder.setPositiveButton("", (DialogInterface.OnClickListener) null);

                    final AlertDialog alertDialog = builder.create();
                    PlayServicesUtil.showDialog(activity3, alertDialog, "GooglePlayServicesUpdatingDialog", localiz);

                    NewAlertContext localontext3 = (NewAlertContext) this.target;
                    final Context activity3fin = localontext3.getActivity();
                    final Context context2 = activity3fin.getApplicationContext();

                    final TimedAction timedAction = new TimedAction(this, alertDialog);

                    IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                    intentFilter.addDataScheme("package");
                    final NetworkCollector networkCollector = new NetworkCollector(timedAction);
                    ReceiverCompat.register(context2, networkCollector, intentFilter);
                    networkCollector.attach(context2);
                    // The receiver is registered before the updating check, so a broadcast cannot
                    // slip between the two. If updating has already finished, the dialog is
                    // dismissed and the receiver removed at once.
                    if (!PackageChecks.isUpdating(context2)) {
                        timedAction.dismiss();
                        networkCollector.unregister();
                    }
                } else {
                    final NewAlertContext localContextError = (NewAlertContext) this.target;
                    final int clientId = ((ResolveResult) payload).clientId;
                    // Any other error clears the pending result before handing the error and
                    // client id to the error handler.
                    localContextError.pending.set(null);
                    localContextError.errorHandler.handleFailure(errorToResolve, clientId);
                }

                break;
            }

            case 3: {
                final NewAlertContext result = (NewAlertContext) payload;

                final LifecycleHelper helper = (LifecycleHelper) target;
                // Kind 3 replays lifecycle callbacks up to the helper's level. For example, level
                // 3 calls onCreate, onStart and onResume, and level 4 also calls onStop. Level 0
                // calls nothing.
                if (helper.level > 0) {
                    final Bundle rootBundle = (Bundle) helper.bundle;
                    Bundle updateBundle = null;
                    if (rootBundle != null) {
                        // onCreate receives the nested "ConnectionlessLifecycleHelper" bundle, or
                        // null when the helper has no saved bundle.
                        updateBundle = rootBundle.getBundle("ConnectionlessLifecycleHelper");
                    }
                    result.onCreate(updateBundle);
                }

                if (helper.level >= 2) {
                    // resolving is set before onStart so that the started callbacks see the
                    // context as resolving.
                    result.resolving = true;
                    result.onStart();
                }

                if (helper.level >= 3) {
                    result.onResume();
                }

                if (helper.level >= 4) {
                    result.onStop();
                }

                break;
            }

            case 4: {
                UploadThrottle throttle = (UploadThrottle) this.target;
                final ComposableWrapper compositons = (ComposableWrapper) payload;
                // Kind 4 prepares the wrapper first. With the feature flag on, it reposts this
                // same task to the wrapper's scheduler and leaves the throttle untouched.
                compositons.prepare();

                if (FeatureFlags.isEnabled()) {
                    compositons.scheduler().post(this);
                } else {
                    boolean needsFire = false;
                    // The scheduled time is always cleared, but onTimeout fires only if a time was
                    // set. For example, 0 does nothing, while a nonzero value becomes 0 and
                    // triggers onTimeout.
                    if (throttle.scheduledTime != 0L) {
                        needsFire = true;
                    }
                    throttle.scheduledTime = 0L;
                    if (needsFire) {
                        throttle.onTimeout();
                    }
                }
                break;
            }

            case 0: {
                final ConnectionResult connectionResult = (ConnectionResult) payload;
                final ClientConnection connection = (ClientConnection) this.target;
                final ApiClient client = (ApiClient) connection.client;
                // Kind 0 ignores the result when the manager no longer holds a client entry for
                // this API key.
                final ApiClientHolder clientHolder = (ApiClientHolder) ((ApiManager) connection.manager).clients.get((ApiKey) connection.apiKey);
                if (clientHolder != null) {
                    if (connectionResult.code == 0) {
                        connection.connected = true;
                        // A client that needs sign-in fetches its remote service only once an
                        // account accessor has been stored by the sign-in branch. Otherwise it
                        // connects with no accessor and its default scopes.
                        if (client.requiresSignIn()) {
                            if (connection.connected) {
                                AccountAccessor accessor = (AccountAccessor) connection.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) connection.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getDefaultScopes());
                            } catch (SecurityException e3) {
                                o0_2.d("GoogleApiManager", "Failed to get service from broker. ", e3);
                                client.disconnect("Failed to get service from broker.");
                                clientHolder.onConnectionFailed(new ConnectionResult(10, null, null), null);
                            }
                        }
                    } else {
                        clientHolder.onConnectionFailed(connectionResult, null);
                    }
                }
                break;
            }

            case 1: {
                final SignInCoordinator coordinator = (SignInCoordinator) this.target;
                final SignInResponse response = (SignInResponse) payload;
                final ConnectionResult signInResult = response.result;
                // Kind 1 handles a sign-in result. A successful sign-in whose account resolution
                // failed reports that failure, disconnects the sign-in client and leaves this
                // case.
                if (signInResult.code == 0) {
                    AccountResponse accountResponse = response.accountResponse;
                    ObjectUtils.requireNonNull(accountResponse);
                    ConnectionResult accountResult = accountResponse.result;
                    if (accountResult.code != 0) {
                        String resultText = String.valueOf(accountResult);
                        Exception trace = new Exception();
                        o0_2.n("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText),
                                trace);
                        coordinator.callbacks.reportFailure(accountResult);
                        coordinator.signInClient.disconnect();
                        break;
                    }
                    ClientConnection callbacks = coordinator.callbacks;
                    IBinder binder = accountResponse.binder;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int stubVersion = AccountAccessorStub.version;
                        // queryLocalInterface returns the local object when the binder lives in
                        // this process; otherwise the binder is wrapped in a proxy for this
                        // interface.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new BinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                        }
                    }
                    Set scopes = coordinator.scopes;
                    // The accessor and scopes are stored even when not connected, so the
                    // connection branch can use them later; a missing accessor or scopes reports a
                    // failure with code 4.
                    if (accessor != null && scopes != null) {
                        callbacks.accountAccessor = accessor;
                        callbacks.scopes = scopes;
                        if (callbacks.connected) {
                            ((ApiClient) callbacks.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        o0_2.n("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callbacks.reportFailure(new ConnectionResult(4, null, null));
                    }
                } else {
                    coordinator.callbacks.reportFailure(signInResult);
                }
                // Every path of this case that does not break earlier disconnects the sign-in
                // client here; the early break has already disconnected it.
                coordinator.signInClient.disconnect();
                break;
            }

            case 18: {
                final ContinuationTask continuationTask = (ContinuationTask) this.target;
                final TaskCompletion completion = continuationTask.completion;
                final Task sourceTask = (Task) payload;
                // Kind 18 cancels the completion when m() on the source task is true, without
                // running the continuation.
                if (sourceTask.m()) {
                    completion.cancel();
                } else {
                    Object continuationResult;
                    try {
                        continuationResult = continuationTask.continuation.then(sourceTask);
                    } catch (ExecutionFailure failure) {
                        // An ExecutionFailure is unwrapped when its cause is an Exception;
                        // otherwise the wrapper itself is set as the failure.
                        if (failure.getCause() instanceof Exception) {
                            completion.setException((Exception) failure.getCause());
                            return;
                        }
                        completion.setException(failure);
                        return;
                    } catch (Exception e2) {
                        completion.setException(e2);
                        return;
                    }
                    // The result is set only when the continuation returned normally, because each
                    // catch block returns.
                    completion.setResult(continuationResult);
                }
                break;
            }
            case 19:
                continueWithTaskResult();
                break;
            case 20:
                // The callback is read under the lock on first, and a null callback means nothing
                // is delivered.
                synchronized (((ListenerEntry) this.target).first) {
                    OnCompleteListener listener = (OnCompleteListener) ((ListenerEntry) this.target).second;
                    if (listener != null) {
                        listener.onComplete((Task) payload);
                    }
                }
                break;
            case 21:
                notifyFailure();
                break;
            case 22:
                notifySuccess();
                break;
            case 23:
                continueOnSuccess();
                break;
            case 24:
                completeFromCallable();
                break;
            case 25:
                deliverError();
                break;
            case 26:
                deliverNext();
                break;
            default: {
                // The default kind executes queued runnables on behalf of a LimitedDispatcher,
                // starting with payload and then pulling further tasks from the dispatcher.
                final LimitedDispatcher dispatcher = (LimitedDispatcher) this.target;
                int executed = 0;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e1) {
                        // A throwing task is passed to the exception handler, and the loop
                        // continues to the next task.
                        ExceptionHandling.handle(e1, kotlin.coroutines.g_2.d);
                    }
                    Runnable next = dispatcher.nextTask();
                    // An empty queue ends the run with a return, which also skips the re-dispatch
                    // below.
                    if (next == null) {
                        return;
                    }
                    payload = next;
                    // After 16 tasks the remaining work is handed back to the dispatcher if it wants to dispatch.
                } while (++executed < 16 || !DispatchSupport.isDispatchNeeded(dispatcher.dispatcher, dispatcher));
                // This same object is re-dispatched, and payload already holds the next unrun
                // task, so no queued task is lost.
                DispatchSupport.dispatch(dispatcher.dispatcher, dispatcher, this);
                break;
            }
        }
    }

    /**
     * Kind 19 runs a continuation that returns a Task, then hands continuationTask to that
     * returned task through f, d and a, each on the immediate executor.
     */
    private final void continueWithTaskResult() {
        final ContinuationTask continuationTask = (ContinuationTask) this.target;
        final TaskCompletion completion = continuationTask.completion;
        Task task;
        try {
            task = (Task) continuationTask.continuation.then((Task) payload);
        } catch (ExecutionFailure failure) {
            if (failure.getCause() instanceof Exception) {
                completion.setException((Exception) failure.getCause());
                return;
            }
            completion.setException(failure);
            return;
        } catch (Exception e1) {
            completion.setException(e1);
            return;
        }
        // A null returned task is reported as a NullPointerException through onFailure instead of
        // being passed on.
        if (task == null) {
            continuationTask.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        TaskExecutor executor = TaskExecutors.immediate;
        task.f(executor, continuationTask);
        task.d(executor, continuationTask);
        task.a(executor, continuationTask);
    }

    /**
     * Kind 21 delivers the task's exception under the lock on first; requireNonNull makes a
     * missing exception fail here, not inside the callback.
     */
    private final void notifyFailure() {
        synchronized (((ListenerEntry) this.target).first) {
            FailureCallback callback = (FailureCallback) ((ListenerEntry) this.target).second;
            Exception exception = ((Task) payload).getException();
            ObjectUtils.requireNonNull(exception);
            callback.onFailure(exception);
        }
    }

    /**
     * Kind 22 delivers getResult of the task to the success callback while holding the lock on
     * first.
     */
    private final void notifySuccess() {
        synchronized (((ListenerEntry) this.target).first) {
            ((SuccessCallback) ((ListenerEntry) this.target).second).onSuccess(((Task) payload).getResult());
        }
    }

    /**
     * Kind 23 runs a success continuation on the task's result and registers the entry on the
     * returned task through f, d and a.
     */
    private final void continueOnSuccess() {
        final ListenerEntry entry = (ListenerEntry) this.target;
        Task task;
        try {
            task = ((SuccessContinuation) entry.first).then(((Task) payload).getResult());
        } catch (ExecutionFailure failure) {
            if (failure.getCause() instanceof Exception) {
                entry.onFailure((Exception) failure.getCause());
                return;
            }
            entry.onFailure(failure);
            return;
        } catch (CancellationException e1) {
            entry.onCanceled();
            return;
        } catch (Exception e1) {
            entry.onFailure(e1);
            return;
        }
        if (task == null) {
            entry.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        TaskExecutor executor = TaskExecutors.immediate;
        task.f(executor, entry);
        task.d(executor, entry);
        task.a(executor, entry);
    }

    /**
     * Kind 24 completes the task from the callable. Exceptions are set as they are, and other
     * throwables such as errors are wrapped in RuntimeException, since setException takes an
     * Exception.
     */
    private final void completeFromCallable() {
        final TaskCompletion completion = (TaskCompletion) payload;
        try {
            completion.setResult(((Callable) this.target).call());
        } catch (Exception e2) {
            completion.setException(e2);
        } catch (Throwable e2) {
            completion.setException(new RuntimeException(e2));
        }
    }

    /**
     * Kind 25 passes the error downstream. The finally block disposes the worker even if onError
     * throws.
     */
    private final void deliverError() {
        final ScheduledObserver observer = (ScheduledObserver) this.target;
        try {
            ((StreamObserver) observer.downstream).onError((Throwable) payload);
        } finally {
            ((Worker) observer.worker).dispose();
        }
    }

    /**
     * Kind 26 passes payload downstream as the next item and leaves the worker running.
     */
    private final void deliverNext() {
        ((StreamObserver) ((ScheduledObserver) this.target).downstream).onNext(payload);
    }
}
