/*
 * Exposes a one-time signal for when the activity window's enter transition ends. An observer on
 * the activity lifecycle attaches a transition listener on ON_CREATE, then detaches it and removes
 * itself on ON_DESTROY. The first transition end posts Unit into a LiveData that keeps it. Because
 * the value stays stored, callers of onComplete run their action once, even if they subscribe
 * after the transition has already finished.
 */
package com.miralio.core.utils

import android.transition.Transition
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class TransitionCompleteListener(val activity: AppCompatActivity) {


    /**
     * Stays null until the first transition end; nothing here clears it afterwards.
     */
    private val transitionEnded: MutableLiveData<Unit> = MutableLiveData()
    private var enterTransitionListener: Transition.TransitionListener? = null

    init {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    enterTransitionListener = object : Transition.TransitionListener {
                        override fun onTransitionEnd(transition: Transition) {
                            // Posts only while no value is stored, so later transition ends do not
                            // trigger observers again.
                            if (transitionEnded.value == null) {
                                transitionEnded.postValue(Unit)
                            }
                        }

                        override fun onTransitionStart(transition: Transition) {

                        }

                        override fun onTransitionCancel(transition: Transition) {

                        }

                        override fun onTransitionPause(transition: Transition) {

                        }

                        override fun onTransitionResume(transition: Transition) {

                        }
                    }
                    activity.window.enterTransition.addListener(enterTransitionListener)
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removes the same listener instance that ON_CREATE added, and dropping the
                    // observer stops further lifecycle callbacks.
                    activity.window.enterTransition.removeListener(enterTransitionListener)
                    activity.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun onComplete(owner: LifecycleOwner, action: () -> Unit) {
        transitionEnded.observe(
            owner,
            object : Observer<Unit> {

                // Runs the action once for this onComplete call and then unsubscribes; delivery
                // waits until the owner is at least started.
                override fun onChanged(value: Unit) {
                    action()
                    transitionEnded.removeObserver(this)
                }
            },
        )
    }
}
