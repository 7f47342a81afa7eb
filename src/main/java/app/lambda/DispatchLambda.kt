/*
 * Packs about thirty unrelated single-argument callbacks into one function object and selects one
 * by caseIndex. Each constructor fixes caseIndex and the one captured value. invoke casts its
 * argument p1 and the capture to the types that branch expects, so a wrong pairing fails with
 * ClassCastException only when called. The branches set layer and semantics properties, draw with
 * an optional clip, wake a blocked waiter, route paging load states, record HTTP span data, build
 * analytics options and report location permissions. Side-effect branches return Unit; the others
 * return a Boolean, String, Long, collection, listener or whatever a captured function yields.
 */
package app.lambda

import analytics.AnalyticsConfig
import analytics.CaptureOption
import analytics.CaptureOptionsBuilder
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.SystemClock
import android.view.View
import cache.DiskCache
import canvas.CanvasState
import closing.Closeables
import compat.ContextPermissions
import continuations.PendingCall
import coroutines.CancellableJob
import coroutines.ObservableState
import dispatch.StateDispatcher
import drawcontext.DrawContextState
import http.CallListener
import okhttp3.Response
import ids.RequestId
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.capture.e_2
import io.sentry.android.replay.o_2
import io.sentry.ISpan
import io.sentry.g6_2
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import jobs.JobHolder
import kotlin.jvm.internal.Lambda
import layer.DrawLayer
import lazy.LazyValue
import listeners.ListenerHolder
import location.LocationPermission
import paging.LoadStates
import paging.PageFetcherState
import paging.PageStash
import paging.PagingCallback
import paging.PagingDiffer
import paging.PagingPresenter
import paging.PendingFlag
import provider.LocationProvider
import render.LayerRenderer
import requests.RequestState
import results.SuccessResult
import scope.DrawingScope
import semantics.SemanticsKey
import semantics.SemanticsReceiver
import semantics.SemanticsRole
import semantics.SemanticsSetters
import text.FieldController
import text.FieldValue
import unnamed.DrawTransform
import app.constraints.SemanticsKeys
import app.constraints.SemanticsValue
import app.compat.ViewTransitions
import values.FloatSource
import waiting.ResultWaiter

/**
 * Arity 1 given to Lambda matches invoke's single parameter; any caseIndex outside 0 to 28,
 * negatives included, falls through to the location-permission branch at the end.
 */
