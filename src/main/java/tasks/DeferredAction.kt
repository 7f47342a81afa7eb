/*
 * Runs one of five deferred jobs, chosen by type, on four untyped arguments that each case casts
 * to the types it needs. A wrong argument type for the given case throws ClassCastException. Case
 * 0 releases an audio track and updates a shared release counter. Case 1 restores a window
 * callback, and case 2 draws a view into a canvas for a screenshot. Case 3 schedules a telemetry
 * event on a transport backend, and any other type refreshes a PDF recycler view's pages.
 */
package tasks

import app.ui.options.OptionsAdapter
import android.graphics.Canvas
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.Window
import app.dispatch15.MultiHandler
import backend.TransportBackendImpl
import com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler.PdfViewerRecyclerView
import app.core.DispatchTask
import app.image2.CoilImageLoader
import io.sentry.android.core.f0_2
import io.sentry.android.core.internal.util.h_2
import io.sentry.s0_2
import io.sentry.u4_2
import app.transport.FailureListener
import persistence.CriticalSectionRunner
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.dispatch4.TaskDispatcher
import scheduling.TransportManager
import telemetry.TelemetryContext
import telemetry.TelemetryEvent
import java.util.concurrent.CountDownLatch

class DeferredAction(val type: Int, val receiver: Any?, val first: Any?, val second: Any?, val third: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val audioTrack = receiver as AudioTrack
                val dispatcher = first as MultiHandler?
                val job = second as Handler
                val taskQueue = third as AppComponent2?

                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The task is posted only while the handler's looper thread is alive, since
                    // posting to a dead thread would not run it.
                    if (dispatcher != null && job.looper.thread.isAlive) {
                        job.post(DispatchTask(25, dispatcher, taskQueue))
                    }
                    // The counter is changed under releaseLock, so only the release that takes it
                    // to zero shuts the executor down. With a count of 2, the first release leaves
                    // the executor running and the second stops it and nulls the field.
                    synchronized(ApplicationConfig.releaseLock) {
                        ApplicationConfig.pendingReleaseCount--
                        if (ApplicationConfig.pendingReleaseCount == 0) {
                            ApplicationConfig.releaseExecutor!!.shutdown()
                            ApplicationConfig.releaseExecutor = null
                        }
                    }
                }
            }

            1 -> {
                val window = receiver as Window
                val original = first as Window.Callback
                val wrapped = second as Runnable
                val canvasError = third as f0_2
                // If the decor view does not exist yet, nothing happens, and the original callback
                // is not restored either.
                window.peekDecorView()?.let { view ->
                    window.callback = original
                    h_2.b(view, wrapped, canvasError)
                }
            }

            2 -> {
                val canvasView = receiver as View
                val canvas = first as Canvas
                val flushedCallback = second as s0_2
                val canvasRenderedCallback = third as CountDownLatch
                try {
                    canvasView.draw(canvas)
                } catch (e: Throwable) {
                    flushedCallback.k(u4_2.ERROR, "Taking screenshot failed (view.draw).", e)
                } finally {
                    // The latch is counted down in finally, so a thread waiting on it is released
                    // whether drawing succeeds or fails.
                    canvasRenderedCallback.countDown()
                }
            }

            3 -> {
                val dispatcher = receiver as TransportManager
                val headers = first as TelemetryEvent
                val backendName = headers.backendName
                val callback = second as FailureListener
                val extras = third as TelemetryContext
                try {
                    val backendFactory = dispatcher.backendRegistry.get(backendName)
                    // An unregistered backend name is logged and reported through the callback as
                    // IllegalArgumentException rather than thrown.
                    if (backendFactory == null) {
                        val str = "Transport backend '$backendName' is not registered"
                        TransportManager.logger.warning(str)
                        callback.onFailure(IllegalArgumentException(str))
                    } else {
                        val backend = (backendFactory as TransportBackendImpl).decorate(extras)
                        (dispatcher.guard as CriticalSectionRunner).runCritical(TaskDispatcher(dispatcher, headers, backend, 12))
                        // A null argument to onFailure signals success.
                        callback.onFailure(null)
                    }
                } catch (e: Exception) {
                    TransportManager.logger.warning("Error scheduling event ${e.message}")
                    callback.onFailure(e)
                }
            }

            else -> {
                val recyclerView = receiver as PdfViewerRecyclerView
                val cachingEnabled = first as CoilImageLoader
                val scale = second as CurrentAndroidVersion
                val pages = third as List<*>

                // The adapter is created once, sized to the recycler view's width at that moment;
                // later runs reuse it and only replace its pages.
                if (recyclerView.pdfViewerAdapter == null) {
                    val pdfViewerAdapter = OptionsAdapter(
                        width = recyclerView.width,
                        imageLoader = cachingEnabled,
                        versionChecker = scale
                    )
                    recyclerView.pdfViewerAdapter = pdfViewerAdapter
                    recyclerView.setAdapter(pdfViewerAdapter)
                }
                val pdfViewerAdapter = recyclerView.pdfViewerAdapter
                if (pdfViewerAdapter != null) {
                    pdfViewerAdapter.pages = pages
                    pdfViewerAdapter.refresh()
                }

                recyclerView.scrollBy(0, 0)
            }
        }
    }
}
