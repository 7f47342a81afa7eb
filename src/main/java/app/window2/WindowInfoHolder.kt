/*
 * Holds a WindowInfoTracker and the Executor to use with it, plus two mutable slots for a flow
 * context and a collector. Both slots start null.
 */
package app.window2

import androidx.window.layout.WindowInfoTracker
import app.bridge2.TaskAdapter
import app.core.AppContext
import java.util.concurrent.Executor

internal class WindowInfoHolder(
    val windowInfoTracker: WindowInfoTracker,
    val executor: Executor
) {
    var windowInfoFlow: AppContext? = null

    var collector: TaskAdapter? = null
}
