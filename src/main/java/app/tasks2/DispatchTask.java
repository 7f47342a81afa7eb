/*
 * Runs one of several unrelated jobs, chosen by the integer kind fixed at construction. run casts
 * payload to the type that kind expects, so a mismatched pair fails with ClassCastException. Kinds
 * 0 to 8 cover a content-capture diff, scrolling a view, a render callback, a counter decrement,
 * surface teardown, a randomly delayed flush, draining a report queue, a timed event and the
 * startup sequence. Any other kind exits the app. Kind 8 adds a ReportTask to a ReportSender's
 * pendingQueue, the same kind of queue that kind 6 drains.
 */
package app.tasks2;

import adapters.ReportAdapter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Trace;
import android.view.Surface;

import androidx.collection.o_2;
import androidx.compose.ui.platform.AndroidComposeView;

import app.dispatch3.SerialModuleBuilder;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.SmartTextInputLayout;

import config.ConfigSection;

import connection.ConnectionManager;

import app.dispatch13.DispatchAdapter;

import frames.FrameHolder;
import frames.PendingCounter;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

import playback.VideoSurfaceListener;

import scheduling.TaskScheduler;

import surfaces.SurfaceOwner;

import unnamed.AppConfig;
import unnamed.DelayedFlusher;
import unnamed.DetectorHandler;
import unnamed.DetectorRunnable;
import unnamed.EventReceiver;
import unnamed.ExitHandler;
import unnamed.Report;
import unnamed.ReportSender;
import unnamed.ReportTask;
import unnamed.RootDetector;
import unnamed.StartupCoordinator;
import unnamed.StartupTask;
import unnamed.Timing;
import unnamed.TokenProvider;

