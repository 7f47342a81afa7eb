package unnamed

import com.miralio.commons.listfiller.impl.ListOperations

internal class ForwardListOperations<T> : ListOperations<T>(mutableListOf()) {

    override fun add(item: T) {
        items.add(item)
    }

    override val lastOrNull: T?
        get() = items.lastOrNull()
}