class DispatchLambda(
    val caseIndex: Int,
    val capture: Any?,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Selects case 23 and stores only the callback as capture; case 23 itself reads nothing but
     * its argument.
     */
    constructor(presenter: PagingPresenter?, callback: PagingCallback?) : this(23, callback)

    /**
     * Selects case 28, which ignores p1 and returns whatever the wrapped no-argument function
     * returns.
     */
    constructor(function: Function0<*>?) : this(28, function)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return run {
                    val scope = p1 as LayerScope
                    val modifier = capture as LayerModifier
                    // Scale, alpha, shadow elevation and Z rotation come from the modifier, while
                    // translation and X/Y rotation are forced to zero on every call.
                    scope.setScaleX(modifier.scaleX)
                    scope.setScaleY(modifier.scaleY)
                    scope.setAlpha(modifier.alpha)
                    scope.setTranslationX(0f)
                    scope.setTranslationY(0f)
                    scope.setShadowElevation(modifier.shadowElevation)
                    scope.setRotationX(0f)
                    scope.setRotationY(0f)
                    scope.setRotationZ(modifier.rotationZ)
                    val cameraDistance = modifier.cameraDistance
                    // cameraDistance is assigned to the field directly rather than through a
                    // setter, so its dirty bit 0x800 is raised by hand and only when the value
                    // differs; an equal value leaves mutatedFields unchanged.
                    if (scope.cameraDistance != cameraDistance) {
                        scope.mutatedFields = scope.mutatedFields or 0x800
                        scope.cameraDistance = cameraDistance
                    }
                    scope.setTransformOrigin(modifier.transformOrigin)
                    scope.setShape(modifier.shape)
                    scope.setClip(modifier.clip)
                    // Both sides are always null here, so this flag is never set
                    if (null != null) {
                        scope.mutatedFields = scope.mutatedFields or 0x20000
                    }
                    scope.setAmbientShadowColor(modifier.ambientShadowColor)
                    scope.setSpotShadowColor(modifier.spotShadowColor)
                    val compositingStrategy = modifier.compositingStrategy
                    // Same pattern as camera distance: bit 0x80000 is added to mutatedFields only
                    // when the strategy actually changes.
                    if (scope.compositingStrategy != compositingStrategy) {
                        scope.mutatedFields = scope.mutatedFields or 0x80000
                        scope.compositingStrategy = compositingStrategy
                    }
                    // Both sides are always null here, so this flag is never set
                    if (null != null) {
                        scope.mutatedFields = scope.mutatedFields or 0x40000
                    }
                    Unit
                }
            }
            1 -> {
                return run {
                    // Writes the captured role's value onto the semantics receiver.
                    SemanticsSetters.setRole(p1 as SemanticsReceiver, (capture as SemanticsRole).value)
                    Unit
                }
            }
            2 -> {
                return run {
                    (p1 as MutableList<Float?>).add((capture as FloatSource).invoke() as Float?)
                    true
                }
            }
            3 -> {
                return run {
                    // Identity comparison, not equals, so only the captured object itself prints
                    // as "(this)"; this keeps a collection that contains itself from recursing
                    // when turned into text. Any other element, null included, goes through
                    // toString and yields "null" for null.
                    if (p1 === capture) {
                        "(this)"
                    } else {
                        p1.toString()
                    }
                }
            }
            4 -> {
                return run {
                    // Same identity check as case 3, for a second owner of the rendered elements.
                    if (p1 === capture) {
                        "(this)"
                    } else {
                        p1.toString()
                    }
                }
            }
            5 -> {
                return run {
                    // Same identity check again; only the captured object becomes "(this)".
                    if (p1 === capture) {
                        "(this)"
                    } else {
                        p1.toString()
                    }
                }
            }
            6 -> {
                return run {
                    // Acts as a filter over map entries: an entry passes when its view's
                    // transition name is among names, so a view with no transition name passes
                    // only if names holds null.
                    val entry = p1 as Map.Entry<*, *>
                    val names = capture as Collection<Any?>
                    val view = entry.value as View
                    names.contains(ViewTransitions.getTransitionName(view))
                }
            }
            7 -> {
                return run {
                    val drawScope = p1 as DrawingScope
                    val drawLayer = capture as DrawLayer
                    val clipPath = drawLayer.clipPath
                    // Clipping happens only when clip is enabled, the path is marked ready and the
                    // path is non-null; any one missing draws the content unclipped.
                    if (drawLayer.clip && drawLayer.pathReady && clipPath != null) {
                        val drawContext = drawScope.getDrawContext()
                        val previousSize = drawContext.getSize()
                        // Saving before the clip lets the finally block restore the canvas and the
                        // previous size even if drawContent throws.
                        drawContext.getCanvas().save()
                        try {
                            ((drawContext.transform as DrawTransform).drawContext as DrawContextState).getCanvas()
                                .clipPath(clipPath)
                            drawLayer.drawContent(drawScope)
                        } finally {
                            CanvasState.restore(drawContext, previousSize)
                        }
                    } else {
                        drawLayer.drawContent(drawScope)
                    }
                    Unit
                }
            }
            8 -> {
                return run {
                    (capture as DiskCache).journalErrors = true
                    Unit
                }
            }
            9 -> {
                return run {
                    val id = p1 as RequestId
                    val waiter = capture as ResultWaiter
                    val result = SuccessResult(id)
                    // The result is stored and notifyAll called while holding the waiter's lock,
                    // so a thread waiting on that lock sees the stored result when it wakes.
                    synchronized(waiter.lock) {
                        waiter.result = result
                        (waiter.lock as Object).notifyAll()
                    }
                    Unit
                }
            }
            10 -> {
                return run {
                    (capture as LayerRenderer).render(p1 as DrawingScope)
                    Unit
                }
            }
            11 -> {
                return run {
                    val value = p1 as FieldValue
                    val controller = capture as FieldController
                    // The controller takes the new value before the listener runs, so the listener
                    // observes the updated state; a null listener just skips notification.
                    controller.setValue(value)
                    val listener = controller.onValueChange
                    if (listener != null) {
                        listener.invoke(value)
                    }
                    Unit
                }
            }
            12 -> {
                return run {
                    val receiver = p1 as SemanticsReceiver
                    val value = capture as SemanticsValue
                    val key: SemanticsKey = SemanticsKeys.valueKey
                    // Stores the captured value under the shared value key on the receiver.
                    key.setValue(receiver, value)
                    Unit
                }
            }
            13 -> {
                return run {
                    val newTimestamp = p1 as Date
                    val replay = capture as ReplayIntegration
                    // replay.o is read twice and null-checked each time; the first read takes the
                    // number from k and passes it plus one to m, throwing if k yields null, and
                    // the second passes the new timestamp to n.
                    val strategy = replay.o
                    if (strategy != null) {
                        val segment = (strategy as e_2).k()
                        strategy.m(segment!! + 1)
                    }
                    val current = replay.o
                    if (current != null) {
                        (current as e_2).n(newTimestamp)
                    }
                    Unit
                }
            }
            14 -> {
                return run {
                    val list = p1 as ArrayList<*>
                    val holder = capture as io.sentry.android.replay.p_2
                    // The token from holder.e.a() is closed on both paths: with the thrown
                    // exception when addAll fails, rethrowing it afterwards, or with null after
                    // success; the collection g is then returned.
                    val token = holder.e.a()
                    val views: o_2
                    try {
                        views = holder.g
                        views.addAll(list)
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            Closeables.closeFinally(token, e)
                        }
                    }
                    Closeables.closeFinally(token, null)
                    views
                }
            }
            15 -> {
                return run {
                    (capture as ListenerHolder).listener as CallListener
                }
            }
            16 -> {
                return run {
                    val span = p1 as ISpan
                    val proxies = capture as List<Any?>
                    // An empty proxy list adds no span data; otherwise each proxy goes through the
                    // shared transform and the results are joined with the default ", " separator.
                    if (!proxies.isEmpty()) {
                        span.setData(
                            "proxies",
                            proxies.joinToString(transform = io.sentry.okhttp.c_2.h as (Any?) -> CharSequence),
                        )
                    }
                    Unit
                }
            }
            17 -> {
                return run {
                    val span = p1 as ISpan
                    val response = capture as Response
                    // The status code is always recorded, but the span status is derived from it
                    // only when none is set yet, so an earlier status wins; with no status, a 404
                    // response gets the status mapped from 404.
                    span.setData("http.response.status_code", response.code)
                    if (span.getStatus() == null) {
                        span.setStatus(g6_2.fromHttpStatusCode(response.code))
                    }
                    Unit
                }
            }
            18 -> {
                return run {
                    // Any Number is accepted and converted with toLong, which truncates, so 2.9 is
                    // stored as 2.
                    val it = (p1 as Number).toLong()
                    (capture as io.sentry.protocol.n_2).k = it
                    Unit
                }
            }
            19 -> {
                return run {
                    // Same conversion as case 18, written to field g of the other protocol type.
                    val it = (p1 as Number).toLong()
                    (capture as io.sentry.protocol.p_2).g = it
                    Unit
                }
            }
            20 -> {
                return run {
                    val loadState = p1 as LoadStates
                    val differ = capture as PagingDiffer
                    // When no item read is in progress, listeners run inline on the calling thread
                    // in list order; CopyOnWriteArrayList lets them be added or removed during the
                    // loop without failing.
                    if (!((differ.inGetItem as ObservableState).getValue() as Boolean)) {
                        for (listener in differ.listeners as CopyOnWriteArrayList<(LoadStates) -> Any?>) {
                            listener.invoke(loadState)
                        }
                    } else {
                        // Defer delivery to the main thread while an item is being read
                        val handler = (differ.mainHandler as LazyValue).getValue() as Handler
                        val dispatcher = differ.dispatcher as StateDispatcher
                        // Removing before posting keeps at most one queued run of the dispatcher,
                        // and the atomic reference holds only the latest state, so repeated states
                        // during one read overwrite each other.
                        handler.removeCallbacks(dispatcher)
                        (dispatcher.pendingState as AtomicReference<Any?>).set(loadState)
                        handler.post(dispatcher)
                    }
                    Unit
                }
            }
            21 -> {
                return run {
                    ((capture as JobHolder).job as CancellableJob).cancel(null)
                    Unit
                }
            }
            22 -> {
                return run {
                    (capture as PageFetcherState).channel.close(null, false)
                    Unit
                }
            }
            23 -> {
                return run {
                    val flag = p1 as PendingFlag
                    if (flag.pending) {
                        flag.pending = false
                        throw NullPointerException()
                    }
                    Unit
                }
            }
            24 -> {
                return run {
                    val stash = p1 as PageStash
                    val range = capture as IntRange
                    var found = false
                    // Stops at the first stashed page index inside the range; with indices [7, 3]
                    // and range 2..4 it returns true at 3, and empty indices give false.
                    for (index in stash.pageIndices) {
                        if (range.contains(index)) {
                            found = true
                            break
                        }
                    }
                    found
                }
            }
            25 -> {
                return run {
                    val builder = p1 as CaptureOptionsBuilder
                    val config = capture as AnalyticsConfig
                    // LinkedHashSet keeps insertion order, so options appear as sessions, app
                    // lifecycles, deep links, screen views; with every flag false an empty set
                    // still replaces any earlier options.
                    val set = LinkedHashSet<CaptureOption>()
                    if (builder.sessions) {
                        set.add(CaptureOption.SESSIONS)
                    }
                    if (builder.appLifecycles) {
                        set.add(CaptureOption.APP_LIFECYCLES)
                    }
                    if (builder.deepLinks) {
                        set.add(CaptureOption.DEEP_LINKS)
                    }
                    if (builder.screenViews) {
                        set.add(CaptureOption.SCREEN_VIEWS)
                    }
                    config.captureOptions = set
                    Unit
                }
            }
            26 -> {
                return run {
                    val cause = p1 as Throwable
                    val state = capture as RequestState
                    // The pending call is failed with the cause before the field is cleared; with
                    // no pending call only the clearing happens.
                    val pending: PendingCall? = state.pending
                    if (pending != null) {
                        pending.fail(cause)
                    }
                    state.pending = null
                    Unit
                }
            }
            27 -> {
                // Both clocks share the elapsed-realtime base, which counts device sleep, and
                // integer division truncates, so 2,500,000 ns yields 2.
                return run {
                    // Age of the location fix in milliseconds
                    (SystemClock.elapsedRealtimeNanos() - (capture as Location).getElapsedRealtimeNanos()) / 1000000
                }
            }
            28 -> {
                // The argument is ignored; the call's result is returned as is.
                return run {
                    (capture as Function0<*>).invoke()
                }
            }
            else -> {
                return run {
                    // Each call checks permissions afresh against the provider's context, so a
                    // grant or revocation shows up on the next call.
                    val provider = capture as LocationProvider
                    buildSet {
                        // Both permissions can appear together, and with neither the set is empty.
                        if (ContextPermissions.checkSelfPermission(
                                provider.context,
                                "android.permission.ACCESS_FINE_LOCATION",
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // FINE is added only when the fine-location permission is granted.
                            add(LocationPermission.FINE)
                        }
                        if (ContextPermissions.checkSelfPermission(
                                provider.context,
                                "android.permission.ACCESS_COARSE_LOCATION",
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // COARSE is added independently of FINE, only when the coarse-location
                            // permission is granted.
                            add(LocationPermission.COARSE)
                        }
                    }
                }
            }
        }
    }
}
