/*
 * Turns the end of an activity's window enter transition into a one-time LiveData event. On
 * ON_CREATE it attaches a TransitionEndListener that sets resultEvent. observe registers a
 * OneShotUnitObserver that runs the action and then unsubscribes. On ON_DESTROY the transition
 * listener and this lifecycle observer are both removed.
 */
package com.miralio.android.pa.utils

import android.transition.Transition
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class TransitionCompleteListener(val activity: AppCompatActivity) {

    private var transitionListener: Transition.TransitionListener? = null
    /**
     * LiveData keeps its last value, so an observer added after the transition already ended still
     * receives it once its owner is active.
     */
    internal val resultEvent = MutableLiveData<Unit>()

    init {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    activity.window.enterTransition.apply {
                        val listener = TransitionEndListener(this@TransitionCompleteListener)
                        addListener(listener)
                        // The same instance is kept so ON_DESTROY can remove exactly the listener
                        // that was added.
                        transitionListener = listener
                    }
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.window.enterTransition.removeListener(transitionListener)
                    activity.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun observe(owner: LifecycleOwner, action: () -> Unit) {
        resultEvent.observe(owner, OneShotUnitObserver(action, this))
    }
}
