/*
 * Removes this handle's slot from a shared buffer on dispose. It holds the buffer's lock across
 * the head check, the slot clearing and the tail cleanup, and it leaves alone a slot that has
 * already been dropped or reused.
 */
package app.async

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

class SlotHandle(
    private val buffer: SharedBuffer<*>,
    private val index: Long,
    private val slotValue: Any?,
    private val continuation: CancellableContinuation<*>,
) : DisposableHandle {

    override fun dispose() {
        synchronized(buffer) {
            // Slots before the head have already been dropped from the buffer.
            if (index < buffer.head()) return
            val slots = buffer.slots!!
            if (slotAt(slots, index) !== this) return
            setSlotAt(slots, index, NoSlot)
            buffer.cleanupTail()
        }
    }
}
