package chart.render

import app.animation.ViewPort
import app.charting.RangeSlider
import app.performance.model.PendingOrder

import kotlin.Unit
import kotlin.jvm.internal.Ref

// Hit-tests the line it receives at the captured point and collects the order when tapped
class LineHitTestLambda(private val viewPort: ViewPort, private val startX: Float, private val startY: Float, private val owner: DraggableOrderOverlay, private val items: ArrayList<Any>, private val item: PendingOrder, private val flag: Ref.BooleanRef) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        (p0 as RangeSlider).onCloseClick = SetTrueLambda(flag, 0)
        if ((p0 as RangeSlider).onSingleTap(viewPort, startX, startY)) {
          // A hit clears the owner's selected order and collects the pending order.
          owner.selectedOrder = null
          items.add(item)
      }
        return Unit
    }
}
