package unnamed

import com.miralio.commons.listfiller.impl.ListOperations

internal class ReverseListOperations<T> : ListOperations<T>(mutableListOf()) {

    override fun add(item: T) {
        items.add(0, item)
    }

    override val lastOrNull: T?
        get() = items.firstOrNull()
}
