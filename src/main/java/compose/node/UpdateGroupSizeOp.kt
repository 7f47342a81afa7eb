package compose.node

import app.chart2.FragmentInjector
import app.mapping2.IntRef
import gx1.AppUtils
import app.sync2.ComposeChecks
import app.context2.ContextHolder
import app.sync2.FlowRenderer
import app.tasks.OpArgs
import app.sync2.c_2

/**
 * Moves the writer forward to the anchored group and stores in the [IntRef] argument the number of nodes
 * that precede it inside its nearest enclosing node.
 */
object UpdateGroupSizeOp : NodeOp(objects = 2) {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: OpArgs,
        applier: c_2<*>,
        slots: ContextHolder,
        injector: FragmentInjector,
        timed: TimedAction,
    ) {
        val result = args.getObject(0) as IntRef
        val groupAnchor = args.getObject(1) as FlowRenderer
        applier as c_2<Any?>
        val groupAddress = slots.anchorIndex(groupAnchor)
        // The writer only moves forward, so the anchored group must lie after the current one.
        if (slots.currentGroup >= groupAddress) {
            ComposeChecks.fail("Check failed")
        }
        AppUtils.moveToParentOf(slots, applier, groupAddress)
        val current = slots.currentGroup

        // nearest enclosing group that is a node
        var parent = slots.parent
        // Climbs until a node group is found, or to -1 when there is none.
        while (parent >= 0 && !slots.isNode(parent)) {
            parent = slots.parentOf(slots.groups, parent)
        }

        // count the nodes from that node up to the current group
        var index = parent + 1
        var size = 0
        while (index < current) {
            if (slots.indexInGroup(current, index)) {
                if (slots.isNode(index)) {
                    size = 0
                }
                index++
            } else {
                // Each group spans five ints, and the low 26 bits of the second one give its node
                // count. For example, a skipped non-node group holding 3 nodes adds 3.
                size += if (slots.isNode(index)) 1 else (slots.groups[slots.addressOf(index) * 5 + 1] and 0x3ffffff)
                index += slots.groupSize(index)
            }
        }

        // walk forward to the anchored group, entering the groups that contain it
        while (slots.currentGroup < groupAddress) {
            if (slots.indexInGroup(groupAddress, slots.currentGroup)) {
                val group = slots.currentGroup
                // An entered group with bit 0x40000000 set passes its node to the applier, and
                // counting restarts at zero.
                if (group < slots.currentGroupEnd &&
                    (slots.groups[slots.addressOf(group) * 5 + 1] and 0x40000000) != 0
                ) {
                    applier.e(slots.nodeAt(slots.currentGroup))
                    size = 0
                }
                slots.startGroup()
            } else {
                // skipGroup returns the number of nodes it stepped over.
                size += slots.skipGroup()
            }
        }
        // Any stop other than exactly on the anchored group is a failed check.
        if (slots.currentGroup != groupAddress) {
            ComposeChecks.fail("Check failed")
        }
        result.value = size
    }
}
