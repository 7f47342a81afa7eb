/*
 * Handles drags whose local state is a BaseViewHolder, using the listener's view as the drop
 * target. The target grows on enter and shrinks back on exit, each with a haptic tap. A drop
 * launches LayerDropTask for the dragged item's layer in the view model scope. On drag end the
 * target fades out, and the item animates back if no drop happened. The shared Ref.BooleanRef
 * carries that outcome and needs its order: cleared at start, set by a drop, read at end.
 */
package app.chart.layers2

import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.viewModelScope
import app.support2.BaseViewHolder
import app.chart.layers.tasks.LayerDropTask
import app.ui.ViewRunnable
import com.miralio.features.terminal.impl.databinding.FragmentIndicatorsBinding
import app.ui.views.show
import com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class LayerDragListener(
    private val dragInProgress: Ref.BooleanRef,
    private val fragment: LayersFragment,
) : View.OnDragListener {

    override fun onDrag(v: View, event: DragEvent): Boolean {
        // Events whose local state is not a BaseViewHolder do nothing, but still return true
        // below.
        val holder = event.localState as? BaseViewHolder
        if (holder != null) {
            val view = holder.itemView
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    // Cleared at each start so that ACTION_DRAG_ENDED restores the item unless a
                    // drop in this same drag sets the flag.
                    dragInProgress.element = false
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    v.animate().scaleX(1.5f).scaleY(1.5f).setInterpolator(OvershootInterpolator()).start()
                    v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                }
                DragEvent.ACTION_DRAG_LOCATION -> Unit
                DragEvent.ACTION_DRAG_EXITED -> {
                    v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_RELEASE)
                    v.animate().scaleX(1f).scaleY(1f).setInterpolator(OvershootInterpolator()).start()
                }
                DragEvent.ACTION_DROP -> {
                    // Set before the bounds check, so the item is not restored even when the drop
                    // launches no task.
                    dragInProgress.element = true
                    val viewModel = fragment.viewModel.value
                    val position = holder.adapterPosition
                    val layers = viewModel.layers.items.value as List<*>?
                    if (layers != null && position >= 0 && position < layers.size) {
                        viewModel.viewModelScope.launch(block = LayerDropTask(layers, position, viewModel, null, 3))
                    }
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    val dropTarget = (fragment.requireBinding() as FragmentIndicatorsBinding).dropTarget
                    val scale = fragment.dragScale
                    // The drop target collapses on every drag end, whether or not a drop happened.
                    dropTarget.animate().alpha(0f).scaleX(0f).scaleY(0f).withEndAction(ViewRunnable(v, 1)).start()
                    // Restore the dragged item when it was not dropped on the target
                    if (!dragInProgress.element) {
                        // The item starts from the fragment's drag rotation and scale. It then
                        // eases back to scale 1 and rotation 0 over 200 ms.
                        view.setRotation(fragment.dragOffset)
                        view.setScaleX(scale)
                        view.setScaleY(scale)
                        view.show()
                        view.animate()
                            .setDuration(200)
                            .scaleX(1f)
                            .scaleY(1f)
                            .rotation(0f)
                            .start()
                    }
                }
            }
        }
        // Returning true, including on ACTION_DRAG_STARTED, keeps this listener receiving the rest
        // of the drag's events.
        return true
    }
}
