/*
 * Performs one of four slot-table and applier edits chosen by kind, reading its inputs from the op
 * arguments. Kinds 0 and 1 resolve an anchor to a group index, then write or read that group's
 * node and hand it to the applier. Kinds 2 and 3 store an object in a slot of the anchored or
 * current group and release whatever it displaced. anchorOf reports the anchor for kinds 0 and 1
 * and defers to the base class otherwise.
 */
package compose.node

import androidx.collection.t0_2
import app.chart2.FragmentInjector
import app.context2.ContextHolder
import app.sync2.FlowRenderer
import app.sync2.ScopeUpdateScope
import app.sync2.SliderHolder
import app.tasks.OpArgs
import app.tracking.MainLooperHelper
import app.sync2.c_2

/**
 * Applier operations that are specific to nodes, selected by [kind].
 */
class ApplyChangesOp(
    intArgs: Int,
    objectArgs: Int,
    private val kind: Int,
) : NodeOp(intArgs, objectArgs) {
    @Suppress("GrazieInspection", "UNCHECKED_CAST")
    override fun apply(
        args: OpArgs,
        applier: c_2<*>,
        slots: ContextHolder,
        injector: FragmentInjector,
        timed: TimedAction,
    ) {
        when (kind) {
            // creates the node, stores it in the anchored group and hands it to the applier
            0 -> {
                // The first object argument is a factory, invoked here so the node exists before
                // it is stored and passed on.
                val updated = (args.getObject(0) as () -> Any?).invoke()
                val anchor = args.getObject(1) as FlowRenderer
                val nodeIndex = args.getInt(0)
                applier as c_2<Any?>
                // The node is written into the anchored group before the applier sees it, so kind
                // 1 can later read it back from that group with nodeAt.
                val groupSlotIndex = slots.anchorIndex(anchor)
                slots.updateNode(groupSlotIndex, updated)
                applier.m(nodeIndex, updated)
                applier.e(updated)
            }
            // inserts the node stored in the anchored group
            1 -> {
                val anchor = args.getObject(0) as FlowRenderer
                val nodeIndex = args.getInt(0)
                applier.j()
                applier as c_2<Any?>
                val groupSlotIndex = slots.anchorIndex(anchor)
                val newNode = slots.nodeAt(groupSlotIndex)
                applier.d(nodeIndex, newNode)
            }
            // replaces a slot of the anchored group
            2 -> {
                val node = args.getObject(0)
                val anchor = args.getObject(1) as FlowRenderer
                val nodeIndex = args.getInt(0)
                // A scope object about to be stored is recorded with the scope tracker and added
                // to the scope set before it takes the slot.
                if (node is ScopeUpdateScope) {
                    (injector.scopeTracker as MainLooperHelper).record(node)
                    (injector.scopeSet as t0_2<Any?>).d(node)
                }
                // setSlot returns the slot's previous content. A displaced scope is released
                // through the injector, and a displaced SliderHolder releases itself.
                val container = slots.setSlot(slots.anchorIndex(anchor), nodeIndex, node)
                if (container is ScopeUpdateScope) {
                    injector.releaseScope(container)
                } else if (container is SliderHolder) {
                    container.release()
                }
            }
            // replaces a slot of the current group
            else -> {
                val node = args.getObject(0)
                val nodeIndex = args.getInt(0)
                if (node is ScopeUpdateScope) {
                    (injector.scopeTracker as MainLooperHelper).record(node)
                    (injector.scopeSet as t0_2<Any?>).d(node)
                }
                // Same steps as kind 2, but this targets slots.currentGroup, so the writer must
                // already be on the intended group.
                val previous = slots.setSlot(slots.currentGroup, nodeIndex, node)
                if (previous is ScopeUpdateScope) {
                    injector.releaseScope(previous)
                } else if (previous is SliderHolder) {
                    previous.release()
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 keep their anchor at different object positions (1 and 0), matching the layout
     * that apply reads.
     */
    override fun anchorOf(args: OpArgs) =
        when (kind) {
            0 -> args.getObject(1) as FlowRenderer
            1 -> args.getObject(0) as FlowRenderer
            else -> super.anchorOf(args)
        }

    companion object {
        /**
         * Each instance fixes the argument counts its kind reads. Kinds 0 and 2 read one int and
         * two objects; kinds 1 and 3 read one int and one object.
         */
        @JvmField
        val UPDATE_VALUE = ApplyChangesOp(intArgs = 1, objectArgs = 2, kind = 0)
        @JvmField
        val CREATE_NODE = ApplyChangesOp(intArgs = 1, objectArgs = 1, kind = 1)
        @JvmField
        val REPLACE_NODE = ApplyChangesOp(intArgs = 1, objectArgs = 2, kind = 2)
        @JvmField
        val REMOVE_NODE = ApplyChangesOp(intArgs = 1, objectArgs = 1, kind = 3)
    }

}
