/*
 * Bundles a target, an int argument and a payload into a Runnable whose run method picks one of
 * six actions by kind: notifying unreleased benefit statuses, routing an activity result by
 * request code, reporting a failed intent-sender launch as a cancelled result, attaching a height
 * watcher to a view, updating a height adjuster, or binding an onboarding next button. Each branch
 * casts target and payload to the types it needs, so a kind paired with the wrong objects fails
 * with a ClassCastException when run.
 */
package app.core

import activity.ComponentResultRegistry
import adjust.HeightAdjuster
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.view.View
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref
import layoutwatch.HeightChangeWatcher
import listeners.FinishListener
import onboardingactions.OnboardingAction
import onboardingbinding.VideoOnboardingBinding
import unnamed.ResultHolder

// Runs one of several posted actions, chosen by kind.
class ActionTask private constructor(val kind: Int, val target: Any?, val arg: Int, val payload: Any?) : Runnable {

    /**
     * Public entry point that takes kind last and reorders the arguments into the private primary
     * constructor.
     */
    constructor(target: Any?, arg: Int, payload: Any?, kind: Int) : this(
        kind,
        target,
        arg,
        payload
    )

    /**
     * Fixes kind to 5, which falls to the else branch that binds the onboarding next button.
     */
    constructor(
        target: ExdVideoOnboardingFragment?,
        payload: OnboardingAction?,
        arg: Int
    ) : this(5, target, arg, payload)

    override fun run() {
        when (kind) {
            0 -> {
                val set = target as CopyOnWriteArraySet<*>
                val addBenefitAction = payload as BenefitAction
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    val status = iterator.next() as BenefitStatus
                    // Released statuses are skipped. An arg of -1 adds no flag, but the status is
                    // still marked pendingNotify before the action is invoked with its listener.
                    if (!status.released) {
                        val selectedValue = arg
                        if (selectedValue != -1) {
                            status.flags.add(selectedValue)
                        }
                        status.pendingNotify = true
                        addBenefitAction.invoke(status.listener)
                    }
                }
            }
            1 -> {
                val registry = target as ComponentResultRegistry
                val result = payload as ResultHolder
                // A request code with no mapped key is ignored. Without a callback the result is
                // dropped from pendingResults and stored in parsedPendingResults under the key;
                // with one it is delivered only if the key was still in launchedKeys, so each
                // launch yields at most one callback.
                val callId = registry.requestCodeToKey.get(arg)
                if (callId != null) {
                    val listenerRegistration = registry.keyToCallback[callId]
                    if (listenerRegistration?.callback == null) {
                        registry.pendingResults.remove(callId)
                        registry.parsedPendingResults[callId] = result.value
                    } else {
                        val callback = listenerRegistration.callback
                        if (registry.launchedKeys.remove(callId)) {
                            callback.onResult(result.value)
                        }
                    }
                }
            }
            2 -> {
                val registry = target as ComponentResultRegistry
                val e = payload as IntentSender.SendIntentException
                val nextLocalRequestCode = arg
                // The exception travels as an extra of an intent-sender request intent, delivered
                // to the request code in arg as a RESULT_CANCELED result.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                registry.dispatchResult(nextLocalRequestCode, Activity.RESULT_CANCELED, intent)
            }
            3 -> {
                val view = target as View
                val listener = payload as FinishListener
                // The watcher is given the view's height at the moment this runs, arg, and a fresh
                // flag that starts false.
                val initialWidth = view.height
                val ref = Ref.BooleanRef()
                view.addOnLayoutChangeListener(
                    HeightChangeWatcher(initialWidth, view, arg, ref, listener)
                )
            }
            4 -> {
                val editTextHeightAdjuster = target as HeightAdjuster
                val viewport = arg
                val initialText = payload
                editTextHeightAdjuster.delegate.update(viewport, initialText)
            }
            else -> {
                val onboardingFragment = target as ExdVideoOnboardingFragment
                val action = payload as OnboardingAction
                // arg is passed unchanged to bindNextButton together with the action and the
                // binding's next button.
                val viewModel = onboardingFragment.requireBinding() as VideoOnboardingBinding
                val secondaryButton = viewModel.nextButton
                onboardingFragment.bindNextButton(secondaryButton, action, arg)
            }
        }

    }
}
