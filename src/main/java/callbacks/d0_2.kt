/*
 * Forwards each received value to channel a after casting it to e0_2, so a value of any other type
 * throws.
 */
package callbacks

import channels.ActionChannel
import util.ValueConsumer

class d0_2(@JvmField val a: ActionChannel) : ValueConsumer {
    override fun accept(newLayoutInfo: Any?) {
        val layoutInfo = newLayoutInfo as e0_2

        a.offer(layoutInfo)
    }
}
