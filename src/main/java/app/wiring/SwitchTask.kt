/*
 * Bundles many small callbacks into one class that implements several interfaces, with target and
 * argument holding the captured values. Each override casts target and argument to the types it
 * needs, so a SwitchTask built for one callback throws ClassCastException if it is used through
 * another. dispatch, f and i choose their behaviour by kind, while the remaining overrides ignore
 * it. dispatch builds fragments, either through screen factories or by filling a new fragment's
 * arguments bundle. Only removeToken takes a lock, on target.
 */
package app.wiring

import android.content.Intent

import app.analytics.AnalyticsCollector
import app.analytics.EventTime
import app.analytics.MetricsListener
import app.auth.AuthNavigation
import app.bundles.bundleOfPairs
import app.callbacks.CallbackTask
import app.core.BuildSettings
import app.detail.DetailNavigation
import app.detailscreens.DetailScreens
import app.documentlinks.DocumentLink
import app.entry.DefaultEntry
import app.entry.EntryWithData
import app.entrydata.EntryData
import app.entrynav.EntryNavigation
import app.featurenav.FeatureNavigation
import app.flowargs.FlowArgs
import app.flowmodes.FlowMode
import app.flows.FlowLauncher
import app.flowscreens.FlowScreens
import app.formatupdate.PendingFormat
import app.holders.DependencyPair
import app.listenerset.CloseContinuation
import app.listenerset.NewAlertContext
import app.media.Flags
import app.media.Player
import app.mediasource.LoadData
import app.navigation.FragmentCreator
import app.onboarding.OnboardingOrigin
import app.popup.model.OnboardingPopup
import app.onboarding.PopupModel
import app.openreason.CustomOpenReason
import app.openreason.DefaultOpenReason
import app.params.ScreenMode
import app.params.ScreenParams
import com.miralio.navigation.api.result.ResultKey
import app.screenargs.ScreenArgs
import app.screenfactory.ArgsScreenFactory
import app.screens.ScreenSet
import app.signinreasons.SignInReason
import app.state.SharedState
import app.status.BenefitStatus
import app.cymenex.VellaTo
import app.stopoutargs.VellaToArgs
import app.stopoutnav.CymeNexScreens
import app.tasks.Taskable
import app.web.WebScreens
import app.weblinks.WebLinkScreens

import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment
import com.miralio.features.countrypicker.impl.presentation.flow.CountryPickerFragmentFlow
import com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments.ExdOnboardingFlowFragment
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.sentry.a2_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.i1_2
import io.sentry.l3_2
import io.sentry.n3_2
import io.sentry.q3_2
import io.sentry.t1_2
import io.sentry.x0_2
import io.sentry.z1_2
import io.sentry.z5_2

import java.io.IOException

/**
 * Several small callbacks in one class; [kind] selects which behaviour runs,
 * [target] and [argument] are the captured values.
 */
