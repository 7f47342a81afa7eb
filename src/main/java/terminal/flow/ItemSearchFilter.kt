package terminal.flow

import account5.Country
import app.multi.MultiTypeHolder
import kotlinx.coroutines.flow.FlowCollector

class ItemSearchFilter : FlowCollector<Any?> {
    /**
     * Mode 0: each emitted String is used as a search query over the items.
     */
    constructor(
        flowCollector: FlowCollector<Any?>,
        multiTypeHolder: MultiTypeHolder,
        it: ArrayList<Country>
    ) {
        this.mode = 0
        this.flowCollector = flowCollector
        this.items = it
    }

    /**
     * Mode 1: each emitted List is appended into the items list.
     */
    constructor(
        flowCollector: FlowCollector<Any?>,
        it: ArrayList<Country>
    ) {
        this.mode = 1
        this.flowCollector = flowCollector
        this.items = it
    }

    // 0 emits the items matching the emitted query, otherwise the emitted items are added
    private val mode: Int
    private val flowCollector: FlowCollector<Any?>
    private val items: ArrayList<Country>

    override suspend fun emit(v: Any?) {
        when (mode) {
            0 -> {
                // A fresh list per query, so earlier emitted results are not altered.
                val result = ArrayList<Country>()
                (v as String).let { it ->
                    for (item in this.items) {
                        // Case-insensitive substring match on name or code; an empty query matches
                        // every item.
                        if (item.name.contains(it, true) || item.code.contains(it, true)) {
                            result.add(item)
                        }
                    }
                }
                // Emits even when nothing matches, as an empty list.
                flowCollector.emit(result)
            }

            else -> {
                // Mutates the list passed to the constructor and emits addAll's Boolean, not the
                // list.
                flowCollector.emit(this.items.addAll(v as List<Country>))
            }
        }
    }
}
