/*
 * Implements one Function1 whose constructor arguments choose and feed one of eight bodies. Kind 0
 * places a scrolled child, 1 prunes stale tracked entries after a pass, 2 emits lazy list items, 3
 * lays out a spaced row, 4 maps and rounds a number into state, 5 scrolls a text field to its
 * cursor and 6 binds a tab's title and badge flow. Any other kind stacks two placeables. first,
 * second and p are cast per branch, so each kind must get matching argument types or invoke throws
 * ClassCastException. The secondary constructors only reorder arguments, and one of them fixes
 * kind to 7.
 */
package app.dispatch

import app.background.SuspendActionLambda
import app.bridge.ResultBridge
import app.collections.ScopeMaps
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.flow.FlowCollection
import app.format.NumberFormatting
import app.compose.lambdas.Orientation
import app.lazy.LazyListItems
import app.lazylist.LazyListScope
import app.measure.SpacedRowPolicy
import chart.settings.SelectionListContent
import app.runtime.CompositionHandle
import app.runtime.CompositionState
import app.runtime.DerivedValue
import androidx.compose.runtime.MutableState
import app.sync2.ScopeUpdateScope
import app.text.TextFieldScroll
import app.text.TextLayoutHolder
import app.text.VerticalScrollLayout
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import terminal.account.view.FlowKindWrapper
import ui.badgetab.BadgeTabView
import ui.layout.LayoutCoordinates
import ui.layout.Placeable

