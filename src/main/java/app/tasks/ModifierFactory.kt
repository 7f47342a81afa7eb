/*
 * Builds one of three modifiers during composition, as a three-argument lambda that takes a
 * modifier, the composer and an int. Kind 0 remembers a ShowAnimationEvent built from the current
 * content colour, captured and flag, and passes it with the modifier to a draw call. Kind 1 passes
 * the modifier, a remembered interaction source, flag and captured to a foundation call. Any other
 * kind builds drag state from a ClassResolverLambda. Each branch opens a replaceable group with
 * its own key and closes it before returning.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tasks

import app.callbacks.IndexedLambda
import app.common.InteractionSources
import kotlin.jvm.functions.Function3
import app.gestures.DefaultDragState
import app.gestures.DragState
import app.compose.lambdas.Orientation
import app.compose.lambdas.StateSetter
import app.lambda.ActionLambdaHolder
import app.lambda.ClassResolverLambda
import app.platform.PlatformLocals
import app.sync2.ComposeHelpers
import app.runtime.ComposerDefaults
import androidx.compose.runtime.Composer
import app.ui.UiModifier
import app.unit.LayoutDirection
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ModifierFactory(
    @JvmField val kind: Int,
    @JvmField val captured: Any,
    @JvmField val flag: Boolean
) : Function3<Any, Any, Any, Any> {

    /**
     * Always produces kind 1, with onClick as captured and enabled as flag.
     */
    constructor(enabled: Boolean, onClick: Function0<*>) : this(1, onClick, enabled)

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val composer = p2 as Composer
        (p3 as Number).toInt()
        return when (kind) {
            0 -> {
                val modifier = p1 as UiModifier
                composer.startReplaceableGroup(-196777734)

                val color = (composer.consume(ContentColors.LocalContentColor) as ColorHolder).color

                val source = captured as Function0<*>
                // Uses or rather than || so that all three changed calls run on every composition.
                // Each call compares against and records its own slot, and short-circuiting would
                // skip some of them.
                val invalid = composer.changed(color) or
                    composer.changed(source) or
                    composer.changed(flag)
                var cached = composer.rememberedValue()
                // The remembered event is rebuilt when colour, source or flag changes, or when the
                // slot is still empty on first composition.
                if (invalid || cached === ComposerDefaults.Empty) {
                    cached = ShowAnimationEvent(color, source, flag)
                    composer.updateRememberedValue(cached)
                }

                val onDraw = cached as Function1<*, *>
                val drawModifier = androidx.compose.ui.draw.a_2.b(modifier, onDraw)
                // This must balance the startReplaceableGroup above before returning. An
                // unbalanced group corrupts the composer's slot layout.
                composer.endReplaceGroup()
                drawModifier
            }

            1 -> {
                val source = p1 as UiModifier
                composer.startReplaceableGroup(1841242804)
                val interaction = InteractionSources.remember(composer)
                val clickModifier = androidx.compose.foundation.d_2.a(
                    source,
                    interaction,
                    null,
                    flag,
                    null,
                    captured as Function0<*>
                )
                composer.endReplaceGroup()
                clickModifier
            }

            else -> {
                p1 as UiModifier
                val holder = captured as ClassResolverLambda
                val dragState = holder.orientationState

                composer.startReplaceableGroup(805428266)

                val layoutDirection = composer.consume(PlatformLocals.LocalLayoutDirection)
                val reverseLayout = layoutDirection === LayoutDirection.Rtl

                // Direction is reversed for vertical drags and for horizontal drags outside RTL
                val isVertical = dragState.value as Orientation == Orientation.Vertical
                // Example: horizontal in RTL gives false, horizontal in LTR gives true, and
                // vertical gives true in either direction.
                val reverseDirection = isVertical || !reverseLayout

                val holderChanged = composer.changed(holder)
                var onMainDrag = composer.rememberedValue()
                // The callback is rebuilt whenever holder changes, so it always wraps the current
                // holder.
                if (holderChanged || onMainDrag === ComposerDefaults.Empty) {
                    onMainDrag = IndexedLambda(10, holder)
                    composer.updateRememberedValue(onMainDrag)
                }

                val lifecycleCallback = ComposeHelpers.rememberUpdated(onMainDrag as Function1<*, *>, composer)

                // The three remembered slots in this branch are read in a fixed order, so adding,
                // removing or reordering a remember step shifts which value each one reads. This
                // slot is filled once, when empty, and never rebuilt.
                var stateSetter = composer.rememberedValue()
                if (stateSetter === ComposerDefaults.Empty) {
                    val setter = StateSetter(lifecycleCallback, 0)
                    val wrapped = DefaultDragState(setter)
                    composer.updateRememberedValue(wrapped)
                    stateSetter = wrapped
                }
                val dragSource = stateSetter as DragState

                // Again uses or, so both inputs are recorded. The draggable state is rebuilt if
                // either the remembered drag state or holder changes.
                val setterChanged = composer.changed(dragSource) or composer.changed(holder)
                var draggableState = composer.rememberedValue()
                if (setterChanged || draggableState === ComposerDefaults.Empty) {
                    draggableState = ActionLambdaHolder(dragSource, holder)
                    composer.updateRememberedValue(draggableState)
                }

                // Dragging is only enabled when the flag is set and the extent is non-zero
                val modifierWithDrag = androidx.compose.foundation.gestures.a_2.b(
                    draggableState as ActionLambdaHolder,
                    dragState.value as Orientation,
                    flag && holder.extent.floatValue() != 0f,
                    reverseDirection
                )
                composer.endReplaceGroup()
                modifierWithDrag
            }
        }
    }
}
