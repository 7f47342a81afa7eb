/*
 * Tracks the fragment it observes between resume and pause, running commands at once while resumed
 * and replaying queued ones in order on the next resume.
 */
package com.miralio.core.presentation.router

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

@Deprecated("Use navigation from :commons:navigation instead")
abstract class BaseFragmentRouter : FragmentRouter {
    protected var fragment: Fragment? = null
        private set

    private val pendingCommands = mutableListOf<(Fragment) -> Unit>()

    // Runs the command on the resumed fragment, or queues it until the next resume.
    fun runOrQueue(block: (Fragment) -> Unit) {
        fragment?.let(block) ?: pendingCommands.add(block)
    }

    fun flushPending(fragment: Fragment) {
        pendingCommands.forEach { it(fragment) }
        pendingCommands.clear()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Clearing here makes commands issued while paused wait in the queue.
        fragment = null
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Throws ClassCastException if observed from a non-Fragment lifecycle owner.
        fragment = owner as Fragment
        flushPending(owner)
    }
}
