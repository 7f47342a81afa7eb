/*
 * Measures its single child, packs the child's size and passes it with the constraints to
 * measureBlock, then publishes the returned anchors into measureState. When the anchors change, it
 * tries the state's mutation mutex without waiting. If it gets the lock, it hands the chosen
 * anchor's new position to m_2.e and records that anchor as current. If the lock is busy, it
 * records the anchor as the target instead. The needsLookahead flag makes every lookahead pass
 * after the first skip this update, and onDetach clears the flag.
 */
package app.syneRen

import com.appsflyer.internal.m_2
import app.compose.lambdas.Orientation
import layout.MeasureResult
import ui.layout.MeasureScope
import ui.layout.Measurable
import measure.UiHelpers
import node.LayoutModifier
import node.LayoutProperties
import placement.LayoutHelpers
import app.sync2.MutableState2
import app.tasks.LambdaDispatcher
import app.ui4.ModifierNode
import unit.Constraints
import unit.PackedSize

/**
 * Layout node that recomputes the anchored-drag anchors from the measured content size.
 */
class AnimatedSizeNode : ModifierNode(), LayoutModifier {
    /**
     * Must be assigned before the first measure pass, since measure reads it without a check.
     */
    lateinit var measureState: FragmentMembersInjector

    // Maps the measured size and constraints to the new anchors and the anchor to settle on.
    lateinit var measureBlock: (PackedSize, Constraints) -> Pair<MapDraggableAnchors, Any?>
    lateinit var placementState: Orientation
    /**
     * Becomes true after the first lookahead pass and stays true until onDetach.
     */
    var needsLookahead = false

    override fun minIntrinsicWidth(scope: LayoutProperties, measurable: Measurable, size: Int): Int = UiHelpers.hashCode(this, scope, measurable, size)
    override fun minIntrinsicHeight(scope: LayoutProperties, measurable: Measurable, size: Int): Int = UiHelpers.instructionIndices(this, scope, measurable, size)
    override fun maxIntrinsicWidth(scope: LayoutProperties, measurable: Measurable, size: Int): Int = UiHelpers.length(this, scope, measurable, size)

    override fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Anchors are only updated on the first lookahead pass and on regular passes.
        if (!measureScope.isLookingAhead() || !needsLookahead) {
            // Width goes in the high 32 bits and height in the low 32 bits, so width 100 and
            // height 40 become (100 shl 32) or 40.
            val packedSize = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
            val pair = measureBlock.invoke(PackedSize(packedSize), Constraints(constraints))
            val state = measureState
            val anchors = pair.first
            val currentState = pair.second

            // Only a real change of anchors writes state, so an unchanged layout causes no state
            // writes or mutex traffic.
            if (state.getAnchoredState() != anchors) {
                (state.anchorStateHolder as MutableState2).setValue(anchors)
                val mutex = (state.sharedStateHolder as MutationQueue).mutex
                // Measure cannot suspend, so the lock is only attempted; if another mutation holds
                // it, the anchor goes to the target instead.
                val isLocked = mutex.tryLock()
                if (isLocked) {
                    try {
                        val holder = state.fallbackHolder as SyneRenHolder
                        val targetVal = state.getAnchoredState().positionOf(currentState)
                        // positionOf returns NaN when the chosen anchor is not in the new map;
                        // then the offset and the target are left alone, but the current anchor is
                        // still set.
                        if (!targetVal.isNaN()) {
                            m_2.e(holder, targetVal)
                            state.setTargetAnchor(null)
                        }
                        state.setCurrentAnchor(currentState)
                    } finally {
                        // Unlocking in finally keeps the mutex from staying held if the position
                        // update throws.
                        mutex.unlock(null)
                    }
                }

                if (!isLocked) {
                    state.setTargetAnchor(currentState)
                }
            }
        }

        val isLookaheadPass = measureScope.isLookingAhead()
        // Once a lookahead pass has run, later lookahead passes skip the anchor update above.
        needsLookahead = isLookaheadPass || needsLookahead

        // The node takes exactly the child's measured size.
        return LayoutHelpers.lazyItemsSimple(
            measureScope,
            placeable.width,
            placeable.height,
            LambdaDispatcher(measureScope, this, placeable, 11)
        )
    }

    override fun maxIntrinsicHeight(scope: LayoutProperties, measurable: Measurable, size: Int): Int = UiHelpers.maxIntrinsicHeight(this, scope, measurable, size)
    /**
     * Resetting the flag lets a reattached node update anchors on its first lookahead pass again.
     */
    override fun onDetach() { needsLookahead = false }
}