public final  class DispatchTask implements Runnable {
    /**
     * Job input, whose required type depends on kind; an object of any other type makes run throw
     * ClassCastException.
     */
    public final Object payload;
    /**
     * Selects the branch of run; values 0 to 8 have dedicated cases and every other value exits
     * the app.
     */
    public final int kind;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds the startup job (kind 8); only the coordinator is kept, and case 8 reads its Context
     * from the coordinator instead.
     */
    public DispatchTask(StartupCoordinator coordinator, Context context) {
        this.kind = 8;
        this.payload = coordinator;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureSession captureSession = (CaptureSession) this.payload;
                // Does work only when the session reports pending changes; otherwise run returns
                // at once and changePending is left as it is.
                if(captureSession.hasPendingChanges()) {
                    // Each beginSection is paired with an endSection in a finally block, so trace
                    // sections stay balanced even if a step throws.
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        AndroidComposeView view = captureSession.view;
                        view.t(true);
                        // visibleIds is a packed set: keys holds the slot values and arr holds one
                        // 64-bit word of 8 control bytes for each group of 8 slots.
                        o_2 oldTree = captureSession.visibleIds;
                        int[] keys = oldTree.b;
                        long[] arr = oldTree.a;
                        // n is the index of the last control word to scan, so an array of length 3
                        // gives n = 1 and words 0 and 1 are visited.
                        int n = arr.length - 2;
                        // Scan the set's control bytes; a byte below 0x80 marks a used slot.
                        if (n >= 0) {
                            int i = 0;
                            while (true) {
                                long l = arr[i];
                                boolean gone = n <= i;
                                // Words that fail this mask test are skipped whole, without
                                // reading their 8 bytes.
                                if ((((~l << 7) & l & -9187201950435737472L) != -9187201950435737472L)) {
                                    // c is 8 for every word before the last and 7 for the last:
                                    // with n = 1, i = 0 gives ~(-1) = 0 so c = 8, and i = 1 gives
                                    // ~0 = -1, whose top bit makes c = 7.
                                    int c = 8 - ((~(i - n)) >>> 31);
                                    for (int k = 0; k < c; k++) {
                                        if ((l & 255) < 128) {
                                            // The slot index is the word index times 8 plus the
                                            // byte position, e.g. word 2 byte 3 reads keys[19].
                                            int nodeId = keys[(i << 3) + k];
                                            // An id that was visible before but is absent from the
                                            // current ids becomes a disappear event, and the
                                            // channel is signalled once per event.
                                            if (!captureSession.currentIds().contains(nodeId)) {
                                                CaptureEvent event = new CaptureEvent(nodeId, captureSession.sessionId, BaseException.VIEW_DISAPPEAR, null);
                                                captureSession.events.add(event);
                                                captureSession.channel.send(Unit.INSTANCE);
                                            }
                                        }
                                        // Shifts the next slot's control byte into the low 8 bits.
                                        l >>= 8;
                                    }
                                    // Only the last word has c below 8, so the scan ends there.
                                    if (c != 8) {
                                        break;
                                    }
                                }
                                // gone was computed before this word was scanned, so word n is
                                // still visited before the loop stops.
                                if (gone) {
                                    break;
                                }
                                i++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are sent only after all disappear events have been
                            // queued.
                            captureSession.sendAppearEvents(view.getSemanticsOwner().a(), captureSession.visited);
                        } finally {
                            Trace.endSection();
                        }
                        // The current ids are dispatched and the cycle is finished before
                        // changePending is cleared, so a throw in either step leaves the flag set.
                        captureSession.dispatch(captureSession.currentIds());
                        captureSession.finishCycle();
                        captureSession.changePending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 1:
                SmartTextInputLayout smartTextInputLayout = (SmartTextInputLayout) this.payload;
                SmartTextInputLayout.scrollChildIntoView(smartTextInputLayout);
                return;
            case 2:
                FrameHolder frameHolder = (FrameHolder) this.payload;
                frameHolder.listener.onRenderEnd();
                return;
            case 3:
                PendingCounter pendingCounter = (PendingCounter) this.payload;
                pendingCounter.pendingCount--;
                return;
            case 4:
                SurfaceOwner surfaceOwner = (SurfaceOwner) this.payload;
                Surface surface = surfaceOwner.surface;
                // Each listener's player is given a null surface before the surface is released;
                // listeners are only notified when a surface exists.
                if (surface != null) {
                    for (VideoSurfaceListener listener : surfaceOwner.surfaceCallbacks) {
                        listener.player.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceOwner.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a second run finds nothing to release and notifies
                // no listener.
                surfaceOwner.surfaceTexture = null;
                surfaceOwner.surface = null;
                return;
            case 5:
                DelayedFlusher delayedFlusher = (DelayedFlusher) this.payload;
                // nextInt(3500) returns 0 to 3499, so the wait is 1000 to 4499 ms; the cast
                // requires random to be a SecureRandom.
                int nextInt = ((SecureRandom) delayedFlusher.random).nextInt(3500) + 1000;
                try {
                    Thread.sleep(nextInt);
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                }
                delayedFlusher.flush();
                return;
            case 6:
                ReportSender reportSender = (ReportSender) this.payload;
                LinkedList linkedQueue = reportSender.pendingQueue;
                // Reports are taken from the head in insertion order and null entries are dropped;
                // anything added during sendReport is sent in the same run because the loop
                // rechecks emptiness.
                while (!linkedQueue.isEmpty()) {
                    Object obj = null;
                    if (!linkedQueue.isEmpty()) {
                        obj = linkedQueue.remove(0);
                    }
                    Report report = (Report) obj;
                    if (report != null) {
                        reportSender.sendReport(report);
                    }
                }
                return;
            case 7:
                EventReceiver eventReceiver = (EventReceiver) this.payload;
                // The callback runs while holding the receiver's monitor, so it cannot overlap
                // other code synchronized on the same receiver.
                synchronized (eventReceiver) {
                    eventReceiver.onEvent(Timing.timeRun(new DispatchAdapter(28, eventReceiver)));
                }
                return;
            case 8:
                StartupCoordinator coordinator = (StartupCoordinator) this.payload;
                Context context = coordinator.context;
                TaskScheduler scheduler = coordinator.taskScheduler;
                // Required tasks are never started here; optional deferred tasks start before the
                // latch is counted down, and optional non-deferred ones start after it.
                List<StartupTask> list = scheduler.getProviderList();
                Iterator<StartupTask> it = list.iterator();
                while (it.hasNext()) {
                    StartupTask task = it.next();
                    if (task != null && !task.isRequired() && task.isDeferred()) {
                        task.start(context);
                    }
                }
                ((CountDownLatch) coordinator.serviceLocator.latch).countDown();
                // This second pass begins only after the latch countdown above.
                Iterator<StartupTask> it2 = scheduler.getProviderList().iterator();
                while (it2.hasNext()) {
                    StartupTask task2 = it2.next();
                    if (task2 != null && !task2.isRequired() && !task2.isDeferred()) {
                        task2.start(context);
                    }
                }
                // component must be a RootDetector; a new detector run is submitted when there is
                // no handler or the handler's match check fails.
                RootDetector rootDetector = (RootDetector) scheduler.component;
                DetectorHandler handler = rootDetector.handler;
                if (handler == null || !handler.matchesDecoded()) {
                    rootDetector.submit(Timing.timeRun(new DetectorRunnable(rootDetector, context, 1)));
                }
                ConnectionManager connectionManager = coordinator.connectionManager;
                AppConfig appConfig = (AppConfig) connectionManager.component;
                ConfigSection configSection = (ConfigSection) appConfig.third;
                ReportAdapter reportAdapter = (ReportAdapter) connectionManager.adapter;
                // The token is read from appContext at this moment and stored in the task together
                // with the config, adapter, section and settings.
                ReportTask reportTask = new ReportTask(appConfig, reportAdapter, configSection, ((TokenProvider) connectionManager.appContext).getToken(), connectionManager.settings);
                ((ReportSender) connectionManager.tamperReporter).pendingQueue.add(reportTask);
                // fallbackWorker is optional; when present, loading its remote value is the last
                // step of the startup job.
                SerialModuleBuilder serialModuleBuilder = coordinator.fallbackWorker;
                if (serialModuleBuilder != null) {
                    serialModuleBuilder.loadRemoteValue();
                    return;
                }
                return;
            default:
                // Every kind not handled above, including negative values, ends in exitApp.
                ExitHandler exitHandler = (ExitHandler) this.payload;
                exitHandler.exitApp();
                return;
        }
    }
}
