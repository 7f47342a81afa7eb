/*
 * Bundles many unrelated jobs behind one Runnable: the final kind chosen at construction picks a
 * branch in run, and the three untyped slots target, payload and extra are cast to whatever that
 * branch expects. The measurement jobs store default event parameters, route events through an
 * optional EES runtime before processing, set or remove user and conditional properties, fetch the
 * app instance id, and perform an HTTP request whose outcome is handed back to the scheduler's
 * worker through onResponse. Other branches bind an in-app message and start its image load,
 * continue an app bar fling frame by frame, post a callable's result to a handler, send a report
 * and then wait out a capped exponential delay, acknowledge a handled cloud message, report
 * request failures, and run a set of device and app checks. Callers must fill the slots with the
 * exact types the chosen kind casts to, or run fails with a ClassCastException.
 */
package app.measurement;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import async.ResultCallable;
import async.ResultConsumer;
import bindings.MessageBinding;
import cache.CacheStrategy;
import callbacks.IndexedTask;
import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import common.Checks;
import dispatch.DeliveryTask;
import disposables.DisposableSlot;
import disposables.SlotHelper;
import events.TransportEvent;
import events.Urgency;
import handles.Handle;
import headers.HeaderSet;
import headers.HeaderSetBuilder;
import headers.ImageUrl;
import headers.StaticHeader;
import holders.ProcessorRef;
import http.ResponseMetadata;
import httperrors.InlineExecutionException;
import httperrors.NetException;
import httpimpl.NetRequest;
import httpimpl.RequestCallback;
import imageloading.ImageLoader;
import imagerequests.ImageRequest;
import inappdisplay.ActionClickListener;
import inappdisplay.ImageLoadCallback;
import inappdisplay.MessageDisplay;
import jobs.JobHelper;
import listeners.DismissListener;
import messages.BannerContent;
import messages.ButtonAction;
import messages.CardContent;
import messages.ImageInfo;
import messages.ImageOnlyContent;
import messages.MessageContent;
import messages.ModalContent;
import messaging.DirectExecutor;
import messaging.MessageEnvelope;
import messaging.MessageRequest;
import messaging.MessengerClient;
import network.ResponseCallback;
import options.ImageOption;
import reportmodel.ReportPayload;
import reports.ReportEntry;
import requests.CallbackRunner;
import schedulers.TaskWorker;
import scroll.FlingBehavior;
import security.SecurityChecks;
import sending.RetryingSender;
import tasks.CompletionSource;
import tasks.LatchListener;
import tasks.PendingResult;
import tasks.TaskResults;
import transport.EventTransport;
import unnamed.AppCheck;
import unnamed.CheckCodes;
import unnamed.CheckFlags;
import unnamed.CheckListener;
import unnamed.CheckResult;
import unnamed.CheckRunner;
import unnamed.CheckTracker;
import unnamed.ContextHolder;
import unnamed.DeviceCheck;
import unnamed.EnvironmentCheck;
import unnamed.KeyMonitor;
import unnamed.PackageCheck;
import unnamed.PackageProbe;
import unnamed.ScreenLockCheck;
import unnamed.SecureKeyStore;
import unnamed.SecureStoreException;
import unnamed.SecureStores;
import unnamed.SystemCheck;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several tasks, selected by {@link #kind}, on the objects it holds.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Meaning depends on kind: for example the event for kind 3, the parameter bundle for kind 8,
     * the Context for the checks job, or an InlineExecutionException written by the inline guard.
     */
    public Object extra;

    /**
     * Second slot; for kind 5 it holds the NetworkClient that onResponse also reads, so it must
     * stay set until the response has been handed off.
     */
    public Object payload;

    /**
     * Primary object the job acts on, such as the service, URL, handler or AtomicReference; for
     * the checks job it is the opened key store, or null when opening failed.
     */
    public Object target;

    /**
     * Selects the branch in run; kinds 0 to 19 have their own cases, and any other value,
     * including the 20 set by the checks constructor, falls to the default checks branch.
     */
    public final int kind;

    /**
     * Creates kind 15 with all slots null; the public fields must be set to the callable, the
     * consumer and the Handler before run, since that branch casts them directly.
     */
    public BackgroundTask() {
        kind = 15;
    }

    /**
     * Kind 3: logs the event for appId through the service's processor once the processor is
     * initialized.
     */
    public BackgroundTask(MeasurementServiceImpl service, LoggedEvent event, String appId) {
        kind = 3;
        target = service;
        extra = event;
        payload = appId;
    }

    /**
     * Kind 8: forwards the bundle of default event parameters to the client's remote service for
     * app.
     */
    public BackgroundTask(ServiceClient client, AppInfo app, Bundle params) {
        kind = 8;
        payload = client;
        target = app;
        extra = params;
    }

    /**
     * Generic form for kinds without a typed constructor; the caller chooses which object goes in
     * each slot so that it matches the casts in that kind's branch.
     */
    public BackgroundTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    // Same as the four-argument form, but takes the extra object first.
    public BackgroundTask(Object extra, Object target, Object payload, int kind, boolean reordered) {
        // The boolean is never read; it only lets this overload coexist with the four-argument
        // form that has the same slot types.
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 5 HTTP fetch: url becomes the target, the callback is kept in extra and the client in
     * payload.
     */
    public BackgroundTask(NetworkClient client, String appId, URL url, ResponseCallback callback) {
        kind = 5;
        payload = client;
        // appId is only checked for being non-empty; this object does not keep it.
        Checks.checkNotEmpty(appId);
        target = url;
        extra = callback;
    }

    /**
     * Builds the checks job; kind 20 has no case of its own and runs the default branch.
     */
    public BackgroundTask(SecurityChecks checks, Context context) {
        kind = 20;
        payload = checks;
        extra = context;
        // The key store is opened here, on the constructing thread; a SecureStoreException leaves
        // it null, which makes run skip the key monitor and the key setup of the screen lock
        // check.
        SecureKeyStore keyStore = null;
        try {
            keyStore = SecureStores.open();
        } catch (SecureStoreException ignored) {
        }
        target = keyStore;
    }

    /**
     * Kind 19: runs the runnable unless run is reached on the given thread.
     */
    public BackgroundTask(Runnable runnable, Thread thread) {
        kind = 19;
        target = runnable;
        payload = thread;
    }

    @Override
    public void run() {
        // Each case returns right after its work, so no branch falls through into the next.
        switch (kind) {
            case 0: {
                MeasurementServiceImpl service = (MeasurementServiceImpl) target;
                String appId = (String) payload;
                Bundle params = (Bundle) extra;
                // checkReady, the worker-thread assertion and the initialization check all run
                // before the database or its runtime is used, so any failure stops the job before
                // a write.
                MeasurementDatabase database = service.processor.database;
                MeasurementProcessor.checkReady(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                MeasurementRuntime runtime = (MeasurementRuntime) database.runtime;
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("");
                TextUtils.isEmpty("");
                ParamBundle paramBundle;
                // The bundle is copied with the Bundle copy constructor, so removing bad entries
                // while iterating does not change the caller's bundle.
                if (params != null && !params.isEmpty()) {
                    Bundle bundle = new Bundle(params);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        // A null key is logged and dropped through the iterator, which is the only
                        // removal allowed while iterating the key set.
                        if (name == null) {
                            MeasurementLog log = runtime.log;
                            MeasurementRuntime.checkRunning(log);
                            log.error.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        MeasurementUtils utils = runtime.utils;
                        MeasurementRuntime.checkInitialized(utils);
                        // The value is normalized for its name; a null result means it was
                        // rejected and the entry is dropped with a warning, otherwise putParam
                        // writes the normalized value back under the same name.
                        Object value = utils.normalizeParamValue(bundle.get(name), name);
                        if (value == null) {
                            MeasurementLog log = runtime.log;
                            MeasurementRuntime.checkRunning(log);
                            log.warn.log(runtime.logFormatter.formatParamName(name), "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        MeasurementUtils putUtils = runtime.utils;
                        MeasurementRuntime.checkInitialized(putUtils);
                        putUtils.putParam(bundle, name, value);
                    }
                    paramBundle = new ParamBundle(bundle);
                } else {
                    Bundle bundle = new Bundle();
                    paramBundle = new ParamBundle(bundle);
                }
                EventParser parser = database.processor.parser;
                MeasurementProcessor.checkReady(parser);
                // The parameters are serialized into a byte array: each remaining name gets its
                // own nested builder whose value the parser sets, and the finished message becomes
                // data.
                com.google.android.gms.internal.measurement.g2_2 builder = com.google.android.gms.internal.measurement.h2_2.p();
                if (builder.f) {
                    builder.g();
                    builder.f = false;
                }
                com.google.android.gms.internal.measurement.h2_2.A(0L,
                        (com.google.android.gms.internal.measurement.h2_2) builder.e);
                BaseBundle paramValues = paramBundle.bundle;
                // checkNotNull is expected to pass here, since null names and null values were
                // removed in the loop above.
                for (String name : paramValues.keySet()) {
                    com.google.android.gms.internal.measurement.j2_2 paramBuilder = com.google.android.gms.internal.measurement.k2_2.p();
                    paramBuilder.i(name);
                    Object value = paramValues.get(name);
                    Checks.checkNotNull(value);
                    parser.setParamValue(paramBuilder, value);
                    builder.j(paramBuilder);
                }
                byte[] data = ((com.google.android.gms.internal.measurement.h2_2) builder.e()).b();
                MeasurementLog log = runtime.log;
                MeasurementRuntime.checkRunning(log);
                log.verbose.log(runtime.logFormatter.formatName(appId), data.length, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is replaced instead of failing; a return of
                    // -1 is logged as an insert failure and a SQLiteException as a storage error,
                    // and neither is rethrown.
                    if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        MeasurementRuntime.checkRunning(log);
                        log.error.log(MeasurementLog.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    MeasurementRuntime.checkRunning(log);
                    log.error.log(MeasurementLog.safeAppId(appId), e, "Error storing default event parameters. appId");
                }
                return;
            }
            case 1: {
                // The processor is initialized first; a record whose property value is null
                // removes the conditional property, any other value sets it.
                AppInfo app = (AppInfo) extra;
                MeasurementProcessor processor = ((MeasurementServiceImpl) target).processor;
                processor.ensureInitialized();
                ConditionalRecord record = (ConditionalRecord) payload;
                if (record.property.getValue() == null) {
                    processor.removeConditionalProperty(record, app);
                } else {
                    processor.setConditionalProperty(record, app);
                }
                return;
            }
            case 2: {
                MeasurementServiceImpl service = (MeasurementServiceImpl) target;
                MeasurementProcessor processor = service.processor;
                LoggedEvent event = (LoggedEvent) payload;
                String name = event.name;
                ParamBundle params = event.params;
                // A referrer event, identified by the string under its params' key being "referrer
                // broadcast" or "referrer API", is logged as filtered and replaced by a new
                // LoggedEvent that keeps the same params, origin and timestamp.
                if ("".equals(name) && params != null) {
                    BaseBundle bundle = params.bundle;
                    if (bundle.size() != 0) {
                        String string = bundle.getString("");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            processor.getLog().info.log(event.toString(), "Event has been filtered ");
                            ParamBundle eventParams = event.params;
                            String origin = event.origin;
                            long timestamp = event.timestamp;
                            event = new LoggedEvent("", eventParams, origin, timestamp);
                        }
                    }
                }
                String eventName = event.name;
                AppInfo app = (AppInfo) extra;
                ConfigStore configStore = processor.configStore;
                EventParser parser = processor.parser;
                MeasurementProcessor.checkReady(configStore);
                String appId = app.appId;
                // EES handling only runs when the app id is non-empty and a stored config exists
                // for it and passes its check; otherwise the event goes straight to processEvent.
                if (!TextUtils.isEmpty(appId)) {
                    com.google.android.gms.internal.measurement.y1_2 config = (com.google.android.gms.internal.measurement.y1_2) configStore.eesConfigs.get(appId);
                    if (config != null && config.l() != 0) {
                        processor.getLog().verbose.log(appId, "EES config found for");
                        ConfigStore runtimeStore = processor.configStore;
                        MeasurementProcessor.checkReady(runtimeStore);
                        // With a config present but no loaded runtime for the app, the event is
                        // processed unchanged after logging "EES not loaded for".
                        com.google.android.gms.internal.measurement.i0_2 eesRuntime = null;
                        if (!TextUtils.isEmpty(appId)) {
                            eesRuntime = (com.google.android.gms.internal.measurement.i0_2) runtimeStore.eesRuntimes.get(appId);
                        }
                        if (eesRuntime != null) {
                            com.google.android.gms.internal.measurement.c_2 eesState = null;
                            boolean applied = false;
                            try {
                                eesState = eesRuntime.c;
                                MeasurementProcessor.checkReady(parser);
                                // The params are turned into a map and the event name is
                                // translated through EventNameMapping, keeping the original name
                                // when no translation exists, before the runtime evaluates the
                                // event.
                                HashMap paramMap = EventParser.toParamMap(event.params.toBundle(), true);
                                String mappedName = EventNameMapping.translate(EventNameMapping.SOURCE_NAMES, eventName, EventNameMapping.TARGET_NAMES);
                                String eesName = mappedName == null ? eventName : mappedName;
                                long timestamp = event.timestamp;
                                applied = eesRuntime.b(new com.google.android.gms.internal.measurement.b_2(eesName, timestamp, paramMap));
                            } catch (com.google.android.gms.internal.measurement.y0_2 e) {
                                processor.getLog().error.log(app.googleAppId, eventName, "EES error. appId, eventName");
                            }
                            if (!applied) {
                                processor.getLog().verbose.log(eventName, "EES was not applied to event");
                                service.processEvent(event, app);
                                return;
                            }
                            // After the runtime applies, the main event is processed either as
                            // rebuilt from the runtime's state, logged as "EES edited event", or
                            // as it was, and each event the runtime created is then processed too;
                            // every path through this case processes the main event exactly once.
                            if (!eesState.b.equals(eesState.a)) {
                                processor.getLog().verbose.log(eventName, "EES edited event");
                                MeasurementProcessor.checkReady(parser);
                                service.processEvent(EventParser.toEvent(eesState.b), app);
                            } else {
                                service.processEvent(event, app);
                            }
                            if (!eesState.c.isEmpty()) {
                                for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>) eesState.c) {
                                    processor.getLog().verbose.log(created.a, "EES logging created event");
                                    MeasurementProcessor.checkReady(parser);
                                    service.processEvent(EventParser.toEvent(created), app);
                                }
                            }
                            return;
                        }
                        processor.getLog().verbose.log(appId, "EES not loaded for");
                        service.processEvent(event, app);
                        return;
                    }
                }
                service.processEvent(event, app);
                return;
            }
            case 3: {
                // The processor is initialized before logEvent, with the appId taken from payload.
                MeasurementProcessor processor = ((MeasurementServiceImpl) target).processor;
                processor.ensureInitialized();
                processor.logEvent((LoggedEvent) extra, (String) payload);
                return;
            }
            case 4: {
                AppInfo app = (AppInfo) extra;
                MeasurementProcessor processor = ((MeasurementServiceImpl) target).processor;
                processor.ensureInitialized();
                // Same null-value rule as conditional properties: a null value removes the user
                // property for app, otherwise it is set.
                PropertyRecord property = (PropertyRecord) payload;
                if (property.getValue() == null) {
                    processor.removeUserProperty(property, app);
                } else {
                    processor.setUserProperty(property, app);
                }
                return;
            }
            case 5: {
                NetworkClient client = (NetworkClient) payload;
                MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                // The fetch must run on the scheduler's worker thread; assertOnWorkerThread
                // enforces this before any network access.
                MeasurementScheduler scheduler = runtime.scheduler;
                MeasurementRuntime.checkRunning(scheduler);
                scheduler.assertOnWorkerThread();
                // responseCode stays 0 and headers stay null if the connection fails before they
                // are read, and onResponse receives those values.
                int responseCode = 0;
                Map<String, List<String>> headers = null;
                HttpURLConnection connection = null;
                byte[] body;
                try {
                    URLConnection openConnection = ((URL) target).openConnection();
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection) openConnection;
                    connection.setDefaultUseCaches(false);
                    // Connect timeout is 60 s and read timeout 61 s; redirects are not followed,
                    // so a redirect status reaches onResponse as it is.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    // No request method is set, so HttpURLConnection sends its default GET.
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // For error statuses HttpURLConnection throws an IOException here, which
                        // goes to the catch below with the code and headers already read.
                        inputStream = connection.getInputStream();
                        // The body is copied in 1024-byte chunks until read returns 0 or -1; the
                        // stream is closed in finally even when reading fails.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        body = outputStream.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException e) {
                    // An IOException disconnects, reports the error with a null body, and run then
                    // returns normally.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    onResponse(responseCode, e, null, headers);
                    return;
                } catch (Throwable t) {
                    // Any other throwable still notifies onResponse, with no error and no body,
                    // and is then rethrown to the thread running this task.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    onResponse(responseCode, null, null, headers);
                    throw t;
                }
                // On success the connection is closed before the full body, code and headers are
                // handed to onResponse.
                connection.disconnect();
                onResponse(responseCode, null, body, headers);
                return;
            }
            case 6:
                // Kind 6 fetches the app instance id into an AtomicReference that another thread
                // waits on.
                fetchAppInstanceId();
                return;
            case 7: {
                // Kind 7 delivers the app instance id to a receiver instead; the finally block
                // delivers on every path, with null when consent is denied, the service is missing
                // or the call fails.
                AppInfo app = (AppInfo) target;
                com.google.android.gms.internal.measurement.n0_2 receiver = (com.google.android.gms.internal.measurement.n0_2) payload;
                ServiceClient client = (ServiceClient) extra;
                MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                String appInstanceId = null;
                try {
                    MeasurementPrefs prefs = runtime.prefs;
                    MeasurementRuntime.checkInitialized(prefs);
                    // Without analytics storage consent both the cached id and the stored
                    // preference are cleared to null, and the remote service is not called.
                    if (!prefs.getConsent().isGranted(StorageConsent.ANALYTICS_STORAGE)) {
                        MeasurementLog log = runtime.log;
                        MeasurementRuntime.checkRunning(log);
                        log.debug.log("Analytics storage consent denied; will not get app instance id");
                        IdentityCache identityCache = runtime.identityCache;
                        MeasurementRuntime.checkActive(identityCache);
                        identityCache.appInstanceId.set(null);
                        MeasurementPrefs cachedPrefs = runtime.prefs;
                        MeasurementRuntime.checkInitialized(cachedPrefs);
                        cachedPrefs.instanceIdPref.set(null);
                    } else {
                        RemoteMeasurementService service = client.service;
                        if (service == null) {
                            MeasurementLog log = runtime.log;
                            MeasurementRuntime.checkRunning(log);
                            log.error.log("Failed to get app instance id");
                        } else {
                            appInstanceId = service.getAppInstanceId(app);
                            // Only a non-null id updates the in-memory cache and the preference;
                            // onServiceCallCompleted follows the remote call whether or not it
                            // returned an id.
                            if (appInstanceId != null) {
                                IdentityCache identityCache = runtime.identityCache;
                                MeasurementRuntime.checkActive(identityCache);
                                identityCache.appInstanceId.set(appInstanceId);
                                MeasurementPrefs cachedPrefs = runtime.prefs;
                                MeasurementRuntime.checkInitialized(cachedPrefs);
                                cachedPrefs.instanceIdPref.set(appInstanceId);
                            }
                            client.onServiceCallCompleted();
                        }
                    }
                } catch (RemoteException e) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.checkRunning(log);
                    log.error.log(e, "Failed to get app instance id");
                } finally {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.checkInitialized(utils);
                    utils.deliverString(appInstanceId, receiver);
                }
                return;
            }
            case 8: {
                AppInfo app = (AppInfo) target;
                ServiceClient client = (ServiceClient) payload;
                RemoteMeasurementService service = client.service;
                MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                // A missing service or a RemoteException is only logged, and this task does not
                // send the parameters again.
                if (service == null) {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.checkRunning(log);
                    log.error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        service.setDefaultEventParameters((Bundle) extra, app);
                    } catch (RemoteException e) {
                        MeasurementLog log = runtime.log;
                        MeasurementRuntime.checkRunning(log);
                        log.error.log(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 9: {
                JobHelper helper = (JobHelper) target;
                MeasurementLog log = (MeasurementLog) payload;
                JobParameters jobParameters = (JobParameters) extra;
                // Logs that the last upload was processed, then finishes the job with its
                // JobParameters through the service host.
                log.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceHost) (Service) helper.service).finishJob(jobParameters);
                return;
            }
            case 10: {
                MeasurementProcessor processor = (MeasurementProcessor) ((ProcessorRef) target).processor;
                MeasurementUtils utils = processor.getUtils();
                Bundle params = (Bundle) extra;
                processor.getClock();
                // Builds an "_err" event from the bundle with origin "auto" and the current
                // wall-clock time, then logs it for the appId held in payload.
                LoggedEvent event = utils.createEvent("_err", params, "auto", System.currentTimeMillis(), false);
                Checks.checkNotNull(event);
                processor.logEvent(event, (String) payload);
                return;
            }
            case 11:
                ((SegmentedControlView) payload).indicator.moveTo((View) extra);
                return;
            case 12: {
                MessageDisplay display = (MessageDisplay) extra;
                Activity activity = (Activity) target;
                MessageBinding binding = (MessageBinding) payload;
                // Each button action is mapped to a click listener: an action with a non-empty URL
                // gets an ActionClickListener, while a null action or one without a URL only
                // dismisses.
                DismissListener dismissListener = new DismissListener(display, activity);
                HashMap actionListeners = new HashMap<>();
                MessageContent message = display.message;
                ArrayList actions = new ArrayList<>();
                // Card messages contribute two actions, primary and secondary; banner, modal and
                // image-only messages one each; any other type gets an action whose fields are
                // null.
                switch (message.type) {
                    case BANNER:
                        actions.add(((BannerContent) message).action);
                        break;
                    case MODAL:
                        actions.add(((ModalContent) message).action);
                        break;
                    case IMAGE_ONLY:
                        actions.add(((ImageOnlyContent) message).action);
                        break;
                    case CARD: {
                        CardContent card = (CardContent) message;
                        actions.add(card.primaryAction);
                        actions.add(card.secondaryAction);
                        break;
                    }
                    default:
                        actions.add(new ButtonAction(null, null));
                        break;
                }
                for (ButtonAction action : (ArrayList<ButtonAction>) actions) {
                    actionListeners.put(action, action != null && !TextUtils.isEmpty(action.url) ? new ActionClickListener(display, action, activity) : dismissListener);
                }
                // bind may return a layout listener; when it does, it is registered on the image
                // view and also handed to the image callback.
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = binding.bind(actionListeners, dismissListener);
                if (layoutListener != null) {
                    binding.getImageView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
                MessageContent shownMessage = display.message;
                ImageInfo imageData;
                // For cards the image depends on screen orientation; other message types use the
                // message's own image data.
                if (shownMessage.type == MessageType.CARD) {
                    CardContent card = (CardContent) shownMessage;
                    imageData = card.portraitImage;
                    ImageInfo landscapeImage = card.landscapeImage;
                    // Portrait falls back to the landscape image when it has none; landscape prefers its own image.
                    if (display.appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                            ? imageData == null || TextUtils.isEmpty(imageData.imageUrl)
                            : landscapeImage != null && !TextUtils.isEmpty(landscapeImage.imageUrl)) {
                        imageData = landscapeImage;
                    }
                } else {
                    imageData = shownMessage.getImageData();
                }
                ImageLoadCallback callback = new ImageLoadCallback(display, binding, activity, layoutListener);
                // Without a usable image URL, the callback's onNoImage is called and no request is
                // made.
                if (imageData != null && !TextUtils.isEmpty(imageData.imageUrl)) {
                    ImageLoader imageLoader = display.imageLoader;
                    String imageUrl = imageData.imageUrl;
                    HeaderSetBuilder headersBuilder = new HeaderSetBuilder();
                    StaticHeader acceptHeader = new StaticHeader("image/*");
                    int size = headersBuilder.headers.size();
                    HashMap copiedHeaders = new HashMap<>(size);
                    for (Object item : headersBuilder.headers.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        Collection value = (Collection) entry.getValue();
                        ArrayList values = new ArrayList<>(value);
                        copiedHeaders.put(entry.getKey(), values);
                    }
                    headersBuilder.headers = copiedHeaders;
                    List acceptValues = (List) headersBuilder.headers.get("Accept");
                    if (acceptValues == null) {
                        acceptValues = new ArrayList<>();
                        headersBuilder.headers.put("Accept", acceptValues);
                    }
                    acceptValues.add(acceptHeader);
                    Map builtHeaders = headersBuilder.headers;
                    HeaderSet headerSet = new HeaderSet(builtHeaders);
                    // The URL and its headers become an ImageUrl, used as the source of a new
                    // Glide request for a Drawable with the default cache strategy and image
                    // option.
                    ImageUrl url = new ImageUrl(imageUrl, headerSet);
                    com.bumptech.glide.h_2 requestManager = imageLoader.requestManager;
                    com.bumptech.glide.b_2 glide = requestManager.d;
                    Class<Drawable> resourceClass = Drawable.class;
                    Context context = requestManager.e;
                    com.bumptech.glide.g_2 requestBuilder = new com.bumptech.glide.g_2(glide, requestManager, resourceClass, context);
                    requestBuilder.y = url;
                    requestBuilder.A = true;
                    com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) requestBuilder.k(CacheStrategy.DEFAULT).k(ImageOption.DEFAULT);
                    ImageRequest imageRequest = new ImageRequest(imageLoader, request);
                    // The image request is tagged with the activity's simple class name and
                    // registered, then registered again after the callback is attached.
                    imageRequest.tag = activity.getClass().getSimpleName();
                    imageRequest.register();
                    request.h();
                    ImageView view = binding.getImageView();
                    Objects.toString(callback);
                    // The callback gets the binding's image view before it is passed to the
                    // request.
                    callback.imageView = view;
                    request.r(callback);
                    imageRequest.callback = callback;
                    imageRequest.register();
                } else {
                    callback.onNoImage();
                }
                return;
            }
            case 13: {
                // Kind 13 schedules the runnable on the worker and puts the returned handle into
                // the slot through SlotHelper.replace.
                DisposableSlot slot = (DisposableSlot) target;
                Handle handle = ((TaskWorker) extra).schedule((Runnable) payload);
                SlotHelper.replace(slot, handle);
                return;
            }
            case 14:
                // Kind 14 advances the app bar fling by one frame.
                continueFling();
                return;
            case 15: {
                // Runs the callable and posts its result (null on failure) to the handler.
                Object result = null;
                try {
                    // Errors are not passed on; the consumer cannot tell a failed call from a
                    // callable that returned null.
                    result = ((ResultCallable) target).call();
                } catch (Exception ignored) {
                }
                ResultConsumer consumer = (ResultConsumer) payload;
                ((Handler) extra).post(new DeliveryTask(consumer, result, false, 7));
                return;
            }
            case 16:
                // Kind 16 sends a report and then blocks this thread for the backoff delay.
                sendWithBackoff();
                return;
            case 17:
                // Kind 17 acknowledges a received message and ties the latch in extra to the
                // outcome.
                reportMessageHandled();
                return;
            case 18:
                // Kind 18 reports a failed network request to its callback.
                notifyRequestFailed();
                return;
            case 19:
                // Kind 19 runs the wrapped runnable unless this is the forbidden thread.
                runInlineGuarded();
                return;
            default: {
                // Runs a package probe, then the device, system, app and environment checks in
                // that order, reporting each result to its tracker; the screen lock and key store
                // steps sit between the device and system checks.
                SecureKeyStore keyStore = (SecureKeyStore) target;
                SecurityChecks checks = (SecurityChecks) payload;
                PackageCheck packageCheck = (PackageCheck) checks.packageCheck;
                ScreenLockCheck screenLockCheck = (ScreenLockCheck) checks.screenLockCheck;
                Context context = (Context) extra;
                context.getPackageManager();
                // The package probe's result is saved as lastResult before it is reported, so
                // later readers see the same result that was reported.
                packageCheck.report(packageCheck.lastResult = CheckRunner.run(new PackageProbe(packageCheck, context, 0)));
                DeviceCheck deviceCheck = (DeviceCheck) checks.deviceCheck;
                // Each check follows one pattern: run it, begin its tracker with the check's code,
                // record the result under a name from decode, report detail text when the result
                // is positive and a failure with the same code when it failed; one result can
                // trigger both reports.
                CheckResult deviceResult = CheckRunner.run(new IndexedTask(18, deviceCheck, context));
                CheckTracker deviceTracker = deviceCheck.tracker;
                CheckListener listener = deviceTracker.listener;
                CheckCodes deviceCodes = deviceTracker.codes;
                // Only the device check signals its listener, with state 2, and stores its
                // positive flag under CheckFlags.DEVICE.
                if (listener != null) {
                    listener.onStateChanged(2);
                }
                deviceTracker.begin(deviceCodes.deviceCode());
                boolean detected = deviceResult.isPositive();
                deviceCheck.flags.put(CheckFlags.DEVICE, detected);
                byte[] deviceName = {};
                DeviceCheck.decode(deviceName, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                deviceCheck.record(new String(deviceName, charset).intern(), deviceResult);
                if (deviceResult.isPositive()) {
                    byte[] detail = {};
                    DeviceCheck.decode(detail, new byte[]{});
                    String text = new String(detail, charset).intern();
                    deviceCheck.reportDetected(deviceCodes.deviceCode(), text);
                }
                if (deviceResult.isFailed()) {
                    Integer code = deviceCodes.deviceCode();
                    byte[] detail = {};
                    DeviceCheck.decode(detail, new byte[]{});
                    deviceTracker.reportFailure(code, new String(detail, charset).intern());
                }
                ((ContextHolder) checks.contextHolder).attach(context);
                // Screen lock state is updated only when that check exists; the key monitor starts
                // whenever the key store was opened, but key setup also needs the screen lock
                // check.
                if (screenLockCheck != null) {
                    screenLockCheck.setDeviceSecure(((KeyguardManager) screenLockCheck.services.keyguardManager).isDeviceSecure());
                }
                if (keyStore != null) {
                    ((KeyMonitor) checks.keyMonitor).start();
                    if (screenLockCheck != null) {
                        int mode = ScreenLockCheck.MODE;
                        try {
                            // A store that fails to load is ignored; the key state below is still
                            // set.
                            if (!keyStore.isLoaded()) {
                                keyStore.load();
                            }
                        } catch (SecureStoreException ignored) {
                        }
                        // Without a secure lock screen the key state is false; otherwise it is
                        // true only when initKey failed with -7779 and recreation was attempted,
                        // whether or not recreation succeeded, and false after a successful
                        // initKey or any other error.
                        if (!((KeyguardManager) screenLockCheck.services.keyguardManager).isDeviceSecure()) {
                            screenLockCheck.setKeyState(false);
                        } else {
                            // Error code -7779 means the key has to be created again.
                            boolean keyRecreated = false;
                            try {
                                keyStore.initKey();
                            } catch (SecureStoreException e) {
                                if (e.code == -7779) {
                                    keyRecreated = true;
                                    try {
                                        ScreenLockCheck.recreateKey(keyStore);
                                    } catch (SecureStoreException ignored) {
                                    }
                                }
                            }
                            screenLockCheck.setKeyState(keyRecreated);
                        }
                    }
                }
                // The system check uses the same pattern as the device check, without the listener
                // signal or the flag.
                SystemCheck systemCheck = (SystemCheck) checks.systemCheck;
                CheckResult systemResult = CheckRunner.run(new IndexedTask(24, systemCheck, context));
                CheckTracker systemTracker = systemCheck.tracker;
                CheckCodes systemCodes = systemTracker.codes;
                systemTracker.begin(systemCodes.systemCode());
                byte[] systemName = {};
                SystemCheck.decode(systemName, new byte[]{});
                systemCheck.record(new String(systemName, charset).intern(), systemResult);
                if (systemResult.isPositive()) {
                    byte[] detail = {};
                    SystemCheck.decode(detail, new byte[]{});
                    String text = new String(detail, charset).intern();
                    systemCheck.reportDetected(systemCodes.systemCode(), text);
                }
                if (systemResult.isFailed()) {
                    Integer code = systemCodes.systemCode();
                    byte[] detail = {};
                    SystemCheck.decode(detail, new byte[]{});
                    systemTracker.reportFailure(code, new String(detail, charset).intern());
                }
                // The app check follows the same run, begin, record and report sequence with its
                // own code.
                AppCheck appCheck = (AppCheck) checks.appCheck;
                CheckResult appResult = CheckRunner.run(new IndexedTask(27, appCheck, context));
                CheckTracker appTracker = appCheck.tracker;
                CheckCodes appCodes = appTracker.codes;
                appTracker.begin(appCodes.appCode());
                byte[] appName = {};
                AppCheck.decode(appName, new byte[]{});
                appCheck.record(new String(appName, charset).intern(), appResult);
                if (appResult.isPositive()) {
                    byte[] detail = {};
                    AppCheck.decode(detail, new byte[]{});
                    String text = new String(detail, charset).intern();
                    appCheck.reportDetected(appCodes.appCode(), text);
                }
                if (appResult.isFailed()) {
                    Integer code = appCodes.appCode();
                    byte[] detail = {};
                    AppCheck.decode(detail, new byte[]{});
                    appTracker.reportFailure(code, new String(detail, charset).intern());
                }
                // The environment check is the last step and also follows the same sequence.
                EnvironmentCheck environmentCheck = (EnvironmentCheck) checks.environmentCheck;
                CheckResult environmentResult = CheckRunner.run(new IndexedTask(19, environmentCheck, context));
                CheckTracker environmentTracker = environmentCheck.tracker;
                CheckCodes environmentCodes = environmentTracker.codes;
                environmentTracker.begin(environmentCodes.environmentCode());
                byte[] environmentName = {};
                EnvironmentCheck.decode(environmentName, new byte[]{});
                environmentCheck.record(new String(environmentName, charset).intern(), environmentResult);
                if (environmentResult.isPositive()) {
                    byte[] detail = {};
                    EnvironmentCheck.decode(detail, new byte[]{});
                    String text = new String(detail, charset).intern();
                    environmentCheck.reportDetected(environmentCodes.environmentCode(), text);
                }
                if (environmentResult.isFailed()) {
                    Integer code = environmentCodes.environmentCode();
                    byte[] detail = {};
                    EnvironmentCheck.decode(detail, new byte[]{});
                    environmentTracker.reportFailure(code, new String(detail, charset).intern());
                }
                return;
            }
        }
    }

    /**
     * Continues a fling one frame at a time: while the scroller still has offset to compute, the
     * child is moved to its current Y and this task is posted again for the next animation frame.
     */
    private void continueFling() {
        CoordinatorLayout parent = (CoordinatorLayout) target;
        FlingBehavior behavior = (FlingBehavior) extra;
        View child = (View) payload;
        // Nothing happens when the child view or the scroller is null, which also ends the frame
        // loop.
        if (child != null) {
            OverScroller scroller = behavior.scroller;
            if (scroller != null) {
                if (scroller.computeScrollOffset()) {
                    behavior.applyOffset(parent, child, behavior.scroller.getCurrY());
                    child.postOnAnimation(this);
                    return;
                }
                // When the scroller has finished, the behavior and child are cast to AppBarLayout
                // types for a final update, and the layout call inside runs only when the layout's
                // flag is set.
                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                AppBarLayout layout = (AppBarLayout) child;
                baseBehavior.G(parent, layout);
                if (layout.o) {
                    layout.g(layout.h(AppBarLayout.BaseBehavior.D(parent)));
                }
            }
        }
    }

    /**
     * Blocking form of the instance id fetch: it holds the AtomicReference's monitor, stores the
     * id or null in it, and notifies in finally so a thread waiting on that monitor wakes on every
     * path, including the early return and a RemoteException.
     */
    private void fetchAppInstanceId() {
        synchronized ((AtomicReference) target) {
            try {
                MeasurementPrefs prefs = ((MeasurementRuntime) ((ServiceClient) extra).runtime).prefs;
                MeasurementRuntime.checkInitialized(prefs);
                // As in kind 7, only granted analytics storage consent allows the remote call;
                // without it the cache, the preference and the reference are all set to null.
                if (prefs.getConsent().isGranted(StorageConsent.ANALYTICS_STORAGE)) {
                    ServiceClient client = (ServiceClient) extra;
                    RemoteMeasurementService service = client.service;
                    // With no service the reference keeps its previous value, and notify still
                    // runs from finally.
                    if (service == null) {
                        MeasurementLog log = ((MeasurementRuntime) client.runtime).log;
                        MeasurementRuntime.checkRunning(log);
                        log.error.log("Failed to get app instance id");
                        return;
                    }
                    AppInfo app = (AppInfo) payload;
                    ((AtomicReference) target).set(service.getAppInstanceId(app));
                    String appInstanceId = (String) ((AtomicReference) target).get();
                    if (appInstanceId != null) {
                        IdentityCache identityCache = ((MeasurementRuntime) ((ServiceClient) extra).runtime).identityCache;
                        MeasurementRuntime.checkActive(identityCache);
                        identityCache.appInstanceId.set(appInstanceId);
                        MeasurementPrefs cachedPrefs = ((MeasurementRuntime) ((ServiceClient) extra).runtime).prefs;
                        MeasurementRuntime.checkInitialized(cachedPrefs);
                        cachedPrefs.instanceIdPref.set(appInstanceId);
                    }
                    ((ServiceClient) extra).onServiceCallCompleted();
                    return;
                }
                MeasurementLog log = ((MeasurementRuntime) ((ServiceClient) extra).runtime).log;
                MeasurementRuntime.checkRunning(log);
                log.debug.log("Analytics storage consent denied; will not get app instance id");
                IdentityCache identityCache = ((MeasurementRuntime) ((ServiceClient) extra).runtime).identityCache;
                MeasurementRuntime.checkActive(identityCache);
                identityCache.appInstanceId.set(null);
                MeasurementPrefs cachedPrefs = ((MeasurementRuntime) ((ServiceClient) extra).runtime).prefs;
                MeasurementRuntime.checkInitialized(cachedPrefs);
                cachedPrefs.instanceIdPref.set(null);
                ((AtomicReference) target).set(null);
            } catch (RemoteException e) {
                MeasurementLog log = ((MeasurementRuntime) ((ServiceClient) extra).runtime).log;
                MeasurementRuntime.checkRunning(log);
                log.error.log(e, "Failed to get app instance id");
            } finally {
                ((AtomicReference) target).notify();
            }
        }
    }

    /**
     * Hands the report to the transport with the highest urgency, resets the pending counter, then
     * sleeps this thread for a backoff delay before returning.
     */
    private void sendWithBackoff() {
        RetryingSender sender = (RetryingSender) extra;
        ReportEntry entry = (ReportEntry) target;
        CompletionSource completion = (CompletionSource) payload;
        EventTransport transport = sender.transport;
        ReportPayload report = entry.report;
        // An IndexedTask of kind 8 wraps the completion source and the entry as the scheduling
        // callback.
        transport.schedule(new TransportEvent(report, Urgency.HIGHEST, null), new IndexedTask(8, completion, entry));
        ((AtomicInteger) sender.retryState.pendingCount).set(0);
        // Delay grows exponentially with the attempt count, capped at one hour.
        double baseDelay = 60000.0 / sender.ratePerMinute;
        // Example: ratePerMinute 6 gives a base of 10000 ms; with backoffBase 2 and three attempts
        // the delay is 2^3 x 10000 = 80000 ms. A rate of 0 gives an infinite base, which the cap
        // turns into 3600000 ms.
        double delay = Math.min(3.6E06, Math.pow(sender.backoffBase, sender.attemptCount()) * baseDelay);
        String.format(Locale.US, "", Double.valueOf(delay / 1000.0));
        // The delay is truncated to whole milliseconds; an interrupt only cuts the sleep short, is
        // not rethrown, and leaves the thread's interrupted status cleared.
        long sleepMillis = (long) delay;
        try {
            Thread.sleep(sleepMillis);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Acknowledges a received message whose id comes from "google.message_id" or, when that is
     * absent, "message_id".
     */
    private void reportMessageHandled() {
        MessageEnvelope envelope = (MessageEnvelope) payload;
        Intent intent = envelope.intent;
        String messageId = intent.getStringExtra("google.message_id");
        boolean empty = TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId);
        Integer productId = null;
        PendingResult result;
        // With no id, the result of TaskResults.completed(null) is used and no request is sent.
        if (empty) {
            result = TaskResults.completed(null);
        } else {
            Bundle bundle = new Bundle();
            Intent idIntent = envelope.intent;
            String id = idIntent.getStringExtra("google.message_id");
            bundle.putString("google.message_id", id == null ? idIntent.getStringExtra("message_id") : id);
            Intent productIntent = envelope.intent;
            // The product id is copied only when the intent carries that extra, so a missing extra
            // is not sent as 0.
            if (productIntent.hasExtra("google.product_id")) {
                productId = productIntent.getIntExtra("google.product_id", 0);
            }
            if (productId != null) {
                bundle.putInt("google.product_id", productId);
            }
            Context context = (Context) target;
            bundle.putBoolean("supports_message_handled", true);
            MessengerClient client = MessengerClient.getInstance(context);
            int requestId;
            // Request ids come from a counter incremented under the client's lock, so concurrent
            // senders get distinct ids.
            synchronized (client) {
                requestId = client.nextRequestId++;
            }
            result = client.send(new MessageRequest(requestId, 2, bundle, 0));
        }
        CountDownLatch latch = (CountDownLatch) extra;
        // Either result gets a LatchListener run on the direct executor, tying the latch to that
        // result's completion.
        result.addListener(DirectExecutor.INSTANCE, new LatchListener(latch));
    }

    /**
     * Calls the request callback's onFailed with the response metadata and the exception, then
     * completes the runner.
     */
    private void notifyRequestFailed() {
        CallbackRunner runner = (CallbackRunner) extra;
        try {
            ((RequestCallback) runner.callback).onFailed((NetRequest) runner.request, (ResponseMetadata) target, (NetException) payload);
            CallbackRunner.complete(runner);
        } catch (Exception e) {
            io.sentry.android.core.o0_2.d("", "Exception in onFailed method", e);
        }
        ((NetRequest) runner.request).tracker.activeCallbacks.decrementAndGet();
    }

    /**
     * On the thread stored in payload the runnable is skipped, and an InlineExecutionException is
     * stored in extra instead of being thrown.
     */
    private void runInlineGuarded() {
        if (Thread.currentThread() == (Thread) payload) {
            extra = new InlineExecutionException("Inline execution is prohibited for this request");
            return;
        }
        ((Runnable) target).run();
    }

    /**
     * Called by the kind 5 fetch on every outcome; it passes code, error, body and headers to the
     * scheduler's worker in a ResponseTask that keeps a reference to this task.
     */
    public void onResponse(int responseCode, IOException error, byte[] body, Map headers) {
        MeasurementScheduler scheduler = ((MeasurementRuntime) ((NetworkClient) payload).runtime).scheduler;
        MeasurementRuntime.checkRunning(scheduler);
        scheduler.runOnWorker(new ResponseTask(this, responseCode, error, body, headers));
    }
}
