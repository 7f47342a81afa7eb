/*
 * Gets a text classifier while holding the owner's lock, then runs block with it. It takes
 * source.e, reuses source.f when present and not destroyed, and otherwise passes a fetch job with
 * 300 to g2_2.d and converts the result with r_2.b. The lock is released before block runs,
 * wrapped as a0.c_2 and passed with 200 to g2_2.d, and that call's result is returned. The lock
 * and holder fields carry the mutex and owner across suspension.
 */
package app.tasks

import android.view.textclassifier.TextClassifier
import g22.g2_2

class TextClassifierPollLambda(
    @JvmField val source: w_2,
    block: Function2<*, *, *>,
    completion: yy1.c_2?
) : az1.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the mutex between suspensions and is cleared once the mutex is released.
     */
    @JvmField var lock: q22.a_2? = null
    @JvmField var holder: w_2? = null
    @JvmField var label = 0
    @JvmField val block: az1.i_2 = block as az1.i_2

    override fun create(value: Any?, completion: yy1.c_2): yy1.c_2 =
        TextClassifierPollLambda(source, block as Function2<*, *, *>, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as g22.b0_2, p2 as yy1.c_2) as TextClassifierPollLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        var outcome = result
        val mutex: q22.a_2
        var classifier: TextClassifier? = null
        when (label) {
            0, 1 -> {
                val owner: w_2?
                if (label == 0) {
                    s12.a_2.w(outcome)
                    owner = source
                    val ownerLock = owner.e
                    mutex = ownerLock
                    lock = ownerLock
                    holder = owner
                    label = 1
                    if (ownerLock.e(this) === suspended) {
                        return suspended
                    }
                } else {
                    // Resuming after the lock call suspended restores the owner and mutex saved
                    // before it.
                    owner = holder
                    mutex = lock!!
                    s12.a_2.w(outcome)
                }
                // Under the owner's lock, keep a live classifier or fetch a new one.
                try {
                    // From here until the lock is released, any failure calls g(null) on the mutex
                    // before rethrowing.
                    classifier = owner!!.f
                    // A null classifier and a destroyed one both lead to a new fetch.
                    if (classifier == null || classifier.isDestroyed) {
                        val fetch = t_2(owner, null, 0)
                        lock = mutex
                        // Only the mutex is needed after the fetch, so holder is cleared before
                        // suspending.
                        holder = null
                        label = 2
                        outcome = g2_2.d(300L, fetch, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        classifier = r_2.b(outcome)
                    }
                } catch (e: Throwable) {
                    (mutex as q22.c_2).g(null)
                    throw e
                }
            }
            2 -> {
                mutex = lock!!
                try {
                    s12.a_2.w(outcome)
                    classifier = r_2.b(outcome)
                } catch (e: Throwable) {
                    (mutex as q22.c_2).g(null)
                    throw e
                }
            }
            3 -> {
                s12.a_2.w(outcome)
                // The action's result is returned as is once the coroutine resumes.
                return outcome
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (mutex as q22.c_2).g(null)
        // Labels 0 to 2 all reach this point, so the mutex is released with g(null) on each of
        // those paths before block runs.
        val action = a0.c_2(classifier, block as Function2<*, *, *>, null)
        lock = null
        holder = null
        label = 3
        return g2_2.d(200L, action, this)
    }
}
