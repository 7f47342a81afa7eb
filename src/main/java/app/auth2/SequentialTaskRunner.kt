/*
 * Runs the given functions strictly in order, wrapping each in its own coroutineScope, so each one
 * and its child coroutines must finish before the next one starts.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.flow13.CoroutineDispatchers
import app.orderedit.MultiSuspendLambda

class SequentialTaskRunner(val dispatchers: CoroutineDispatchers) {
    val tasks = ArrayList<Any>()

    suspend fun runSequentially(functions: Array<Function1<*, *>>) {
        for (function in functions) {
            coroutineScope(MultiSuspendLambda(this, function, null, 1) as suspend CoroutineScope.() -> Any?)
        }
    }
}