// One class for several lambdas; `kind` selects which body runs.
class ActionDispatcher(val first: Any?, val value: Int, val second: Any?, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Each branch reads p as its own argument type and returns Unit, except kind 4, which returns
     * the mapped Double.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val scrollNode = first as MoveableContentNodeModifierElement
                val placeable = second as Placeable
                val layoutCoordinates = p as LayoutCoordinates
                // The scroll value is clamped to 0..value, with value acting as the maximum
                // scroll; for example, scroll 150 with value 100 gives 100, and the child is
                // placed at -100.
                var max = scrollNode.scrollState.valueState.intValue()
                if (max < 0) {
                    max = 0
                }
                if (max > value) {
                    max = value
                }
                val maxPosition = -max
                val horizontal = scrollNode.horizontal
                // Only the scroll axis moves: horizontal puts the offset in x and 0 in y, and
                // vertical does the reverse.
                val positionX = if (horizontal) maxPosition else 0
                val positionY = if (horizontal) 0 else maxPosition
                // The motion-frame flag is raised only for this one placement and cleared right
                // after it.
                layoutCoordinates.isMotionFrameOfReference = true
                LayoutCoordinates.placeRelativeWithLayer(layoutCoordinates, placeable, positionX, positionY)
                layoutCoordinates.isMotionFrameOfReference = false
                return Unit
            }

            1 -> {
                val draggableState = first as ScopeUpdateScope
                val holderKey = second as androidx.collection.j0_2
                val event = p as CompositionHandle
                val count = value
                // Pruning runs only when the scope's token equals value, the map is the one the
                // scope tracks and the handle is a CompositionState; otherwise nothing changes.
                if (draggableState.token == count && holderKey == draggableState.trackedInstances && event is CompositionState) {
                    // Walk the hash map's metadata groups and drop entries not seen in the current pass.
                    val metadata = holderKey.a
                    // With fewer than two metadata words, lastIndex is negative and the walk is
                    // skipped.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // m is 8 for every group before lastIndex and 7 on it: at i ==
                                // lastIndex, (0).inv() is -1, whose ushr 31 is 1, so the m != 8
                                // check ends the walk after that group.
                                val m = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until m) {
                                    // Only slots whose low byte is below 128 are examined; the
                                    // word shifts 8 bits per slot, so j=3 reads its fourth byte.
                                    if ((slot and 0xffL) < 128L) {
                                        // The slot index is group times eight plus position, so
                                        // group 2, slot 3 gives 19; the same index is used for
                                        // both b and c.
                                        val index = (i shl 3) + j
                                        val touchCount = holderKey.b[index]
                                        // An entry whose stored value in c differs from value was
                                        // not seen in this pass and is dropped.
                                        val isResettable = holderKey.c[index] != count
                                        if (isResettable) {
                                            val dragTarget = event
                                            val structure = dragTarget.observations
                                            // A DerivedValue also loses its derivedStates key once
                                            // structure.b reports false for it, and it is passed
                                            // to the scope's trackedDependencies when that is set.
                                            ScopeMaps.removeValue(structure, touchCount, draggableState)
                                            if (touchCount is DerivedValue) {
                                                if (!structure.b(touchCount)) {
                                                    ScopeMaps.removeKey(dragTarget.derivedStates, touchCount)
                                                }
                                                val applier = draggableState.trackedDependencies
                                                applier?.k(touchCount)
                                            }
                                        }
                                        if (isResettable) {
                                            // The entry is removed from the map only after the
                                            // observation cleanup, so index still refers to it
                                            // while b and c are read.
                                            holderKey.g(index)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (m != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                return Unit
            }

            2 -> {
                val weakRef = first as ResultBridge
                val listener = second as Function1<Any?, Any?>
                val stringRepository = p as LazyListScope
                // The item count is read from weakRef.items at call time, and each item renders
                // SelectionListContent built from value, weakRef and listener.
                val listSize = weakRef.items.size
                LazyListItems.items(
                    stringRepository,
                    listSize,
                    null,
                    ComposableLambdaImpl(1345005759, true, SelectionListContent(value, weakRef, listener)),
                    6
                )
                return Unit
            }

            3 -> {
                val position = first as SpacedRowPolicy
                val layoutPlaceables = second as ArrayList<*>
                val scope = p as LayoutCoordinates
                // Children are placed left to right from startOffset, each centred in height
                // value: value 40 and height 20 give y 10. Integer division drops an odd pixel,
                // and a child taller than value gets a negative y.
                var offset = position.startOffset
                val size = layoutPlaceables.size
                for (index in 0 until size) {
                    val placeable = layoutPlaceables[index] as Placeable
                    LayoutCoordinates.placeRelative(scope, placeable, offset, (value - placeable.height) / 2)
                    // The offset advances by width plus spacing, so width 30 and spacing 8
                    // starting from 0 put the next child at 38.
                    offset += (placeable.width + position.spacing)
                }
                return Unit
            }

            4 -> {
                val derivedState = first as Function1<Any?, Any?>
                val saverProviderList = second as MutableState<Any?>
                // first maps the incoming Double; the state receives the result rounded by roundTo
                // with value, while the unrounded result is returned.
                val lazyLoadState = derivedState.invoke(p as Double) as Double
                saverProviderList.setValue(NumberFormatting.roundTo(lazyLoadState, value))
                return lazyLoadState
            }

            5 -> {
                val listContent = first as VerticalScrollLayout
                val container = second as Placeable
                val position = p as LayoutCoordinates
                val sourceCoords = listContent.cursorOffset
                val lazyLoadState = listContent.scrollerPosition
                val orientation = listContent.transformedText
                // The layout holder may be null, in which case cursorRect receives a null layout
                // result.
                val layoutCoordinates = listContent.textLayoutResultProvider.invoke() as TextLayoutHolder?
                val subText = layoutCoordinates?.layoutResult
                val coordinates = TextFieldScroll.cursorRect(position, sourceCoords, orientation, subText, false, container.width)
                // update must run before offsetState is read, because the container is then
                // shifted up by that offset, rounded to whole pixels.
                lazyLoadState.update(Orientation.Vertical, coordinates, value, container.height)
                LayoutCoordinates.placeAt(position, container, 0, Math.round(
                    -lazyLoadState.offsetState.floatValue()
                ))
                return Unit
            }

            6 -> {
                val ordersFragment = first as OrdersFragment
                val messageView = second as FlowKindWrapper
                val saverRegistry = p as BadgeTabView
                // value is used as a string resource id for the tab title, and the badge is
                // cleared before the flow collection starts.
                val subText = ordersFragment.getString(value)
                saverRegistry.setText(subText)
                saverRegistry.setBadgeText(null)
                FlowCollection.collectWithLifecycle(
                    ordersFragment,
                    messageView,
                    SuspendActionLambda(saverRegistry, null, 25)
                )
                return Unit
            }

            else -> {
                val upperPlaceable = first as Placeable
                val lowerPlaceable = second as Placeable
                val state = p as LayoutCoordinates
                // value is the lower placeable's y offset, so 48 puts it 48 below the upper one,
                // which sits at the origin.
                LayoutCoordinates.placeRelative(state, lowerPlaceable, 0, value)
                state.place(upperPlaceable, 0, 0, 0.0f)
                return Unit
            }
        }
    }

    /**
     * Builds the same fields with second and value swapped in the parameter list.
     */
    constructor(first: Any?, second: Any?, value: Int, kind: Int) : this(first, value, second, kind)

    /**
     * Used for the two-placeable stack: kind 7 matches no explicit branch, so it reaches else.
     */
    constructor(second: Placeable, value: Int, first: Placeable) : this(first, value, second, 7)
}
