package app.support2

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

/**
 * Item callback of the lists whose items are diffed as Any, beside the background pool that
 * their adapters share when none is given: created once, under [lock], by the first adapter.
 */
abstract class SharedExecutorHolder : DiffUtil.ItemCallback<Any>() {
    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var executor: Executor? = null
    }
}