public class SwitchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : FragmentCreator, OnCompleteListener<Any?>, Taskable, BenefitStatus,
    NewAlertContext, CloseContinuation, t1_2, l3_2, n3_2, q3_2,
    io.sentry.instrumentation.file.a_2 {

    /**
     * kind is ignored here. The collector's event times are wrapped together with the given flags,
     * and the result is passed to the listener along with the player.
     */
    override fun attachMeta(gson: Any?, register: Flags) {
        val sender = target as AnalyticsCollector
        val holder = argument as Player
        val annotator = gson as MetricsListener
        val debugMeta = io.sentry.internal.debugmeta.c_2(register, sender.eventTimes)
        annotator.onEvents(holder, debugMeta)
    }

    /**
     * Kinds 0–6, 10–15 and 18 have their own branches, and every other kind uses the else branch.
     * For example, kind 7 expects a ResultKey argument and an EntryNavigation target, and returns
     * the default entry screen.
     */
    override fun dispatch(dispatcher: Any?): Any? {
        when (kind) {
            0 -> {
                val mapper = argument as VellaTo
                val targetScreen = target as DependencyPair
                // The result is not kept; the cast only checks that the pair's second element is
                // CymeNexScreens and throws otherwise.
                targetScreen.second as CymeNexScreens
                // The origin is labelled "closed_order_history", with null as its second value.
                val dependency = ScreenOrigin("closed_order_history", null)
                val withActions = VellaToArgs(mapper, dependency)
                return VellaToFlowFragment().apply {
                    // The arguments object is stored in the new fragment's bundle under
                    // "ARGS_KEY".
                    arguments = bundleOfPairs("ARGS_KEY" to withActions)
                }
            }

            1 -> {
                val delegate = argument as String
                // Kinds 1, 10 and 14 are identical: the string argument goes straight to
                // WebScreens.createFragment. Kind 18 does the same with a DocumentLink's link.
                return WebScreens.createFragment(delegate)
            }

            2 -> {
                val event = argument as ScreenArgs
                val resolver = target as ScreenSet
                // The cast throws unless argsScreens is an ArgsScreenFactory. Kind 11 follows the
                // same path through a FeatureNavigation.
                return (resolver.argsScreens as ArgsScreenFactory).create(event)
            }

            3 -> {
                val backKey = argument as SignInReason?
                val background = target as AuthNavigation
                // A null key value makes this non-null cast throw NullPointerException.
                val params = background.signInResultKey.value as ResultKey
                // A null reason selects DefaultOpenReason. Otherwise the reason, title and message
                // are copied into a CustomOpenReason.
                val launchMode = if (backKey == null) {
                    DefaultOpenReason
                } else {
                    CustomOpenReason(backKey.reason, backKey.title, backKey.message)
                }
                return SignInFlowFragment().apply {
                    arguments = bundleOfPairs(
                        "resultKey" to params,
                        "openReason" to launchMode
                    )
                }
            }

            4 -> {
                val component = argument as EntryData
                val window = target as AuthNavigation
                // The argument is wrapped in EntryWithData, whereas the else branch passes
                // DefaultEntry with the key taken from argument.
                return window.entryScreens.create(EntryWithData(component), window.entryResultKey.value as ResultKey)
            }

            5 -> {
                val dependency = argument as OnboardingOrigin
                val screen = target as PopupModel
                // target has to pass both casts, to PopupModel and then to OnboardingPopup.
                val fragment = screen as OnboardingPopup
                return ExdOnboardingFlowFragment().apply {
                    arguments = bundleOfPairs(
                        "KEY_POPUP" to fragment,
                        "KEY_ORIGIN" to dependency
                    )
                }
            }

            6 -> {
                val dependency = argument as ScreenParams
                val broker = target as DetailNavigation
                // This cast only checks the type. create is called on DetailScreens itself with
                // null as its first argument, not on the navigation's instance.
                broker.detailScreens as DetailScreens
                return DetailScreens.create(null, dependency)
            }

            10 -> {
                val delegate = argument as String
                return WebScreens.createFragment(delegate)
            }

            11 -> {
                val event = argument as ScreenArgs
                val resolver = target as FeatureNavigation
                return (resolver.argsScreens as ArgsScreenFactory).create(event)
            }

            12 -> {
                val button = argument as FlowArgs
                val dependency = target as FeatureNavigation
                // The flow mode is always FlowMode.DEFAULT, whatever the args contain.
                return FlowLauncher.create(dependency.flowScreens as FlowScreens, FlowMode.DEFAULT, button)
            }

            13 -> {
                val holder = argument as String
                val viewer = target as SharedState
                val detailViewer = viewer.settings as BuildSettings
                // The SharedState's settings have to be a BuildSettings, and the screen mode is
                // fixed to ScreenMode.DEFAULT.
                return WebLinkScreens.create(detailViewer, ScreenMode.DEFAULT, holder, 6)
            }

            14 -> {
                val caller = argument as String
                return WebScreens.createFragment(caller)
            }

            15 -> {
                val delegate = argument as ResultKey
                return CountryPickerFragmentFlow().apply {
                    // The result key uses the same "resultKey" bundle name as the sign-in branch.
                    arguments = bundleOfPairs("resultKey" to delegate)
                }
            }

            18 -> {
                val caller = argument as DocumentLink
                val column = caller.link
                return WebScreens.createFragment(column)
            }

            else -> {
                val component = argument as ResultKey
                val window = target as EntryNavigation
                val centre = window.entryScreens
                return centre.create(DefaultEntry, component)
            }
        }
    }

    /**
     * The channel parameter is unused; argument, cast to SharedState, is what reaches z.
     */
    override fun c(channel: SharedState) {
        val uploader = target as x0_2
        uploader.z(argument as SharedState)
    }

    /**
     * Reads from s.d into the captured byte array and returns read's result. An IOException
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun call(): Any {
        return run {
            val s = target as io.sentry.instrumentation.file.f_2
            val stream = argument as ByteArray
            s.d.read(stream)
        }
    }

    /**
     * Tries x, then v, then B, moving to the next only when the previous one throws an Exception.
     * An exception from B propagates, and each attempt recasts dependency.e.
     */
    override fun d(): Any? {
        val dependency = argument as a2_2
        return try {
            val adapter = dependency.e as io.sentry.vendor.gson.stream.a_2
            adapter.x()
        } catch (e: Exception) {
            try {
                val adapter = dependency.e as io.sentry.vendor.gson.stream.a_2
                adapter.v()
            } catch (thrown: Exception) {
                val adapter = dependency.e as io.sentry.vendor.gson.stream.a_2
                adapter.B()
            }
        }
    }

    /**
     * In every branch, s() runs only when the given value is the very same reference (===) as the
     * compared object. That object is target for kinds 22 and 23 and target's h otherwise.
     */
    override fun f(preferences: i1_2?) {
        when (kind) {
            22 -> {
                val receiver = argument as x0_2
                val backup = target as z5_2
                if (preferences === backup) {
                    receiver.s()
                }
            }
            23 -> {
                val dependency = preferences
                val backup = target as i1_2
                // For kind 23, argument is cast only once the references match, so a non-matching
                // call never touches it.
                if (dependency === backup) {
                    (argument as x0_2).s()
                }
            }
            else -> {
                val backup = argument as x0_2
                val source = target as io.sentry.android.core.internal.gestures.f_2
                val holder = preferences
                if (holder === source.h) {
                    backup.s()
                }
            }
        }
    }

    /**
     * Kind 24 wraps the integration, svc and caller in a d_2, and every other kind wraps them in a
     * CallbackTask with 9. Either way, the wrapper is handed to svc.K.
     */
    override fun i(svc: x0_2) {
        when (kind) {
            24 -> {
                val caller = argument as i1_2
                val backup = target as ActivityLifecycleIntegration
                svc.K(io.sentry.android.core.d_2(backup, svc, caller))
            }
            else -> {
                val caller = argument as i1_2
                val backup = target as io.sentry.android.core.internal.gestures.f_2
                svc.K(CallbackTask(backup, svc, caller, 9))
            }
        }
    }

    /**
     * The task's result is ignored; the captured intent is what gets passed to token.a.
     */
    override fun onComplete(task: Task<Any?>) {
        val token = target as com.google.firebase.messaging.i_2
        val preferences = argument as Intent
        token.a(preferences)
    }

    /**
     * Builds a PendingFormat from the load's format, its selection reason and the session found
     * for the event's timeline and period, then stores it according to the track type.
     */
    override fun invoke(data: Any?) {
        val preferences = argument as LoadData
        val jsonData = data as MetricsListener
        val sender = target as EventTime
        val buffer = jsonData.sessionManager
        // With no media period the method returns before any session lookup, leaving every pending
        // field unchanged.
        val managedBuffer = sender.mediaPeriodId ?: return
        val source = preferences.format
        val gson = preferences.selectionReason
        val backup = sender.timeline
        val actualResult = buffer.sessionFor(backup, managedBuffer)
        val key = PendingFormat(source, gson, actualResult)
        // A track type outside 0–3 stores nothing, even though the session lookup has already run.
        when (preferences.trackType) {
            0 -> { jsonData.pendingVideo = key }
            1 -> { jsonData.pendingAudio = key }
            2 -> { jsonData.pendingVideo = key }
            3 -> { jsonData.pendingText = key }
        }
    }

    /**
     * Locks on target, which the !! makes throw NullPointerException if it is null, so the removal
     * from b excludes other code synchronizing on that object. The given task is returned
     * unchanged.
     */
    override fun removeToken(task: Task<*>): Any? {
        return synchronized(target!!) {
            val key = argument as String
            val target = target as com.google.firebase.messaging.k_2
            target.b.remove(key)
            task
        }
    }
}
