/*
 * A coroutine body class whose taskIndex picks one of thirty short tasks, each run against the
 * captured target object. The tasks cover UI actions, state-holder updates, feature-toggle
 * registration, an HTTP version check and device-property collection. invoke is the entry point:
 * it casts the incoming value and continuation, asks create for a fresh instance bound to the same
 * target and index, and runs invokeSuspend on that instance with a successful Unit result. The
 * only state a body reads is target, which every instance built by create shares. The incoming
 * value is never read by any body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import alerts.AlertNotifications
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import chartscreen.ChartController
import chartscreen.ChartScreenCoroutine
import chartscreen.ChartScreenViewModel
import chartview.VisibleRange
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.features.entry.impl.presentation.flow.views.EntryFlowFragment
import com.miralio.features.exd.impl.presentation.popups.available.views.fragments.ExdRalroRexDialog
import com.miralio.features.reminder.impl.presentation.ReminderDialog
import com.google.android.recaptcha.internal.ad_2
import com.google.android.recaptcha.internal.n6_2
import com.google.android.recaptcha.internal.o5_2
import com.google.android.recaptcha.internal.o6_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.q5_2
import com.google.android.recaptcha.internal.q8_2
import com.google.android.recaptcha.internal.t4_2
import com.google.android.recaptcha.internal.u4_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.ui.compose.h5_2
import entries.EntryListHolder
import eventholder.EventStateKeeper
import events.UiEvent
import eventstate.EventStateHolder
import kotlin.collections.CollectionsKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.text.StringsKt
import partner.PartnerDelegate
import partnercallback.PartnerCallback
import pending.PendingJobHolder
import pricealerts.PriceAlertsObserver
import privacy.PrivacyDocumentViewModel
import receiver.Receiver
import refresh.RefreshDelegate
import app.compose5.k2_2
import screen.PanelViewModel
import screenstate.PanelContent
import screenstate.PanelScreenState
import security.SecuritySettingsDelegate
import securitycallback.SecurityCallback
import session.SessionJobHolder
import source.Source
import startup.StartupCollector
import terminal.TerminalSwitcherDelegate
import terminalcallback.TerminalCallback
import toggles.ToggleEffect
import uistate.IdleState
import update.UpdateChecker

// Suspend lambdas of unrelated callers merged into one class: taskIndex picks the body, target is the captured object
class StartupTaskCoroutine(
    @JvmField val target: Any,
    completion: Continuation<Any?>?,
    @JvmField val taskIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Every branch calls throwOnFailure first, so a failed resume result is rethrown before any
     * work is done. Each branch returns directly, either a computed value or Unit. The when has
     * numbered branches 0 to 28, and any other index, 29 or otherwise, falls into the final else
     * branch.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskIndex) {
            0 -> {
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Stores the result of SegmentMath.between on the segment itself and also returns
                // it, so the caller and later readers of value see the same number.
                val mc = target as QuadRelativeSegment
                val computed = SegmentMath.between(mc.start, mc.end)
                mc.value = computed
                return computed
            }
            1 -> {
                val mc = target as UpdateChecker
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // This branch yields a Boolean. It is true only when the server reports a whole
                // number greater than the fixed version code, and false on every other outcome.
                return try {
                    val req = ox0.j(6).apply { f0("https://download.example/apk/version.txt") }
                    // FirebasePerfOkHttpClient.execute wraps a synchronous OkHttp call, so the
                    // thread running this body blocks until the response arrives or the call
                    // throws.
                    val response = FirebasePerfOkHttpClient.execute((mc.httpClient as c32.k0_2).b(req.t()))
                    // use closes the response even when reading the body throws, and the Boolean
                    // from the block becomes the branch result.
                    response.use {
                        val body = response.j
                        // A null body, or text that is not an integer after trimming, gives a null
                        // version. For example, " 42\n" parses to 42, while "4.2" or "" gives
                        // null.
                        val version = body?.let { ebody ->
                            ebody.f().trim().toIntOrNull()
                        }
                        // Local update check logic using version codes
                        if (version != null) {
                            // Only a strictly larger remote value means an update. An equal value
                            // returns false, and so does any smaller one.
                            val currentVersion = 2001175
                            version > currentVersion
                        } else false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            2 -> {
                val mc = target as ReminderDialog
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Calls K on the reminder dialog with two false flags and passes nothing else.
                mc.K(false, false)
                return Unit
            }
            3 -> {
                val mc = target as PrivacyDocumentViewModel
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // The server entry of the environment state supplies both the base URL and the
                // code used to pick the document path.
                val server = mc.environment.state.server
                val paths = PrivacyDocumentViewModel.documentPaths
                val baseUrl = server.baseUrl
                val code = server.code
                val base = StringsKt.S(baseUrl, "/")
                // A null server code is looked up as the empty-string key. When the map has no
                // entry for the key, the fixed privacy agreement path is used instead.
                val filename = (paths as Map<*, *>)[code ?: ""] ?: "/cdn/media/docs/privacy_agreement.pdf"
                // The URL built from the base and the chosen path is handed to the navigator, and
                // nothing is returned beyond Unit.
                mc.navigator.openUrl(u3.a_2.t(base, filename as String))
                return Unit
            }
            4 -> {
                val mc = target as EntryFlowFragment
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // getActivity returns null when the fragment is not attached, so in that case
                // nothing is finished and the branch still completes.
                mc.getActivity()?.finishAndRemoveTask()
                return Unit
            }
            5 -> {
                val mc = target as ToggleEffect
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // This branch assumes the ToggleEffect's delegate is a PartnerDelegate. Any other
                // delegate type makes the cast throw.
                val delegate = mc.delegate as PartnerDelegate
                // Registers a PartnerCallback (tag 2, bound to this delegate) for the MY_PARTNER
                // toggle key.
                delegate.featureToggles.observe(k2_2.u("MY_PARTNER"), PartnerCallback(2, delegate))
                return Unit
            }
            6 -> {
                val mc = target as SessionJobHolder
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Dropping the reference lets a later check of pendingJob treat the session work
                // as finished.
                mc.pendingJob = null
                return Unit
            }
            7 -> {
                val mc = target as PanelViewModel
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Hide the panel content first, then flip the expanded flag
                val state = mc.state
                // A read-modify-retry loop: it rereads the current state on every pass and repeats
                // until k accepts the change from the value read, so a concurrent update is never
                // overwritten.
                do {
                    val value = state.getValue()
                    val currentState = value as PanelScreenState
                    val panel = currentState.panel
                } while (!state.k(value, currentState.copy(panel = panel.copy(content = PanelContent(false)))))

                // This second loop runs only after the content change is accepted. An observer can
                // therefore see the content hidden while expanded still holds its old value.
                val state2 = mc.state
                do {
                    val value = state2.getValue()
                    val currentState = value as PanelScreenState
                    val panel = currentState.panel
                } while (!state2.k(value, currentState.copy(panel = panel.copy(expanded = !panel.expanded))))
                return Unit
            }
            8 -> {
                val mc = target as StartupCollector
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                (mc.receiver as Receiver).accept((mc.source as Source).current())
                return Unit
            }
            9 -> {
                val mc = target as ExdRalroRexDialog
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                val alertNotification = mc.alertNotification
                val activity = mc.requireActivity()
                // requireActivity throws if the dialog is not attached, so the notification is
                // shown only while an activity hosts it.
                AlertNotifications.show(alertNotification, activity)
                return Unit
            }
            10 -> {
                val mc = target as EvriRixConfirmationBottomSheet
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                mc.I()
                return Unit
            }
            11 -> {
                val mc = target as EventStateHolder
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Calls m on the holder's state with null and IdleState.
                mc.state.m(null, IdleState)
                return Unit
            }
            12 -> {
                val v0 = n6_2.v0
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // The branch yields a list holding a single item: the numeric android_id read from
                // the content resolver held in a.
                val mc = target as o5_2
                var androidId = ""
                // Queries the gservices provider with android_id as the selection argument. No
                // projection or sort order is given.
                val query = mc.a.query(
                    Uri.parse("content://com.google.android.gsf.gservices"),
                    null,
                    null,
                    arrayOf("android_id"),
                    null,
                )
                if (query != null) {
                    // The id is read from column index 1, so the cursor needs a first row and at
                    // least two columns. Otherwise the id stays empty.
                    if (query.moveToFirst() && query.columnCount >= 2) {
                        try {
                            // The round trip through Long keeps only numeric ids and normalises
                            // them, so "0042" becomes "42", while "abc" throws and leaves the id
                            // empty.
                            androidId = query.getString(1).toLong().toString()
                        } catch (e: Exception) {
                            // not a number: the id stays empty
                        }
                    }
                    // The cursor is closed whenever the query returned one, whether or not a value
                    // was read from it.
                    query.close()
                }

                if (androidId.isEmpty()) {
                    // A missing id raises o6_2 in both cases. Only the second argument differs,
                    // depending on whether the SDK level is above UPSIDE_DOWN_CAKE (API 34).
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        throw o6_2(v0, n6_2.N, null, 12)
                    } else {
                        throw o6_2(v0, n6_2.O, null, 12)
                    }
                }
                // The builder receives one item holding the id string, and the built value is
                // passed to ad_2.z together with the source object.
                val builder = u4_2.w()
                val item = t4_2.w()
                item.h(androidId)
                builder.h(kotlin.collections.c0_2.c(item.c()) as Iterable<*>)
                return ad_2.z(mc, builder.c() as u4_2)
            }
            13 -> {
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Collects Build properties, each wrapped by q5_2.f, into one list. The order of
                // the array below is the order of the items in the list.
                val builder = u4_2.w()
                val mc = target as q5_2
                val manufacturer = q5_2.f(Build.MANUFACTURER)
                val model = q5_2.f(Build.MODEL)
                val device = q5_2.f(Build.DEVICE)
                val hardware = q5_2.f(Build.HARDWARE)
                val fingerprint = q5_2.f(Build.FINGERPRINT)
                val product = q5_2.f(Build.PRODUCT)
                val board = q5_2.f(Build.BOARD)
                val brand = q5_2.f(Build.BRAND)
                // The supported ABIs are joined into a single string with a comma separator and
                // square-bracket ends before being wrapped.
                val abis = q5_2.f(kotlin.collections.y_2.J(Build.SUPPORTED_ABIS, ",", "[", "]", null, 56))
                val buildTime = Build.TIME
                // Build.TIME is a Long, so it gets its own item set through t4_2.y instead of
                // going through q5_2.f like the string fields.
                val timeItem = t4_2.w()
                timeItem.f()
                t4_2.y(timeItem.e as t4_2, buildTime)
                // The list holds fifteen items. The build time sits tenth, after the nine string
                // fields above and before ID, BOOTLOADER, DISPLAY, TYPE and TAGS.
                builder.h(
                    kotlin.collections.d0_2.j(
                        arrayOf<t4_2>(
                            manufacturer, model, device, hardware, fingerprint, product, board, brand, abis,
                            timeItem.c() as t4_2, q5_2.f(Build.ID), q5_2.f(Build.BOOTLOADER),
                            q5_2.f(Build.DISPLAY), q5_2.f(Build.TYPE), q5_2.f(Build.TAGS),
                        ),
                    ) as Iterable<*>,
                )
                return ad_2.z(mc, builder.c() as u4_2)
            }
            14 -> {
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                val mc = target as q5_2
                // The SDK level is stored as its decimal string, so API 34 becomes "34", in a
                // one-item list.
                val sdkInt = Build.VERSION.SDK_INT
                val builder = u4_2.w()
                val item = t4_2.w()
                item.h(sdkInt.toString())
                builder.h(kotlin.collections.c0_2.c(item.c()) as Iterable<*>)
                return ad_2.z(mc, builder.c() as u4_2)
            }
            15 -> {
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // The error object is built before the checks and is thrown by either failing
                // path.
                val error = o6_2(n6_2.v0, n6_2.f0, null, 12)
                val mc = target as p3_2
                if (mc.I()) {
                    if (mc.A().w().n() == 0) {
                        throw error
                    }
                } else {
                    throw error
                }
                return Unit
            }
            16 -> {
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // This branch does no work beyond the failure check and returns Unit.
                return Unit
            }
            17 -> {
                val mc = target as PendingJobHolder
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Dropping the reference lets a later check of pendingJob treat the work as
                // finished.
                mc.pendingJob = null
                return Unit
            }
            18 -> {
                val mc = target as da.v_2
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Tears down the object held in g, if any: it calls e(null) on h, then removes the
                // lifecycle observers.
                val delegate = mc.g
                if (delegate != null) {
                    val lifecycle = delegate.g
                    delegate.h.e(null)
                    val viewTarget = delegate.f
                    // The view target is removed only if it is itself a LifecycleObserver. The
                    // delegate is always removed afterwards.
                    if (viewTarget is LifecycleObserver) {
                        lifecycle.removeObserver(viewTarget)
                    }
                    lifecycle.removeObserver(delegate)
                }
                // g is cleared even when it was already null, so running this branch again does
                // nothing more.
                mc.g = null
                return Unit
            }
            19 -> {
                val mc = target as ToggleEffect
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // This branch assumes the delegate is a TerminalSwitcherDelegate, and it registers
                // a TerminalCallback with tag 11 for the terminal switcher toggle.
                val delegate = mc.delegate as TerminalSwitcherDelegate
                delegate.featureToggles.observe(k2_2.u("TRADING_TERMINAL_SWITCHER"), TerminalCallback(11))
                return Unit
            }
            20 -> {
                val mc = target as h5_2
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Calls a on the captured object and returns Unit.
                mc.a()
                return Unit
            }
            21 -> {
                val mc = target as EventStateKeeper
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Calls m on the keeper's state with null and IdleState, the same call made in the
                // EventStateHolder branch.
                mc.state.m(null, IdleState)
                return Unit
            }
            22 -> {
                val mc = target as ToggleEffect
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                val delegate = mc.delegate as SecuritySettingsDelegate
                // This branch assumes the delegate is a SecuritySettingsDelegate, and it registers
                // a SecurityCallback with tag 12 for the security settings toggle.
                delegate.featureToggles.observe(k2_2.u("SECURITY_SETTINGS"), SecurityCallback(12))
                return Unit
            }
            23 -> {
                val mc = target as y1.r_2
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Passes the captured object to the static b of its own class.
                y1.r_2.b(mc)
                return Unit
            }
            24 -> {
                val mc = target as ToggleEffect
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                val delegate = mc.delegate as RefreshDelegate
                val defaultDispatcher = g22.o0_2.a
                // Starts a FlagTaskCoroutine (tag 2, bound to the refresh delegate, flag true)
                // through G on l22.q_2.a. The branch returns without waiting for that work.
                g22.e0_2.G(l22.q_2.a, FlagTaskCoroutine(2, delegate, null, true))
                return Unit
            }
            25 -> {
                val mc = target as ChartController
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // The range is recomputed only while tracking is on. When tracking is off, the
                // previous visibleRange is kept unchanged.
                if (mc.isTracking) {
                    var range: VisibleRange? = null
                    val holder = mc.chartHolder
                    if (holder != null) {
                        val chart = holder.chart
                        // Looks up the candle entries under the left and right edges of the
                        // chart's content rectangle, so the range covers what is on screen.
                        val first = chart.getCandleDataSet().entryForX(chart.getViewPort().contentRect.left)
                        if (first != null) {
                            val last = chart.getCandleDataSet().entryForX(chart.getViewPort().contentRect.right)
                            // If no entry lies under the left edge, the range stays null. If none
                            // lies under the right edge, the end time is null while the start is
                            // kept.
                            range = VisibleRange(first.time, last?.time)
                        }
                    }
                    // A missing chart holder also stores null, which clears any earlier range
                    // while tracking is on.
                    mc.visibleRange = range
                }
                return Unit
            }
            26 -> {
                val mc = target as ChartScreenViewModel
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Launches ChartScreenCoroutine in viewModelScope on workDispatcher. The work is
                // cancelled when the ViewModel is cleared, and this branch does not wait for it.
                g22.e0_2.C(mc.viewModelScope, mc.workDispatcher, null, ChartScreenCoroutine(2, mc, null), 2)
                return Unit
            }
            27 -> {
                val mc = target as PriceAlertsObserver
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Only writes a log line. No listener is registered by this branch.
                mc.logger.log("Start listen price alerts events")
                return Unit
            }
            28 -> {
                val mc = target as g22.s_2
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                // Calls T on the captured object with Unit.
                mc.T(Unit)
                return Unit
            }
            else -> {
                // Reached for index 29 and any other index without a numbered branch. The target
                // must then be an EntryListHolder, or the cast throws.
                val mc = target as EntryListHolder
                val intf = COROUTINE_SUSPENDED
                result.throwOnFailure()

                val entries = mc.store.entries
                // A read-modify-retry loop: it rereads the entry list and retries until k accepts
                // the list produced by M with argument 1.
                while (true) {
                    val value = entries.getValue()
                    if (entries.k(value, CollectionsKt.M(value as List<*>, 1))) break
                }
                return Unit
            }
        }
    }

    /**
     * Builds a fresh instance with the same target, the given completion and the same index, so
     * each invoke runs a new object. value is ignored by every branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (taskIndex) {
            // Each cast rechecks that target has the type its body expects, so a mismatch throws
            // here, before the body runs.
            0 -> StartupTaskCoroutine(target as QuadRelativeSegment, completion as Continuation<Any?>, 0)
            1 -> StartupTaskCoroutine(target as UpdateChecker, completion as Continuation<Any?>, 1)
            2 -> StartupTaskCoroutine(target as ReminderDialog, completion as Continuation<Any?>, 2)
            3 -> StartupTaskCoroutine(target as PrivacyDocumentViewModel, completion as Continuation<Any?>, 3)
            4 -> StartupTaskCoroutine(target as EntryFlowFragment, completion as Continuation<Any?>, 4)
            5 -> StartupTaskCoroutine(target as ToggleEffect, completion as Continuation<Any?>, 5)
            6 -> StartupTaskCoroutine(target as SessionJobHolder, completion as Continuation<Any?>, 6)
            7 -> StartupTaskCoroutine(target as PanelViewModel, completion as Continuation<Any?>, 7)
            8 -> StartupTaskCoroutine(target as StartupCollector, completion as Continuation<Any?>, 8)
            9 -> StartupTaskCoroutine(target as ExdRalroRexDialog, completion as Continuation<Any?>, 9)
            10 -> StartupTaskCoroutine(target as EvriRixConfirmationBottomSheet, completion as Continuation<Any?>, 10)
            11 -> StartupTaskCoroutine(target as EventStateHolder, completion as Continuation<Any?>, 11)
            12 -> StartupTaskCoroutine(target as o5_2, completion as Continuation<Any?>, 12)
            13 -> StartupTaskCoroutine(target as q5_2, completion as Continuation<Any?>, 13)
            14 -> StartupTaskCoroutine(target as q5_2, completion as Continuation<Any?>, 14)
            15 -> StartupTaskCoroutine(target as p3_2, completion as Continuation<Any?>, 15)
            // Index 16 expects a t2.f_2 target, although its body never reads target.
            16 -> StartupTaskCoroutine(target as t2.f_2, completion as Continuation<Any?>, 16)
            17 -> StartupTaskCoroutine(target as PendingJobHolder, completion as Continuation<Any?>, 17)
            18 -> StartupTaskCoroutine(target as da.v_2, completion as Continuation<Any?>, 18)
            19 -> StartupTaskCoroutine(target as ToggleEffect, completion as Continuation<Any?>, 19)
            20 -> StartupTaskCoroutine(target as h5_2, completion as Continuation<Any?>, 20)
            21 -> StartupTaskCoroutine(target as EventStateKeeper, completion as Continuation<Any?>, 21)
            22 -> StartupTaskCoroutine(target as ToggleEffect, completion as Continuation<Any?>, 22)
            23 -> StartupTaskCoroutine(target as y1.r_2, completion as Continuation<Any?>, 23)
            24 -> StartupTaskCoroutine(target as ToggleEffect, completion as Continuation<Any?>, 24)
            25 -> StartupTaskCoroutine(target as ChartController, completion as Continuation<Any?>, 25)
            26 -> StartupTaskCoroutine(target as ChartScreenViewModel, completion as Continuation<Any?>, 26)
            27 -> StartupTaskCoroutine(target as PriceAlertsObserver, completion as Continuation<Any?>, 27)
            28 -> StartupTaskCoroutine(target as g22.s_2, completion as Continuation<Any?>, 28)
            else -> StartupTaskCoroutine(target as EntryListHolder, completion as Continuation<Any?>, 29)
        }
    }

    /**
     * Casts the first argument to the type each task receives and the second to the continuation.
     * It then runs a fresh instance once and returns whatever invokeSuspend returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (taskIndex) {
            0 -> {
                // Tasks 0 and 1 take a g22.b0_2 value. The cast only checks the type, since create
                // ignores the value.
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                // A Unit value is expected for tasks 2, 4, 9 and 10, and any other value makes the
                // cast throw.
                val value = p1 as Unit
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val value = p1 as Unit
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                // The toggle tasks (5, 19, 22, 24) receive a List. The list contents are never
                // read.
                val value = p1 as List<*>
                val completion = p2 as Continuation<*>
                val coroutine = create(value as Any, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                // Tasks 6 and 26 receive a Boolean, which goes unread, so both true and false run
                // the same body.
                val value = p1 as Boolean
                val completion = p2 as Continuation<*>
                val coroutine = create(value as Any, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                // Tasks 8, 27 and 28 take a j22.k_2 value, which only passes the type check.
                val value = p1 as j22.k_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                val value = p1 as Unit
                val completion = p2 as Continuation<*>
                val coroutine = create(value as Any, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val value = p1 as Unit
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                // Tasks 11 and 21 receive the UiEvent that triggered them. Both reset state the
                // same way whatever the event is.
                val value = p1 as UiEvent
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                // The four device-signal tasks (12 to 15) take a q8_2 value, which is type-checked
                // and then ignored.
                val value = p1 as q8_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                val value = p1 as q8_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            14 -> {
                val value = p1 as q8_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            15 -> {
                val value = p1 as q8_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            16 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            17 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            18 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            19 -> {
                val value = p1 as List<*>
                val completion = p2 as Continuation<*>
                val coroutine = create(value as Any, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            20 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            21 -> {
                val value = p1 as UiEvent
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            22 -> {
                val value = p1 as List<*>
                val completion = p2 as Continuation<*>
                val coroutine = create(value as Any, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            23 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            24 -> {
                val value = p1 as List<*>
                val completion = p2 as Continuation<*>
                val coroutine = create(value as Any, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            25 -> {
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            26 -> {
                val value = p1 as Boolean
                val completion = p2 as Continuation<*>
                val coroutine = create(value as Any, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            27 -> {
                val value = p1 as j22.k_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            28 -> {
                val value = p1 as j22.k_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // The final branch, like tasks 16 to 18, 20, 23 and 25, expects a g22.b0_2 value.
                val value = p1 as g22.b0_2
                val completion = p2 as Continuation<*>
                val coroutine = create(value, completion) as StartupTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
