/*
 * Adapts a stored payload to Transition.TransitionListener, running it when a transition starts
 * and, for kind 0, again when it ends. Kind 0 casts the payload to a Kotlin function and every
 * other kind casts it to Runnable. A payload of the wrong type therefore fails with
 * ClassCastException at its first callback. Pause and resume do nothing.
 */
package app.exd.program

import androidx.transition.Transition

// For kind 0 the payload is a () -> Unit, otherwise a Runnable.
class TransitionCallback(
    val kind: Int,
    val payload: Any,
) : Transition.TransitionListener {

    private fun onTransitionStartStub(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
    private fun onTransitionEndStub(transition: Transition) {}

    /**
     * For kind 0 this calls onTransitionRemove, which returns at once. Other kinds do nothing
     * here.
     */
    fun onTransitionCreate(transition: Transition) {
        if (kind == 0) onTransitionRemove(transition)
    }

    fun onTransitionPrepare(transition: Transition) {
        if (kind == 0) return
    }

    override fun onTransitionStart(transition: Transition) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            (payload as () -> Unit).invoke()
        } else {
            (payload as Runnable).run()
        }
    }

    /**
     * This is not part of TransitionListener. It runs the payload exactly as onTransitionStart
     * does.
     */
    fun onTransitionReady(transition: Transition) {
        onTransitionStart(transition)
    }

    /**
     * Only kind 0 acts on end, so a Runnable payload runs once per transition, while a function
     * payload runs twice.
     */
    override fun onTransitionEnd(transition: Transition) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            (payload as () -> Unit).invoke()
        }
    }

    override fun onTransitionCancel(transition: Transition) {
        if (kind == 0) return
    }

    fun onTransitionRemove(transition: Transition) {
        if (kind == 0) return else throw NullPointerException()
    }
}
