package app.auth2

import app.flow13.CoroutineDispatchers
import app.orderedit.MultiSuspendLambda
import coroutines.CoroutineLauncher

class SequentialTaskRunner(private val dispatchers: CoroutineDispatchers) {
    val tasks = ArrayList<Any>()

    /**
     * Each function is passed, in array order, to a scoped call; an empty array does nothing.
     */
    suspend fun runSequentially(functions: Array<Function1<*, *>>) {
        for (function in functions) {
            CoroutineLauncher.withScope(MultiSuspendLambda(this, function, null, 1))
        }
    }
}
