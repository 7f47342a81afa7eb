/*
 * Implements one function object whose behaviour is chosen by kind, casting its six untyped slots
 * differently in each branch. Kind 0 adds accessibility actions to a bottom sheet's semantics.
 * Kind 1 places measured children in a box. Any other kind fills a lazy list from draggable
 * entries and counts the rows it emits. The casts are unchecked, so a caller must pass the types
 * the chosen branch expects, or a ClassCastException follows.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.lifecycle.compose.ExpandSheetCallback
import app.text.StringHelpers
import app.ui.callbacks.SemanticsCallback
import app.profile.ui.ContentLambda
import app.tasks.LambdaDispatcher
import app.coroutines6.UiHelpers
import app.dragdrop.Caption
import app.dragdrop.DraggableItem
import app.dragdrop.Item
import app.work.ListItemContent
import app.dragdrop.Title
import app.ui.compat.BoxDefaults
import app.ui.layout.BoxLayoutPolicy
import app.ui.rows.ListItemHolder
import app.ui.runtime.KeyedComposableLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * For kind 0, first is the sheet state; second, third and fourth are the dismiss, expand and
 * collapse labels; fifth goes to the dismiss callback; sixth is the scope. For kind 1, the slots
 * hold placeables, measurables, the measure scope, two int refs and the layout policy. Otherwise
 * they hold the list content, the row count, a scratch list, two states and a two-argument
 * function.
 */
class SheetContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Dismiss is always added, and at most one of expand or collapse follows it.
                receiver.dismiss(
                    second as String,
                    SemanticsCallback(3, fifth)
                )
                // A partially expanded sheet offers expand. Any other sheet offers collapse only
                // when a partially expanded anchor exists to collapse to, so a sheet without that
                // anchor gets neither action.
                if ((first as BottomSheetState).currentValue == SheetValue.PartiallyExpanded) {
                    (receiver as SemanticsConfiguration).set(
                        SemanticsActions.Expand,
                        AccessibilityAction(
                            third as String,
                            ExpandSheetCallback(
                                first as BottomSheetState,
                                sixth as CoroutineScope,
                                first as BottomSheetState,
                                3
                            )
                        )
                    )
                } else if ((first as BottomSheetState).draggableState.anchors.positions.containsKey(SheetValue.PartiallyExpanded)) {
                    val obj = QuadRelativeSegment(
                        first as BottomSheetState,
                        sixth as CoroutineScope,
                        4
                    )
                    (receiver as SemanticsConfiguration).set(
                        SemanticsActions.Collapse,
                        AccessibilityAction(fourth as String, obj)
                    )
                }
                Unit
            }

            1 -> {
                val placeable = p1 as Placeable.PlacementScope
                var i2 = 0
                // Children are paired with measurables by position, so the measurable list must be
                // at least as long as the placeable array.
                for (placeable2 in first as Array<Placeable>) {
                    val measurable = (second as List<Measurable?>)[i2]
                    val layoutDirection = (third as MeasureScope).layoutDirection
                    val ref = fourth as Ref.IntRef
                    // The two ref values are read again for each child, and every child gets the
                    // same direction and alignment.
                    val intValue = ref.element
                    val ref2 = fifth as Ref.IntRef
                    val intValue2 = ref2.element
                    val layoutPolicy = sixth as BoxLayoutPolicy
                    BoxDefaults.placeInBox(
                        placeable,
                        placeable2,
                        measurable,
                        layoutDirection,
                        intValue,
                        intValue2,
                        layoutPolicy.alignment
                    )
                    i2++
                }
                Unit
            }

            else -> {
                val lazyListScope = p1 as LazyListScope
                val composeState = second as MutableIntState
                // The count restarts at zero on each call and ends as the number of lazy rows
                // emitted in this pass.
                composeState.intValue = 0
                val items = (first as ListItemContent).items
                val arrayList = third as MutableList<Any?>
                // For entries Item a, Item b, Caption c, Item d: a and b gather in the scratch
                // list, c flushes both (count 2) and then adds itself (count 3), and d is flushed
                // as the last index (count 4).
                items.forEachIndexed { index, element ->
                    val draggableItem = element as DraggableItem
                    val isItem = draggableItem is Item
                    if (isItem) {
                        arrayList.add(draggableItem)
                    }
                    // A run of items is emitted once it ends or the list ends
                    if ((!isItem || index == items.lastIndex) && arrayList.isNotEmpty()) {
                        // The switch callback and dispatcher are built once per run and shared by
                        // every row in it.
                        val switchLambda =
                            SwitchLambda(fourth as MutableState<Any?>, 1)
                        val lambdaDispatcher =
                            LambdaDispatcher(
                                fifth as MutableState<*>,
                                sixth as Function2<*, *, *>,
                                fourth as MutableState<*>,
                                12
                            )
                        // itemIndex counts from zero within the current run, not within the whole
                        // list.
                        arrayList.forEachIndexed { itemIndex, item ->
                            val listItem = item as Item
                            val itemKey =
                                StringHelpers.prefixWithInt(listItem.id, "item_")
                            val holder = ListItemHolder(
                                itemKey,
                                itemIndex,
                                arrayList,
                                switchLambda,
                                lambdaDispatcher,
                                listItem
                            )
                            UiHelpers.lazyItem(
                                lazyListScope,
                                itemKey,
                                KeyedComposableLambda(-1162688659, holder, true)
                            )
                        }
                        composeState.intValue = composeState.intValue + arrayList.size
                        // Clearing the scratch list starts a fresh run, so no item is emitted
                        // twice.
                        arrayList.clear()
                    }
                    // A caption or title is emitted after any run it closed, which keeps rows in
                    // list order. Any other non-item entry only closes the run.
                    if (draggableItem is Caption) {
                        val caption = draggableItem
                        // Caption keys are built by plain concatenation, while item and title keys
                        // go through prefixWithInt.
                        val str = "caption_" + caption.id
                        val captionContent = ContentLambda(3, caption)
                        UiHelpers.lazyItem(
                            lazyListScope,
                            str,
                            KeyedComposableLambda(-263991296, captionContent, true)
                        )
                        // Each caption or title adds one row to the count.
                        composeState.intValue = composeState.intValue + 1
                    } else if (draggableItem is Title) {
                        val title = draggableItem
                        val titleKey =
                            StringHelpers.prefixWithInt(title.id, "title_")
                        val titleContent = ContentLambda(2, title)
                        UiHelpers.lazyItem(
                            lazyListScope,
                            titleKey,
                            KeyedComposableLambda(-1402840228, titleContent, true)
                        )
                        composeState.intValue = composeState.intValue + 1
                    }
                }
                Unit
            }
        }
    }
}
