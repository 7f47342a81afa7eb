/*
 * Wraps an Executor from the container in an a1_2. The constructor's kind picks the ju1 qualifier
 * type used for the lookup: 0, 1 and 2 map to a_2, c_2 and b_2, and any other value maps to d_2.
 * The companion holds four shared instances built with kinds 0 to 3.
 */
package app.core.util

import g22.a1_2
import java.util.concurrent.Executor
import ku1.ComponentFactory
import ku1.Qualified
import app.security.ui.ComponentContainer

class ExecutorProvider(private val kind: Int) : ComponentFactory<a1_2> {

    override fun create(container: ComponentContainer): a1_2 {


        // Kind 3, negative values and values above 3 all resolve the d_2 executor.
        val executor = when(kind){
            0 -> container.get(Qualified(ju1.a_2::class.java, Executor::class.java))
            1 -> container.get(Qualified(ju1.c_2::class.java, Executor::class.java))
            2 -> container.get(Qualified(ju1.b_2::class.java, Executor::class.java))
            else -> container.get(Qualified(ju1.d_2::class.java, Executor::class.java))
        }

        return a1_2(executor)
    }

    companion object {
        val blockingExecutorProvider: ComponentFactory<a1_2> = ExecutorProvider(0)
        val lightweightExecutorProvider: ComponentFactory<a1_2> = ExecutorProvider(1)
        val backgroundExecutorProvider: ComponentFactory<a1_2> = ExecutorProvider(2)
        val uiExecutorProvider: ComponentFactory<a1_2> = ExecutorProvider(3)
    }
}
